/*
 * Drives CreateAccountActivity_ through both registration pages under Robolectric. It covers
 * page-one checks and the move to page two, the how-heard picker and referral lookup, the region,
 * gender, t-shirt and birthday pickers, and the submit results, read back from the backend's data.
 * Dialogs are read through ShadowAlertDialog's latest dialog, so each step first resets that
 * record or waits for a new dialog. Network answers arrive later, so the tests call waitFor, which
 * idles the main looper, before they read a dialog.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class CreateAccountActivityTest extends AppTestCase {

	private CreateAccountActivity_ activity;

	/**
	 * Resets the dialog record first, so a dialog left from an earlier test is not read as one of
	 * this test's.
	 */
	private CreateAccountActivity_ open() {
		ShadowAlertDialog.reset();
		activity = Robolectric.buildActivity(CreateAccountActivity_.class).setup().get();
		return activity;
	}

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The pickers and links are driven by a single ACTION_DOWN touch rather than by performClick.
	 */
	private void touch(int id) {
		long now = SystemClock.uptimeMillis();
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	/** A dialog button's listener runs from the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// idle runs whatever the click posted to the main looper before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog latest() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Title and message of the latest error dialog. */
	private static String shownError() {
		AlertDialog dialog = latest();
		// The message is read from the dialog's editText view, joined to the title as "title:
		// message".
		return shadowOf(dialog).getTitle() + ": " + ((EditText) dialog.findViewById(R.id.editText)).getText();
	}

	private void fillPageOne(String email, String pin, String confirm) {
		type(R.id.editTextFirstName, "Cleo");
		type(R.id.editTextLastName, "Park");
		type(R.id.editTextPhone, "5125550199");
		type(R.id.editTextEmail, email);
		type(R.id.editTextViewPin, pin);
		type(R.id.conformTextViewPin, confirm);
	}

	private void next(String expectedError) {
		activity.findViewById(R.id.buttonNext).performClick();
		// Reads the latest dialog, so the test expects each press of Next here to raise a new
		// error.
		assertEquals(expectedError, shownError());
	}

	@Test
	public void pageOneRefusesBadInputThenShowsPageTwoAndHomeGoesBack() {
		open();
		fillPageOne("cleo@example.com", "1234", "1243");
		next("Wrong Pin: Pins should be matched!");
		fillPageOne("cleo@example.com", "123", "123");
		// Matching but three-digit PINs give the same error, so the PIN length is checked as well
		// as the match.
		next("Wrong Pin: Pins should be matched!");
		fillPageOne("cleo@example", "1234", "1234");
		// An address with no top-level domain fails the e-mail check.
		next("Invalid Email: Please enter a valid email");
		fillPageOne("cleo@example.com", "1234", "1234");
		type(R.id.editTextLastName, "");
		// Lists both Last name and Referral, because the how-heard text is still empty; each blank
		// field is named.
		next("Blank fields: Last name, Referral should not be blank");

		type(R.id.editTextLastName, "Park");
		((TextView) activity.findViewById(R.id.texViewtHowHear)).setText("Web Search");
		activity.findViewById(R.id.buttonNext).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.reg_page_2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.reg_page_1).getVisibility());

		// The first Home press goes from page two back to page one; only the second press finishes
		// the activity.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.reg_page_1).getVisibility());
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	private void verifyReferral(String email) {
		activity.findViewById(R.id.imageViewHowHear).performClick();
		// Item 0 of the how-heard list opens the dialog that asks for the referrer's e-mail.
		shadowOf(latest()).clickOnItem(0);
		AlertDialog ask = latest();
		((EditText) ask.findViewById(R.id.editText)).setText(email);
		press(ask, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void howHeardPickerAndReferralLookup() throws Exception {
		open();
		activity.findViewById(R.id.imageViewHowHear).performClick();
		shadowOf(latest()).clickOnItem(2);
		assertEquals("CG Trainer/Employee", text(R.id.texViewtHowHear));

		verifyReferral("not-an-email");
		assertEquals("Invalid Email: Please enter a correct email", shownError());
		// A malformed e-mail is refused before any request; the backend has received nothing.
		assertTrue(backend.requests().isEmpty());

		verifyReferral("BEN@example.com");
		waitFor("the referral check", () -> shadowOf(latest()).getTitle().toString().equals("REFERRAL VERIFIED"));
		// After the lookup, the address is shown lower-cased as the referral text.
		assertEquals("ben@example.com", text(R.id.texViewtHowHear));

		verifyReferral("nobody@example.com");
		// Even when no account has the address, it is kept as the referral text.
		waitFor("the referral check", () -> shadowOf(latest()).getTitle().toString().equals("There is no email"));
		assertEquals("nobody@example.com", text(R.id.texViewtHowHear));
	}

	private void submit(String zip) {
		type(R.id.editTextZip, zip);
		// Reset so that the waitFor calls after a submit see only the dialog that this submit
		// raises.
		ShadowAlertDialog.reset();
		activity.findViewById(R.id.buttonSubmit).performClick();
	}

	@Test
	public void pickersThenSubmitCreatesTheAccountAndReturnsPhoneAndPin() throws Exception {
		open();
		submit("");
		// Submitting with page two empty lists every blank field of that page in one message.
		assertEquals("Blank fields: Address Line 1, Zip Code, Region, Birthday, Gender, t-shirt size should not be blank", shownError());

		fillPageOne("cleo@example.com", "1234", "1234");
		type(R.id.editTextAddress1, "5 Elm St");
		ShadowAlertDialog.reset();
		touch(R.id.textViewRegion);
		// The region list comes from the network, so the test waits until the picker dialog
		// appears.
		waitFor("the regions", () -> latest() != null);
		shadowOf(latest()).clickOnItem(1);
		assertEquals("Dallas", text(R.id.textViewRegion));
		touch(R.id.textViewGender);
		shadowOf(latest()).clickOnItem(1);
		assertEquals("F", text(R.id.textViewGender));
		touch(R.id.textViewTShirt);
		shadowOf(latest()).clickOnItem(2);
		assertEquals("Large", text(R.id.textViewTShirt));
		touch(R.id.textViewBirth);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's month is zero-based, so month 1 appears as 02 in the field.
		date.updateDate(1980, 1, 3);
		press(date, DatePickerDialog.BUTTON_POSITIVE);
		assertEquals("02/03/1980", text(R.id.textViewBirth));
		((TextView) activity.findViewById(R.id.texViewtHowHear)).setText("Web Search");

		submit("00000");
		// The ZIP is refused only after a lookup, so the test waits for the dialog.
		waitFor("the ZIP check", () -> latest() != null);
		assertEquals("Invalid ZIP: Please enter a valid ZIP number", shownError());

		submit("75218");
		waitFor("the new account", () -> latest() != null);
		assertEquals("ACCOUNT CREATED: Welcome to Iron Arena", shownError());
		// The new user is appended at index 2; its city comes from the ZIP and its region ID from
		// the picked region.
		JsonElement created = backend.data().getAsJsonArray("users").get(2);
		assertEquals("Dallas", created.getAsJsonObject().get("userCity").getAsString());
		assertEquals("2", created.getAsJsonObject().get("regionID").getAsString());
		// OK finishes the activity with RESULT_OK and the phone and PIN that AccountFragment's
		// onActivityResult logs in with.
		press(latest(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("5125550199", shadowOf(activity).getResultIntent().getStringExtra("phone"));
		assertEquals("1234", shadowOf(activity).getResultIntent().getStringExtra("pin"));

		// Sending the same e-mail again is refused.
		submit("75218");
		waitFor("the refusal", () -> latest() != null);
		assertEquals("Register unsuccessfully: The email has been used.", shownError());

		type(R.id.editTextEmail, "cleo.park@example.com");
		// A ZIP whose lookup has no county still creates the account, with city and state filled
		// in.
		submit("22314");
		waitFor("the account without a county", () -> latest() != null);
		assertEquals("ACCOUNT CREATED: Welcome to Iron Arena", shownError());
		JsonElement second = backend.data().getAsJsonArray("users").get(3);
		assertEquals("Alexandria", second.getAsJsonObject().get("userCity").getAsString());
		assertEquals("Virginia", second.getAsJsonObject().get("userState").getAsString());
	}

	@Test
	public void linksOpenTermsAndPrivacyPages() {
		open();
		// Pairs with links by index: the first link opens the terms page and the second the
		// privacy page.
		String[] pages = { "file:///android_asset/termsOfUse.html", "file:///android_asset/privacyPolicy.html" };
		int[] links = { R.id.textView, R.id.textView1 };
		for (int i = 0; i < 2; i++) {
			touch(links[i]);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(ShowWebViewActivity_.class.getName(), started.getComponent().getClassName());
			ShowWebViewActivity_ page = Robolectric.buildActivity(ShowWebViewActivity_.class, started).setup().get();
			assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		}
	}
}
