/*
 * The first test checks the favorites adapter on a bare activity. Rows show name and address, a
 * touch on the remove text calls the backend and drops the row from the list it was given, and the
 * calendar button starts an insert intent. The second test checks the calendar helper's next start
 * date in a Monday-first locale and in a non-English one. During that test the default time zone
 * is pinned to UTC, and both defaults are restored afterwards.
 */
package com.CG.Activities.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static java.util.Calendar.FRIDAY;
import static java.util.Calendar.MONDAY;
import static java.util.Calendar.WEDNESDAY;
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
import com.CG.Activities.Utilities.DateHelper;
import com.CG.Activities.helpers.CalendarHelper;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class MyFavoriteCampAdapterTest extends AppTestCase {

	/**
	 * Every place has the same coordinates and one camp at 6:00 AM on M,W,F; only the id, name and
	 * address differ.
	 */
	private static CampLocation place(String id, String name, String address) {
		return new CampLocation(-97.77, 30.27, new ArrayList<>(), name, "", "", address, 0,
				new Camp("6:00 AM - M,W,F", "P" + id, id), id, "1");
	}

	@Test
	public void rowsShowFavoritesRemovableThroughTheBackendWithCalendarDates() throws Exception {
		// Logs in first; the removal below is then confirmed by the request the backend records.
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
		// The remove text reacts to a touch-down, not a click. The removal shrinks the caller's
		// own camps list, so only L3 remains in it.
		remove.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		waitFor("the removal", () -> adapter.getCount() == 1);
		assertEquals("L3", camps.get(0).location_id);
		assertTrue(backend.requests().contains("GET /users/removefavoritelocation"));

		// After the removal, position 0 is Pease Park; its camp days M,W,F become BYDAY=MO,WE,FR.
		adapter.getView(0, null, null).findViewById(R.id.button1).performClick();
		waitFor("the calendar", () -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent calendar = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, calendar.getAction());
		assertEquals("FREQ=WEEKLY;UNTIL=20301231T000000;WKST=SU;BYDAY=MO,WE,FR", calendar.getStringExtra(CalendarContract.Events.RRULE));
	}

	/** A week that starts on Monday, and a language without English day names. */
	@Test
	public void calendarStartsOnTheNextListedDayAtTheCampTimeInEveryLocale() {
		Locale before = Locale.getDefault();
		TimeZone zone = TimeZone.getDefault();
		// UTC makes the hour check independent of the machine's zone. The finally block restores
		// the locale and the zone so later tests are unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			for (Locale locale : new Locale[] { Locale.UK, Locale.JAPAN }) {
				Locale.setDefault(locale);
				// The 24-hour time is formatted with the current locale's h:mm a, so the helper
				// receives the time as that locale writes it.
				String time = DateHelper.convertStringDateToString("06:00:00", "HH:mm:ss", "h:mm a");
				long now = System.currentTimeMillis();
				Calendar start = CalendarHelper.nextDate("M,W,F", time);
				assertEquals(6, start.get(Calendar.HOUR_OF_DAY));
				assertEquals(0, start.get(Calendar.MINUTE));
				assertTrue(Arrays.asList(MONDAY, WEDNESDAY, FRIDAY).contains(start.get(Calendar.DAY_OF_WEEK)));
				// The start must fall after now and within one week, which is 7 * 24 * 3600000 ms.
				assertTrue(start.getTimeInMillis() > now && start.getTimeInMillis() <= now + 7 * 24 * 3600000L);
			}
		} finally {
			Locale.setDefault(before);
			TimeZone.setDefault(zone);
		}
	}
}
