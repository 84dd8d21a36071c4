/*
 * Checks the drawer host screen. Each numeric key opens its fragment under a matching bar title,
 * drawer rows switch fragments, the home button opens and closes the drawer, and a recreated
 * screen keeps the selected fragment and its title. The static helpers read the bar title and the
 * shown fragment, advance drawer slides by drawing frames, and wait for the locations list. Each
 * test disables GPS before opening the screen.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.CG.Activities.fragments.AccountFragment_;
import com.CG.Activities.fragments.CheckInFragment_;
import com.CG.Activities.fragments.LocationsFragment_;
import com.CG.Activities.fragments.MessagesFragment_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MyActivityTest extends AppTestCase {

	/** The text of the bar's custom view: the drawer title, or a fragment's own bar. */
	static String barTitle(MyActivity_ activity) {
		// findViewById also matches the view itself, so a null result means the custom view has no
		// such title child and is itself the TextView to read.
		View bar = activity.getSupportActionBar().getCustomView();
		View title = bar.findViewById(R.id.actionbar_custom_title);
		return ((TextView) (title != null ? title : bar)).getText().toString();
	}

	static Class<?> shown(MyActivity_ activity) {
		// Reads whichever fragment occupies content_frame; with none attached this throws, so
		// callers idle the looper first.
		return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass();
	}

	/** Lets a slide run to its end; it moves as the window is drawn. */
	static void settle(View view) {
		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		// Three steps of 500 ms, 1.5 s in all, with a draw after each step so the slide advances.
		for (int frame = 0; frame < 3; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			view.draw(canvas);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** With GPS off the search starts at once; waiting for its list lets no request outlive the test. */
	static void waitForLocations(MyActivity_ activity) throws Exception {
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandListViewLocations);
		waitFor("the locations", () -> list.getExpandableListAdapter() != null);
	}

	@Test
	public void keyShowsItsItemUnderItsTitleAndTheDrawerSwitchesItems() throws Exception {
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Class<?>[] fragments = { AccountFragment_.class, CheckInFragment_.class, LocationsFragment_.class };
		String[] titles = { "ACCOUNT", "CHECK-IN", "LOCATIONS" };
		// Keys 0, 1 and 2 map to account, check-in and locations, matching the order of the two
		// arrays.
		for (int key = 0; key < 3; key++) {
			MyActivity_ activity = openMyActivity(key);
			assertEquals(fragments[key], shown(activity));
			assertEquals(titles[key], barTitle(activity));
			// Only the locations fragment starts a search, so only key 2 waits for it to finish.
			if (key == 2) {
				waitForLocations(activity);
			}
		}

		MyActivity_ activity = openMyActivity(0);
		ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
		// Drawer row 3 is MESSAGES; rows 1 and 2 open check-in and locations, as the clicks in
		// these tests show.
		assertEquals("MESSAGES", ((TextView) drawer.getAdapter().getView(3, null, drawer).findViewById(R.id.title)).getText().toString());
		drawer.performItemClick(null, 3, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MessagesFragment_.class, shown(activity));
		assertEquals("MESSAGES", barTitle(activity));
		drawer.performItemClick(null, 2, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LocationsFragment_.class, shown(activity));
		assertEquals("LOCATIONS", barTitle(activity));
		waitForLocations(activity);

		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// The home item toggles the drawer; each toggle is settled before the check because the
		// slide only moves as frames are drawn.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle(activity.getWindow().getDecorView());
		assertTrue(drawerLayout.isDrawerOpen(drawer));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle(activity.getWindow().getDecorView());
		assertFalse(drawerLayout.isDrawerOpen(drawer));
	}

	@Test
	public void withoutKeyARecreatedScreenKeepsTheTitleOfItsItem() {
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// Built without an intent, so no key is given and the screen opens its default item.
		ActivityController<MyActivity_> controller = Robolectric.buildActivity(MyActivity_.class).setup();
		ListView drawer = (ListView) controller.get().findViewById(R.id.drawer_list);
		drawer.performItemClick(null, 1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("CHECK-IN", barTitle(controller.get()));

		// recreate destroys and rebuilds the activity. With no key, the check-in fragment and its
		// title must come back from the saved state.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CheckInFragment_.class, shown(controller.get()));
		assertEquals("CHECK-IN", barTitle(controller.get()));
	}
}
