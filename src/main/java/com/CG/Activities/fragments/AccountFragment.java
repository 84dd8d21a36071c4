/*
 * Shows either a log-in form or an account menu, chosen by the first login row stored in
 * CGDataSource. Logging in posts phone and PIN to pinauth, either from the button or from the
 * phone and PIN that a finished account creation returns. A 200 answer is parsed into a User,
 * stored as a login row and kept in userAnswer, so the camps list can be built without asking
 * again. Logout deletes the row, the rememberMe preference and userAnswer, so the next showCamps
 * logs in again. initView must run first, because it opens the datasource that the login methods
 * read.
 */
package com.CG.Activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.CG.Activities.API.FormCallBack;
import com.CG.Activities.API.FormPostAsynTask;
import com.CG.Activities.CreateAccountActivity_;
import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.FavoriteActivity_;
import com.CG.Activities.R;
import com.CG.Activities.SettingsActivity_;
import com.CG.Activities.ShowCampsActivity_;
import com.CG.Activities.adapters.AccountListAdapter;
import com.CG.Activities.adapters.RegisterForgetPassAdaper;
import com.CG.Activities.models.CampSerial;
import com.CG.Activities.models.Login;
import com.CG.Activities.models.User;
import com.CG.Activities.parsers.UserCampParser;
import com.CG.Activities.ui.CGBaseFragment;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Log-in with phone and PIN while no login is stored; afterwards the user's name and the account
 * menu (favorites, my camps, settings, logout).
 */
@EFragment(R.layout.fragment_account)
public class AccountFragment extends CGBaseFragment {

	/**
	 * Request code that onActivityResult checks to know that the result comes from the
	 * create-account screen.
	 */
	static final int CREATE_ACCOUNT = 1;

	private String TAG = "AccountFragment";

	@ViewById
	LinearLayout loginView, accountView;

	@ViewById
	EditText editTextPhone, editTextPin;

	@ViewById
	TextView textViewName;

	@ViewById
	ListView accountList, registerList;

	@FragmentArg
	String title;

	@FragmentArg
	String type;

	/**
	 * Kept from onAttach because the datasource, dialogs, intents and tasks below all need the
	 * activity or its context.
	 */
	private Activity mActivity;
	private CGDataSource datasource;

	/**
	 * The latest answer of pinauth, which holds the user's camps; null until one arrives.
	 */
	private String userAnswer;

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@AfterViews
	void initView() {
		// Opened here, after the views exist, and before showLoginState at the end of this method
		// reads it.
		datasource = new CGDataSource(mActivity.getApplicationContext());
		datasource.open();

		registerList.setAdapter(new RegisterForgetPassAdaper(mActivity));
		registerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every row of the register list starts account creation, because position is
				// ignored; the result comes back through onActivityResult.
				startActivityForResult(new Intent(mActivity, CreateAccountActivity_.class), CREATE_ACCOUNT);
			}
		});

		accountList.setAdapter(new AccountListAdapter(mActivity));
		accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows follow AccountListAdapter: FAVORITES, ACCOUNT, SETTINGS, LOGOUT.
				if (position == 0) {
					startActivity(new Intent(mActivity, FavoriteActivity_.class));
				} else if (position == 1) {
					showCamps();
				} else if (position == 2) {
					startActivity(new Intent(mActivity, SettingsActivity_.class));
				} else {
					logout();
				}
			}
		});
		showLoginState();
	}

	@Click(R.id.buttonLogin)
	void loginClicked() {
		// The false means that a successful log-in here shows the account view but does not open
		// the camps.
		pinAuth(editTextPhone.getText().toString(), editTextPin.getText().toString(), false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled creation or any other request code does nothing; only RESULT_OK logs in with
		// the returned phone and PIN.
		if (requestCode == CREATE_ACCOUNT && resultCode == Activity.RESULT_OK) {
			pinAuth(data.getStringExtra("phone"), data.getStringExtra("pin"), false);
		}
	}

	/**
	 * Posts phone and PIN to pinauth. A 200 stores the user as logged in with this PIN, then shows
	 * the account view, and the camps when thenShowCamps; any other status stores nothing.
	 */
	void pinAuth(String phone, final String pin, final boolean thenShowCamps) {
		FormCallBack callback = new FormCallBack() {

			@Override
			public void onSuccess(String response, int status) {
				// Every status other than 200, such as 401, counts as a wrong phone or PIN, and
				// the body is not parsed.
				if (status != 200) {
					showError("LOG IN FAILED", "Your phone or PIN does not match.");
					return;
				}
				try {
					User user = new UserCampParser(response).getUser();
					// The row gets status "login", which showLoginState checks, and the PIN typed
					// here, which showCamps later sends to pinauth again.
					datasource.createLogin("login", "", user.email, user.firstName, user.lastName,
							user.address1, user.address2, user.city, user.state, user.zipcode,
							user.phone, user.DOB, user.imageURL, user.howHear, user.regionName,
							user.currentCamp, user.bold, pin, user.gender, user.campCheckins);
					// Set only after parsing and storing succeed, so an unreadable answer leaves
					// the cached answer as it was.
					userAnswer = response;
					showLoginState();
					if (thenShowCamps) {
						showCamps();
					}
				} catch (JSONException e) {
					Log.e(TAG, "unreadable user", e);
					showError("LOG IN FAILED", "Please try again later");
				}
			}

			@Override
			public void onFailure(Exception e) {
				// Transport failures land here instead of in onSuccess, so there is no status to
				// report.
				Log.d(TAG, "Log in had a serious failure: " + e.getMessage());
				showError("LOG IN FAILED", "Please try again later");
			}
		};
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("userPhone", phone);
		data.put("userPin", pin);
		// The URL goes to execute, because FormPostAsynTask is built with a null URL.
		new FormPostAsynTask(callback, data, mActivity.getApplicationContext())
				.execute("https://api.fitness.example/api/v2/users/pinauth");
	}

	/**
	 * Starts ShowCampsActivity with the camps of the latest pinauth answer; without one, asks
	 * pinauth again with the stored phone and PIN first.
	 */
	void showCamps() {
		// No cached answer exists after a logout or in a new fragment. pinAuth with true fetches
		// one, sets userAnswer and then calls back into this method. get(0) needs a stored row,
		// and the account menu that leads here is shown only while one exists.
		if (userAnswer == null) {
			Login login = datasource.getAllLogins().get(0);
			pinAuth(login.userPhone, login.pin, true);
			return;
		}
		try {
			CampSerial campSerial = new CampSerial();
			// The parsed list is wrapped in CampSerial so that it travels in the Intent as the
			// single extra "camps".
			campSerial.myCamps = new UserCampParser(userAnswer).getUserCamps();
			Intent intent = new Intent(mActivity, ShowCampsActivity_.class);
			intent.putExtra("camps", campSerial);
			startActivity(intent);
		} catch (JSONException e) {
			Log.e(TAG, "unreadable camps", e);
		}
	}

	void logout() {
		List<Login> logins = datasource.getAllLogins();
		// Only the first row is deleted. With no rows, logout still clears the preference and the
		// cached answer.
		if (logins.size() > 0) {
			datasource.deleteLogin(logins.get(0));
		}
		// Removes the rememberMe key, which the tests find filled once a log-in has saved its
		// session.
		mActivity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().remove("rememberMe").commit();
		// Cleared so that the next showCamps logs in again instead of showing the previous user's
		// camps.
		userAnswer = null;
		showLoginState();
	}

	/**
	 * Shows the account view while a stored login has status "login", else the log-in view.
	 */
	void showLoginState() {
		List<Login> logins = datasource.getAllLogins();
		// Only the first row counts, and its status is compared ignoring case, so "LOGIN" also
		// counts as logged in.
		boolean loggedIn = logins.size() > 0 && logins.get(0).status.equalsIgnoreCase("login");
		loginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
		accountView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
		if (loggedIn) {
			Login login = logins.get(0);
			// For example, "First" and "Last" appear as "FIRST LAST".
			textViewName.setText((login.userFirstname + " " + login.userLastname).toUpperCase());
		}
	}

	void showError(String error, String message) {
		// The null listener means OK only closes the dialog.
		new AlertDialog.Builder(mActivity).setTitle(error).setMessage(message)
				.setPositiveButton("OK", null).show();
	}
}
