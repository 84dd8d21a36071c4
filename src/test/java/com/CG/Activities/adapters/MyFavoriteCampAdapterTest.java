package com.CG.Activities.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.CG.Activities.API.ApiTasksTest;
import com.CG.Activities.AppTestCase;
import com.CG.Activities.R;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class MyFavoriteCampAdapterTest extends AppTestCase {

	private static CampLocation place(String id, String name, String address) {
		return new CampLocation(-97.77, 30.27, new ArrayList<>(), name, "", "", address, 0,
				new Camp("6:00 AM - M,W,F", "P" + id, id), id, "1");
	}

	@Test
	public void rowsShowFavoritesRemovableThroughTheBackendWithCalendarDates() throws Exception {
		ApiTasksTest.logIn("5125550100", "1234");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ArrayList<CampLocation> camps = new ArrayList<CampLocation>();
		camps.add(place("L1", "Zilker Park", "2100 Barton Springs Rd"));
		camps.add(place("L3", "Pease Park", "1100 Kingsbury St"));
		MyFavoriteCampAdapter adapter = new MyFavoriteCampAdapter(activity, camps);
		View row = adapter.getView(0, null, null);
		assertEquals("Zilker Park", ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
		assertEquals("2100 Barton Springs Rd", ((TextView) row.findViewById(R.id.textViewR)).getText().toString());
		TextView remove = (TextView) row.findViewById(R.id.textViewAddress);
		assertEquals("CLICK TO REMOVE AS FAVORITE", remove.getText().toString());

		long now = SystemClock.uptimeMillis();
		remove.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		waitFor("the removal", () -> adapter.getCount() == 1);
		assertEquals("L3", camps.get(0).location_id);
		assertTrue(backend.requests().contains("GET /users/removefavoritelocation"));

		adapter.getView(0, null, null).findViewById(R.id.button1).performClick();
		waitFor("the calendar", () -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent calendar = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, calendar.getAction());
		assertEquals("FREQ=WEEKLY;UNTIL=20301231T000000;WKST=SU;BYDAY=MO,WE,FR", calendar.getStringExtra(CalendarContract.Events.RRULE));
	}
}
