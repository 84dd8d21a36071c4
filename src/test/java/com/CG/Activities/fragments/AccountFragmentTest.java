/*
 * Drives MyActivity_'s account tab under Robolectric against the backend and database that
 * AppTestCase supplies. The first test logs in with a wrong PIN and then a right one, taps each
 * account menu row, restarts the activity and logs out. The second test logs in from a faked
 * CreateAccountActivity_ result. logIn fills the phone and PIN fields and presses the button.
 * tapRow clicks a row and waits until an activity start is queued before taking it. logins() reads
 * the stored logins through a new CGDataSource on each call.
 */
package com.CG.Activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.CG.Activities.AppTestCase;
import com.CG.Activities.CreateAccountActivity_;
import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.FavoriteActivity_;
import com.CG.Activities.MyActivity_;
import com.CG.Activities.R;
import com.CG.Activities.SettingsActivity_;
import com.CG.Activities.ShowCampsActivity_;
import com.CG.Activities.models.CampSerial;
import com.CG.Activities.models.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class AccountFragmentTest extends AppTestCase {

	private List<Login> logins() {
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		return datasource.getAllLogins();
	}

	private static void logIn(MyActivity_ activity, String phone, String pin) {
		((EditText) activity.findViewById(R.id.editTextPhone)).setText(phone);
		((EditText) activity.findViewById(R.id.editTextPin)).setText(pin);
		activity.findViewById(R.id.buttonLogin).performClick();
	}

	private static Intent tapRow(MyActivity_ activity, int row) throws Exception {
		((ListView) activity.findViewById(R.id.accountList)).performItemClick(null, row, 0);
		// The start can come after the click returns, so the intent is taken only once one is
		// queued; getNextStartedActivity also removes it, so each tap reads its own intent.
		waitFor("a started screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void logInShowsAccountMenuWhoseRowsOpenTheirScreensUntilLogout() throws Exception {
		MyActivity_ activity = openMyActivity(0);
		View loginView = activity.findViewById(R.id.loginView);
		assertEquals(View.VISIBLE, loginView.getVisibility());
		ListView register = (ListView) activity.findViewById(R.id.registerList);
		// Before login, the register list's first row is labelled CREATE ACCOUNT, which is the row
		// 0 the second test clicks.
		assertEquals("CREATE ACCOUNT", ((TextView) register.getAdapter().getView(0, null, register).findViewById(R.id.textView)).getText().toString());

		logIn(activity, "5125550100", "9999");
		waitFor("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("LOG IN FAILED", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// A rejected PIN must leave no login stored.
		assertEquals(0, logins().size());

		logIn(activity, "5125550100", "1234");
		waitFor("the account view", () -> loginView.getVisibility() == View.GONE);
		assertEquals("ANN LEE", ((TextView) activity.findViewById(R.id.textViewName)).getText().toString());
		// The accepted login is stored with status "login" and the PIN just typed.
		assertEquals("login", logins().get(0).status);
		assertEquals("1234", logins().get(0).pin);

		// Rows 0, 2 and 1 open favorites, settings and the camp list; the camp list intent carries
		// the camps as a CampSerial under "camps".
		assertEquals(FavoriteActivity_.class.getName(), tapRow(activity, 0).getComponent().getClassName());
		assertEquals(SettingsActivity_.class.getName(), tapRow(activity, 2).getComponent().getClassName());
		Intent camps = tapRow(activity, 1);
		assertEquals(ShowCampsActivity_.class.getName(), camps.getComponent().getClassName());
		assertEquals("Austin Spring Camp", ((CampSerial) camps.getSerializableExtra("camps")).myCamps.get(0).camp_name);

		// After a restart the camps are asked for again with the stored phone and PIN.
		MyActivity_ restarted = openMyActivity(0);
		// The stored login is enough for a fresh activity to open with the login view hidden.
		assertEquals(View.GONE, restarted.findViewById(R.id.loginView).getVisibility());
		backend.reset();
		Intent again = tapRow(restarted, 1);
		assertEquals(1, ((CampSerial) again.getSerializableExtra("camps")).myCamps.size());
		assertTrue(backend.requests().contains("POST /api/v2/users/pinauth"));

		((ListView) restarted.findViewById(R.id.accountList)).performItemClick(null, 3, 0);
		assertEquals(View.VISIBLE, restarted.findViewById(R.id.loginView).getVisibility());
		assertEquals(0, logins().size());
		assertFalse(app.getSharedPreferences("PREF_NAME", 0).contains("rememberMe"));
	}

	@Test
	public void createdAccountLogsInWithTheReturnedPhoneAndPin() throws Exception {
		MyActivity_ activity = openMyActivity(0);
		((ListView) activity.findViewById(R.id.registerList)).performItemClick(null, 0, 0);
		// The register row starts account creation for a result, so its intent is taken from the
		// for-result queue.
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CreateAccountActivity_.class.getName(), started.getComponent().getClassName());

		// Feeding back RESULT_OK with "phone" and "pin" extras makes the fragment log in with
		// them, and the name the backend gives for that phone is expected on screen.
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
				new Intent().putExtra("phone", "5125550111").putExtra("pin", "4321"));
		waitFor("the account view", () -> activity.findViewById(R.id.loginView).getVisibility() == View.GONE);
		assertEquals("BEN ORTIZ", ((TextView) activity.findViewById(R.id.textViewName)).getText().toString());
	}
}
