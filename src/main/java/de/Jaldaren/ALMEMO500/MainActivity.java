/*
 * Shows the app's memory figures in a single text view and holds a wake lock with the screen kept
 * on while the activity lives, releasing both on destruction.
 */
package de.Jaldaren.ALMEMO500;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class MainActivity extends Activity
{
	private MyWakeLock _myWakeLock;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			AppSystem appSystem = new AppSystem(this, getPackageName());
			this._myWakeLock = new MyWakeLock(this, getPackageName());
			
			// Lock is taken before keepScreenOn; onDestroy undoes them in reverse order.
			this._myWakeLock.lock();
			this._myWakeLock.keepScreenOn();
			
			TextView textView = new TextView(this);
			textView.setText(appSystem.getMemoryInformation());
			setContentView(textView);
		}
		catch (Exception exc)
		{
			// Failures only log a warning, so the activity stays open with no content view.
			Log.w(getClass().getName(), "Exception in onCreate(): " + exc.getMessage());
		}
	}
	
	@Override
	protected void onDestroy()
	{
		try
		{
			// If onCreate failed before the field was set, the exception raised here is caught and
			// logged, and super.onDestroy still runs.
			this._myWakeLock.keepScreenOff();
			this._myWakeLock.release();
		}
		catch (Exception exc)
		{
			Log.w(getClass().getName(), "Exception in onDestroy(): " + exc.getMessage());
		}
		
		super.onDestroy();
	}
}
