/*
 * Robolectric tests that start MainActivity and check its memory text, its wake lock and the
 * keep-screen-on window flag after start and after destroy. Each test gets its own activity,
 * already created, started and resumed, and the destroy tests drive pause, stop and destroy
 * themselves.
 */
package de.Jaldaren.ALMEMO500;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final ActivityController<MainActivity> _controller = Robolectric.buildActivity(MainActivity.class).setup();
	
	private boolean screenKeptOn()
	{
		return (_controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}
	
	@Test
	public void startShowsMemoryWithUsedAsTotalLessFree()
	{
		ViewGroup content = _controller.get().findViewById(android.R.id.content);
		// Expects four " / "-separated parts, each ending in a number after "in MB ".
		String[] str_Parts = ((TextView)content.getChildAt(0)).getText().toString().split(" / ");
		assertEquals(4, str_Parts.length);
		double[] db_Values = new double[4];
		for (int i = 0; i < 4; i++)
		{
			db_Values[i] = Double.parseDouble(str_Parts[i].substring(str_Parts[i].indexOf("in MB ") + 6));
		}
		assertTrue(db_Values[0] > 0);
		// Zero delta: the third figure must equal the first minus the second exactly.
		assertEquals(db_Values[0] - db_Values[1], db_Values[2], 0);
	}
	
	@Test
	public void wakeLockHeldAfterStartAndReleasedOnDestroy()
	{
		// Checks the most recently created wake lock, taken as the one the activity made.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		_controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
	
	@Test
	public void screenKeptOnAfterStartAndLetOffOnDestroy()
	{
		assertTrue(screenKeptOn());
		_controller.pause().stop().destroy();
		assertFalse(screenKeptOn());
	}
	
	@Test
	public void releaseWithoutLockFails()
	{
		// A fresh MyWakeLock that was never locked reports false from release.
		assertFalse(new MyWakeLock(_controller.get(), "test").release());
	}
}
