/*
 * Exercises the tab that MyActivity_ opens with 1, and the isToday day-code matching of both
 * CheckInFragment and the check-in ExpandableListAdapter. Tests add camps to the backend's
 * "locations" data with addCamp, place the user, open the tab and then read its expandable list or
 * the dialogs it raises. The dialog helpers rely on ShadowAlertDialog remembering only the latest
 * dialog. checkIn and press clear that record before clicking, so a following waitFor succeeds
 * only on a dialog the click raised.
 */
package com.CG.Activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.CG.Activities.API.ApiTasksTest;
import com.CG.Activities.AppTestCase;
import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.MyActivity_;
import com.CG.Activities.R;
import com.google.gson.JsonObject;
import com.parse.ParseInstallation;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class CheckInFragmentTest extends AppTestCase {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, since that field runs from SUNDAY = 1 to SATURDAY = 7:
	 * a Tuesday gives 3 - 1 = 2, which is "T".
	 */
	static final String[] DAYS = { "SU", "M", "T", "W", "TH", "F", "S" };

	/** A camp time in the seed data, "HH:mm:ss" on the given day codes. */
	private void addCamp(String id, String place, String name, double lat, double lon, String time, String days) {
		// Every value, coordinates included, is added as a string, and locationAlternate and
		// locationDesc get the text "null" rather than a JSON null.
		JsonObject row = new JsonObject();
		for (String[] pair : new String[][] { { "locationID", id }, { "placeID", place }, { "locationName", name },
				{ "locationFullAddress", name + " Rd" }, { "locationAlternate", "null" }, { "locationDesc", "null" },
				{ "locationDay", days }, { "locationTime", time }, { "locationLatitude", "" + lat },
				{ "locationLongitude", "" + lon }, { "regionID", "1" } }) {
			row.addProperty(pair[0], pair[1]);
		}
		// The append holds the backend's lock, as LocationsFragmentTest also does when it edits
		// this data.
		synchronized (backend) {
			backend.data().getAsJsonArray("locations").add(row);
		}
	}

	private static String now(int hoursLater) {
		// hoursLater is multiplied by a long, so the shift is counted in milliseconds without int
		// overflow; now(2) gives a start two hours ahead, used for a camp the list test expects to
		// be left out.
		return new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + hoursLater * 3600000L));
	}

	private static String today() {
		return DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
	}

	private static ExpandableListAdapter listed(MyActivity_ activity) throws Exception {
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandListViewCheckIn);
		// The list gets its adapter only after the camps are fetched, which can finish after the
		// activity is set up, hence the wait.
		waitFor("the camps near", () -> list.getExpandableListAdapter() != null);
		return list.getExpandableListAdapter();
	}

	private static View timeRow(MyActivity_ activity, int group) throws Exception {
		// Child 0 of a group is the time row whose button2 is the check-in button; it is built
		// afresh on each call.
		return listed(activity).getChildView(group, 0, false, null, (ExpandableListView) activity.findViewById(R.id.expandListViewCheckIn));
	}

	/** The text the latest dialog shows in its own layout. */
	private static String shown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
	}

	private static String checkIn(View row) throws Exception {
		// Clearing the remembered dialog first makes the wait below end only on a dialog this
		// click raises.
		ShadowAlertDialog.reset();
		row.findViewById(R.id.button2).performClick();
		waitFor("the check-in answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return shown();
	}

	/** Presses a button of the latest dialog; later dialogs are then the only ones known. */
	private static void press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		dialog.getButton(button).performClick();
		// Runs what the click posted to the main looper before the caller looks for the next
		// dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void onlyAWholeDayCodeNamesToday() {
		// Fixing todayString makes the test independent of the real day. The pairs show that "T"
		// must not match inside "TH", and "S" not inside "SU". A comma-separated list that holds
		// the exact code does match.
		CheckInFragment tuesday = new CheckInFragment() {
			@Override
			public String todayString() {
				return "T";
			}
		};
		assertFalse(tuesday.isToday("6:00 AM - TH"));
		assertTrue(tuesday.isToday("6:00 AM - T,TH"));
		// The adapter has its own isToday and is checked the same way; only the context and the
		// "checkin" mode are passed, the other arguments being null.
		com.CG.Activities.adapters.ExpandableListAdapter saturday = new com.CG.Activities.adapters.ExpandableListAdapter(
				null, app, null, null, null, null, null, null, null, "checkin") {
			@Override
			public String todayString() {
				return "S";
			}
		};
		assertFalse(saturday.isToday("6:00 AM - SU"));
		assertTrue(saturday.isToday("6:00 AM - S,SU"));
	}

	@Test
	public void gpsOffAsksForLocationServicesAndSendsNothing() throws Exception {
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		// With the GPS provider off, the tab is expected to show the GPS Confirmation dialog and
		// its textView instead of asking the backend.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		MyActivity_ activity = openMyActivity(1);
		assertEquals("GPS Confirmation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());
		// The pause gives a request sent from a background task time to reach the backend before
		// the test asserts that none arrived.
		Thread.sleep(300);
		assertTrue(backend.requests().toString(), backend.requests().isEmpty());
	}

	@Test
	public void listsOnlyTodaysCampsNearAndNowNearestFirstElseSaysNoneNear() throws Exception {
		// Against the user's spot below, N2 and N3 sit on it, N1 is about 290 m away and N4, at
		// Pease, about 2.8 km. N3 starts two hours later and N4 is too far, so only N2 and then N1
		// are expected, nearest first.
		addCamp("N1", "Q1", "Barton Springs Pool", 30.2689, -97.7709, now(0), "M,T,W,TH,F,S,SU");
		addCamp("N2", "Q2", "Zilker Hillside", 30.2669, -97.7729, now(0), today());
		addCamp("N3", "Q3", "Zilker Later", 30.2669, -97.7729, now(2), today());
		addCamp("N4", "Q4", "Pease Now", 30.2853, -97.7535, now(0), today());
		placeUserAt(30.2669, -97.7729);
		ExpandableListAdapter adapter = listed(openMyActivity(1));
		// The first request the tab sends is the favorites list.
		assertTrue(backend.requests().get(0).endsWith("/listfavoritelocations"));
		assertEquals(2, adapter.getGroupCount());
		assertEquals("Zilker Hillside", adapter.getGroup(0));
		assertEquals("Barton Springs Pool", adapter.getGroup(1));
		// Three children of group 0 are not time rows, so exactly one time row is expected.
		assertEquals(1, adapter.getChildrenCount(0) - 3);

		// From a spot far from every camp, the tab shows a dialog holding noCheckInButton instead
		// of the list.
		placeUserAt(32.0, -99.0);
		ShadowAlertDialog.reset();
		openMyActivity(1);
		waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.noCheckInButton) != null);
	}

	@Test
	public void checkInButtonAnswersPerLoginAndStatus() throws Exception {
		addCamp("F1", "G1", "Fall-back Field", 30.3078, -97.7534, now(0), today());
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// This test has placed no user yet and GPS is on, so checking in at F1 is expected to
		// report that the location is unknown.
		assertEquals("ERROR! WE ARE NOT ABLE TO LOCATE YOUR CURRENT LOCATION", checkIn(timeRow(openMyActivity(1), 0)));

		addCamp("C1", "H1", "Zilker Hillside", 30.2669, -97.7729, now(0), today());
		placeUserAt(30.2669, -97.7729);
		MyActivity_ activity = openMyActivity(1);
		// The same activity is used from here on; after each storeLogin, timeRow builds the row
		// again with the login then stored.
		assertEquals("YOU NEED TO LOGIN TO USE THIS FUNCTION", checkIn(timeRow(activity, 0)));

		storeLogin("5125550100", "1234");
		View row = timeRow(activity, 0);
		// A successful check-in greets the account's first name and swaps the button image to
		// checked_checked_in; a second tap on that row answers that the check-in is already done.
		assertEquals("ENJOY YOUR WORKOUT ANN!", checkIn(row));
		assertEquals(R.drawable.checked_checked_in, shadowOf(((ImageButton) row.findViewById(R.id.button2)).getDrawable()).getCreatedFromResId());
		assertEquals("YOU'VE ALREADY CHECKED IN!", checkIn(row));

		storeLogin("5125550100", "9999");
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		// With PIN 9999 stored and also set through updatePin, the check-in is answered as not
		// registered.
		datasource.updatePin("9999", "5125550100@example.com");
		assertEquals("SORRY...YOU AREN'T REGISTERED FOR THIS CAMP.", checkIn(timeRow(activity, 0)));

		datasource.deleteLogin(null);
		storeLogin("5125550111", "4321");
		assertEquals("SORRY...YOUR ACCOUNT IS FROZEN.  PLEASE CONTACT TRAINHUB.", checkIn(timeRow(activity, 0)));
	}

	private void enterPin(View row, String pin) {
		// The check-in button asks for the PIN in a dialog's editText. The two presses confirm
		// that dialog and then the dialog it leads to.
		row.findViewById(R.id.button2).performClick();
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText)).setText(pin);
		press(AlertDialog.BUTTON_POSITIVE);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void withoutStoredPinThePinIsAskedCheckedAndStored() throws Exception {
		addCamp("C1", "H1", "Zilker Hillside", 30.2669, -97.7729, now(0), today());
		placeUserAt(30.2669, -97.7729);
		// The empty stored PIN is what makes the check-in ask for one.
		storeLogin("5125550100", "");
		MyActivity_ activity = openMyActivity(1);

		enterPin(timeRow(activity, 0), "1111");
		waitFor("the PIN check", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("YOUR PIN DOES NOT MATCH", shown());

		enterPin(timeRow(activity, 0), "1234");
		waitFor("the check-in", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("ENJOY YOUR WORKOUT ANN!", shown());
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		// After the matching PIN, the typed value replaces the empty stored one.
		assertEquals("1234", datasource.getAllLogins().get(0).pin);
	}

	@Test
	public void starFollowsFavoritesIntoParseChannelsAndCalendarOpensInsert() throws Exception {
		addCamp("C1", "H1", "Zilker Hillside", 30.2669, -97.7729, now(0), today());
		placeUserAt(30.2669, -97.7729);
		ApiTasksTest.logIn("5125550100", "1234");
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		datasource.createSetting("yes", "no", "no", "yes");
		MyActivity_ activity = openMyActivity(1);
		ExpandableListAdapter adapter = listed(activity);
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandListViewCheckIn);

		// The child view is fetched again before each tap, so the star reflects the current
		// favorite state: first it offers to add, then to remove.
		adapter.getChildView(0, 0, false, null, list).findViewById(R.id.button).performClick();
		assertEquals("Add to Favorites?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		waitFor("the added favorite", () -> ParseInstallation.getCurrentInstallation().getList("channels") != null);
		// Adding subscribes the Parse installation to the camp's locationID, C1, as a channel;
		// removing empties the channels and calls removefavoritelocation.
		assertEquals(Collections.singletonList("C1"), ParseInstallation.getCurrentInstallation().getList("channels"));

		adapter.getChildView(0, 0, false, null, list).findViewById(R.id.button).performClick();
		assertEquals("Remove from Favorites?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		waitFor("the removed favorite", () -> ParseInstallation.getCurrentInstallation().getList("channels").isEmpty());
		assertTrue(backend.requests().contains("GET /api/v2/users/removefavoritelocation"));

		// button1 starts an ACTION_INSERT intent, which is the calendar entry the test name refers
		// to.
		adapter.getChildView(0, 0, false, null, list).findViewById(R.id.button1).performClick();
		waitFor("the calendar", () -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(Intent.ACTION_INSERT, shadowOf(activity).getNextStartedActivity().getAction());
	}
}
