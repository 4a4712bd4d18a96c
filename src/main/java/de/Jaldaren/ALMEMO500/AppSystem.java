/*
 * Reports the Java heap figures of the running process as one line of text. The constructor only
 * stores the activity, and getMemoryInformation reads Runtime afresh on each call, so the values
 * reflect the moment of that call.
 */
package de.Jaldaren.ALMEMO500;

import android.app.Activity;
import android.util.Log;

public class AppSystem
{

	private Activity _activity;
	
	public AppSystem(Activity activity, final String str_AppName)
	{
		try
		{
			Log.w(getClass().getName(),"Class created ...");
			
			this._activity = activity;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in Constructor: " + exc.getMessage());
		}
	}
	
	public String getMemoryInformation()
	{
		String str_Memory = "";
		
		try
		{
			// Bytes are divided by 1024 twice to give megabytes as a double; for example, 8388608
			// bytes becomes 8.0.
			Double db_Total = (Runtime.getRuntime().totalMemory() / 1024d) / 1024d;
			Double db_Free = (Runtime.getRuntime().freeMemory() / 1024d) / 1024d;
			// Used memory is derived as total minus free.
			Double db_Used = db_Total - db_Free;
			Double db_Max = (Runtime.getRuntime().maxMemory() / 1024d) / 1024d;
			
			str_Memory = "TotalMemory in MB " + db_Total + 
					" / FreeMemory in MB " + db_Free + 
					" / UsedMemory in MB " + db_Used +
					" / MaxMemory in MB " + db_Max;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(), "Exception in getMemoryInformation():" + exc.getMessage());
		}
		
		// The result is an empty string if an exception was caught.
		return str_Memory;
	}

}
