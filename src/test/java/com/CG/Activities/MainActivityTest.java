/*
 * Launches the app through its launcher entry three times, against preferences that persist
 * between launches. The launches are: one whose welcome screen is skipped by its button, one that
 * shows the four-page tutorial until touched, and one that goes straight to the menu. The order
 * matters because the touch in the second launch stores the value that changes the third. Menu
 * rows then open MyActivity_ with a numeric key.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class MainActivityTest extends AppTestCase {

	/** The launcher activity the manifest names, started as the launcher starts it. */
	private Activity launch() throws Exception {
		// Resolving the launcher through the package manager tests the entry the manifest
		// declares, not a class named here.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void firstRunShowsTutorialUntilTouchedThenMenuOpensDrawerItems() throws Exception {
		Activity skipped = launch();
		skipped.findViewById(R.id.button).performClick();
		assertEquals(View.VISIBLE, skipped.findViewById(R.id.mainListView).getVisibility());
		assertEquals(View.GONE, skipped.findViewById(R.id.welcome).getVisibility());

		// A new launch still shows the four-page tutorial, so the skip button above stores nothing
		// that hides it.
		Activity first = launch();
		assertEquals(MainActivity_.class, first.getClass());
		assertEquals(View.VISIBLE, first.findViewById(R.id.pagerContainer).getVisibility());
		assertEquals(4, ((ViewPager) first.findViewById(R.id.pager)).getAdapter().getCount());

		long now = SystemClock.uptimeMillis();
		// A single touch-down on the text view is enough; afterwards "var1" in "MyPreferences"
		// holds 12, and the next launch shows no pager.
		first.findViewById(R.id.textView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(12, first.getSharedPreferences("MyPreferences", 0).getInt("var1", 0));
		ListView menu = (ListView) first.findViewById(R.id.mainListView);
		assertEquals(View.GONE, menu.getVisibility());
		// The menu becomes visible only after a delay; idling the looper for two seconds runs that
		// delayed step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.VISIBLE, menu.getVisibility());
		String[] rows = { "LOCATIONS", "ACCOUNT", "CHECK-IN" };
		for (int i = 0; i < rows.length; i++) {
			View row = menu.getAdapter().getView(i, null, menu);
			assertEquals(rows[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
		}

		Activity later = launch();
		assertEquals(View.GONE, later.findViewById(R.id.pagerContainer).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		ListView laterMenu = (ListView) later.findViewById(R.id.mainListView);
		assertEquals(View.VISIBLE, laterMenu.getVisibility());
		// Row i should open key keys[i]: LOCATIONS gives 2, ACCOUNT 0 and CHECK-IN 1, so the menu
		// order differs from the key order.
		int[] keys = { 2, 0, 1 };
		for (int i = 0; i < keys.length; i++) {
			laterMenu.performItemClick(null, i, 0);
			Intent started = shadowOf(later).getNextStartedActivity();
			assertEquals(MyActivity_.class.getName(), started.getComponent().getClassName());
			assertEquals(keys[i], started.getIntExtra("key", -1));
		}
	}
}
