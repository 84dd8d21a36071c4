/*
 * Covers three separate pieces. The first is settings toggles persisting across a rebuilt settings
 * screen. The second is the database helper's upgrade emptying its tables. The third is the camps
 * list showing parsed camp data with a formatted enrol date and check-in count.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.Database.MySQLiteHelper;
import com.CG.Activities.models.CampSerial;
import com.CG.Activities.parsers.UserCampParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsAndCampsTest extends AppTestCase {

	/**
	 * Reads the three toggles into indexes 0 to 2, in the order of their ids.
	 */
	private static boolean[] switches(SettingsActivity_ activity) {
		int[] ids = { R.id.toggleButton1, R.id.toggleButton2, R.id.toggleButton3 };
		boolean[] checked = new boolean[3];
		for (int i = 0; i < 3; i++) {
			checked[i] = ((ToggleButton) activity.findViewById(ids[i])).isChecked();
		}
		return checked;
	}

	@Test
	public void switchesAreStoredAndShownAgain() {
		SettingsActivity_ first = Robolectric.buildActivity(SettingsActivity_.class).setup().get();
		// Toggles 1 and 3 are clicked once each. A new screen then shows them checked and toggle 2
		// unchecked, so each click is stored and the toggles start unchecked.
		first.findViewById(R.id.toggleButton1).performClick();
		first.findViewById(R.id.toggleButton3).performClick();

		boolean[] shown = switches(Robolectric.buildActivity(SettingsActivity_.class).setup().get());
		assertTrue(shown[0]);
		assertFalse(shown[1]);
		assertTrue(shown[2]);
	}

	@Test
	public void upgradeMakesEveryTableAgainEmpty() {
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		datasource.createSetting("yes", "no", "no", "yes");
		MySQLiteHelper helper = new MySQLiteHelper(app);
		SQLiteDatabase database = helper.getWritableDatabase();
		// Calls onUpgrade from version 1 to 2 directly on an open database; the data source opened
		// earlier must then find the settings and messages tables empty.
		helper.onUpgrade(database, 1, 2);
		assertTrue(datasource.getAllSettings().isEmpty());
		assertTrue(datasource.getAllMessages().isEmpty());
	}

	@Test
	public void myCampsShowsEachCampWithEnrolDateAndCheckIns() throws Exception {
		// campCheckins is one value for the whole answer, outside the camps array; row 1 shows it
		// as CHECK-INS: 7.
		String answer = "{\"data\":{\"campCheckins\":7,\"camps\":["
				+ "{\"campName\":\"Austin Spring Camp\",\"dateEnrolled\":\"2014-01-20\"},"
				+ "{\"campName\":\"Austin Fall Camp\",\"dateEnrolled\":\"2014-09-02\"}]}}";
		CampSerial camps = new CampSerial();
		camps.myCamps = new UserCampParser(answer).getUserCamps();
		// The parsed camps reach the screen through the "camps" extra of its starting intent.
		ShowCampsActivity_ activity = Robolectric.buildActivity(ShowCampsActivity_.class,
				new Intent(app, ShowCampsActivity_.class).putExtra("camps", camps)).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listViewCamps);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Austin Fall Camp", ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
		// The year-month-day enrol date is shown after SINCE: as an upper-case abbreviated month,
		// a two-digit day and the year.
		assertEquals("SINCE: SEP 02, 2014", ((TextView) row.findViewById(R.id.textViewEnroll)).getText().toString());
		assertEquals("CHECK-INS: 7", ((TextView) row.findViewById(R.id.textViewCheckin)).getText().toString());
	}
}
