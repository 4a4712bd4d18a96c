/*
 * Keeps the device awake for an activity: a partial wake lock keeps the CPU running, and a window
 * flag keeps the screen lit. The constructor creates the lock once, lock and release then acquire
 * and free it as a pair, and keepScreenOn and keepScreenOff add and clear the flag. Each method
 * catches any exception, logs it and returns false instead of throwing.
 */
package de.Jaldaren.ALMEMO500;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

public class MyWakeLock
{
	private Activity _activity;
	private PowerManager.WakeLock _wakeLock;
	
	public MyWakeLock(Activity activity, final String str_AppName)
	{
		try
		{
			Log.w(getClass().getName(),"Class created ...");
			
			this._activity = activity;
			
			PowerManager myPowerManager = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);
			
			// A partial wake lock keeps the CPU on but lets the screen turn off; str_AppName is
			// used as the lock's tag.
			this._wakeLock = myPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, str_AppName);
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in Constructor: " + exc.getMessage());
		}
	}
	
	public boolean lock()
	{
		boolean b_Success = false;
		
		try
		{
			// If the constructor failed, _wakeLock is null and this call throws, which the catch
			// reports as false.
			this._wakeLock.acquire();
			Log.w(getClass().getName(),"WakeLock acquire!");
			b_Success = true;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in lock():" + exc.getMessage());
		}
		
		return b_Success;
	}
	
	public boolean release()
	{
		boolean b_Success = false;
		
		try
		{
			this._wakeLock.release();
			Log.w(getClass().getName(),"WakeLock release!");
			b_Success = true;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in release():" + exc.getMessage());
		}
		
		return b_Success;
	}

	public boolean keepScreenOn()
	{
		boolean b_Success = false;
        
		try
		{
			// Window flags must be changed on the UI thread; the Runnable may only be posted, so
			// true means scheduled, not yet applied.
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			});
			Log.w(getClass().getName(),"Screen on!");
			b_Success = true;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in keepScreenOn():" + exc.getMessage());
		}
        
        return b_Success;
	}

	public boolean keepScreenOff()
	{
		boolean b_Success = false;
		
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					// Clearing the flag lets the screen time out normally; it does not release the
					// wake lock.
					_activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			});
			Log.w(getClass().getName(),"Screen off!");
			b_Success = true;
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(),"Exception in keepScreenOff():" + exc.getMessage());
		}
        
		return b_Success;
	}
	
	
}
