/*
 * Drives the favorites screen against the shared backend data. The first test seeds the first
 * user's favorites, gives the screen a position and a stored login, and then checks four things in
 * order: the list order, removal through a confirm dialog, the calendar intent and the directions
 * intent. Each step acts on the list as the step before it left it. The second test checks that
 * without a stored login the screen keeps its progress bar and sends no request.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class FavoriteActivityTest extends AppTestCase {

	/**
	 * Re-reads the first user's favorites array from the live backend data on each call. Additions
	 * made here and removals made by the screen are therefore both seen through it.
	 */
	private JsonArray annFavorites() {
		return backend.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites");
	}

	@Test
	public void favoritesByDistanceRemovableByStarWithCalendarAndDirections() throws Exception {
		// The backend object is locked while its data is edited, so these writes can't interleave
		// with other code that synchronizes on it.
		synchronized (backend) {
			annFavorites().add(new JsonPrimitive("L5"));
			annFavorites().add(new JsonPrimitive("L3"));
			// Gives the fifth location a 24-hour time; group 2's first child is expected to show
			// it as 12:15 PM.
			backend.data().getAsJsonArray("locations").get(4).getAsJsonObject().addProperty("locationTime", "12:15:00");
		}
		// The position is set before the activity starts; the directions link at the end uses it
		// as saddr.
		placeUserAt(30.2853, -97.7535);
		storeLogin("5125550100", "1234");
		FavoriteActivity_ activity = Robolectric.buildActivity(FavoriteActivity_.class).setup().get();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.listViewCamps);
		// The favorites arrive asynchronously, so the adapter stays null until they are loaded;
		// reading it earlier would fail.
		waitFor("the favorites", () -> list.getExpandableListAdapter() != null);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(3, adapter.getGroupCount());
		assertEquals("Pease Park", adapter.getGroup(0));
		assertEquals("Zilker Park", adapter.getGroup(1));
		assertEquals("White Rock Lake", adapter.getGroup(2));
		assertEquals("12:15 PM - T,TH", adapter.getChild(2, 0));

		// The first child of group 0 belongs to Pease Park; its button opens a confirmation dialog
		// rather than removing at once.
		adapter.getChildView(0, 0, false, null, list).findViewById(R.id.button).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Remove from Favorites?", shadowOf(ask).getTitle().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The removal completes asynchronously. Once two groups remain, Zilker Park has moved up
		// to index 0 and the backend favorites no longer hold L3.
		waitFor("the removal", () -> adapter.getGroupCount() == 2);
		assertEquals("Zilker Park", adapter.getGroup(0));
		assertFalse(annFavorites().contains(new JsonPrimitive("L3")));

		// The calendar button on what is now Zilker Park's row starts an insert intent. Its RRULE
		// repeats weekly on the camp's days, with Sunday as the week start.
		adapter.getChildView(0, 0, false, null, list).findViewById(R.id.button1).performClick();
		waitFor("the calendar", () -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent calendar = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, calendar.getAction());
		assertEquals("FREQ=WEEKLY;UNTIL=20301231T000000;WKST=SU;BYDAY=MO,WE,FR", calendar.getStringExtra(CalendarContract.Events.RRULE));
		assertEquals("Meet at the big oak", calendar.getStringExtra(CalendarContract.Events.DESCRIPTION));

		// The group must be expanded first; otherwise its children have no flat list position to
		// click.
		list.expandGroup(0);
		// The address row is third from the end of the group's children: with N children it sits
		// at N - 3.
		int address = adapter.getChildrenCount(0) - 3;
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, address)), 0);
		Intent directions = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://maps.google.com/maps?saddr=30.2853,-97.7535&daddr=30.2669,-97.7729", directions.getDataString());
	}

	@Test
	public void withoutStoredLoginNoRequestIsSent() throws Exception {
		FavoriteActivity_ activity = Robolectric.buildActivity(FavoriteActivity_.class).setup().get();
		// Waits and drains the main looper, so any request the screen were going to send would
		// already be recorded.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
		assertTrue(backend.requests().isEmpty());
	}
}
