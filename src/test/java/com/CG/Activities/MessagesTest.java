/*
 * Checks that stored messages appear both in the messages screen and in the messages drawer item.
 * It also checks that a swipe deletes a message from the list and from the database, and that
 * leaving the drawer item closes its database. Messages are written before each screen is built,
 * so the screens find them at setup. The swipe helper simulates a drag and then taps the menu the
 * drag reveals.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDebug;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.CG.Activities.Database.CGDataSource;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessagesTest extends AppTestCase {

	/**
	 * Each content becomes one message and one badge increment, so one content yields a badge of
	 * 1. The data source is returned open so callers can read the database afterwards.
	 */
	private CGDataSource store(String... contents) {
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		for (String content : contents) {
			datasource.createMessage(content);
			datasource.createBadge(content);
		}
		return datasource;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A left swipe across the first row, then a tap on the menu item it shows. */
	private static void swipeAndDeleteFirst(ListView list) {
		View row = list.getChildAt(0);
		// The drag runs along the row's vertical middle, from 10 px inside the right edge to 10 px
		// from the left, so the list reads it as a left swipe on row 0.
		float y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
		// The move and up events are stamped 50 and 100 ms after the down, giving the gesture a
		// duration.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, y, 0));
		// The row's second child is the menu the swipe reveals, and that menu's first child is the
		// item that deletes the row.
		ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
		assertEquals(View.VISIBLE, menu.getVisibility());
		menu.getChildAt(0).performClick();
		// Runs work posted by the delete before the caller checks the counts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void messagesActivityListsWithDatesAndDeletesOnSwipe() {
		// This screen is built before anything is stored, so the empty-state view must be visible.
		MessagesActivity_ empty = Robolectric.buildActivity(MessagesActivity_.class).setup().get();
		assertEquals(View.VISIBLE, empty.findViewById(R.id.no_messages).getVisibility());

		CGDataSource datasource = store("First news", "Second news");
		MessagesActivity_ activity = Robolectric.buildActivity(MessagesActivity_.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.no_messages).getVisibility());
		SwipeMenuListView list = (SwipeMenuListView) activity.findViewById(R.id.message_list);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		assertEquals("First news", text(row, R.id.tv_name));
		// The expected date is today's date in M/dd/yyyy form, because the messages were created
		// during the test.
		assertEquals(new SimpleDateFormat("M/dd/yyyy").format(new Date()), text(row, R.id.tv_date));

		swipeAndDeleteFirst(list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Second news", text(list.getChildAt(0), R.id.tv_name));
		// The data source opened in store reads the database directly, which shows the delete
		// reached storage and not only the adapter.
		assertEquals(1, datasource.getAllMessages().size());
	}

	@Test
	public void messagesInTheDrawerClearTheBadgeAndDeleteOnSwipe() {
		CGDataSource datasource = store("Rain moves camp indoors");
		// One stored content gives a badge of 1; opening drawer item 3, the messages item, resets
		// it to 0.
		assertEquals(1, datasource.getBadge());
		MyActivity_ activity = openMyActivity(3);
		assertEquals(0, datasource.getBadge());
		SwipeMenuListView list = (SwipeMenuListView) activity.findViewById(R.id.listView);
		assertEquals(View.GONE, activity.findViewById(R.id.textView).getVisibility());
		assertEquals("Rain moves camp indoors", text(list.getChildAt(0), R.id.tv_name));

		swipeAndDeleteFirst(list);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, datasource.getAllMessages().size());
	}

	/** Counts what the open databases report; a closed one reports nothing. */
	private static int openDatabases() {
		return SQLiteDebug.getDatabaseInfo().dbStats.size();
	}

	@Test
	public void leavingMessagesInTheDrawerClosesItsDatabase() {
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		// GPS is disabled before the screen opens, as in the drawer tests in MyActivityTest.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		MyActivity_ activity = openMyActivity(3);
		// Data sources that earlier tests left open are collected now, not during the counts.
		System.gc();
		System.runFinalization();
		// The count taken while the messages item is shown is the baseline. Switching to item 1
		// must lower it, and returning to item 3 must restore exactly that count, in both loop
		// rounds. A database left open, or opened twice, would change the count.
		int shown = openDatabases();
		ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
		for (int visit = 0; visit < 2; visit++) {
			drawer.performItemClick(null, 1, 0);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(openDatabases() < shown);
			drawer.performItemClick(null, 3, 0);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(shown, openDatabases());
		}
	}
}
