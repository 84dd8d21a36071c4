/*
 * Shows three toggle buttons for notification preferences and keeps them in step with a settings
 * table through CGDataSource. The data source is opened once the views exist and closed in
 * onDestroy. Each toggle writes "yes" or "no" into one field of the shared setting object.
 * updateSetting then writes all three values and reloads them, and loadingSettings turns on the
 * toggles whose stored value is "yes".
 */
package com.CG.Activities;

import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.helpers.MyTextView;
import com.CG.Activities.models.Setting;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.setting_activity_layout)
public class SettingsActivity extends CGActivity {

	@ViewById
	MyTextView textView, textView1, textView3;
	@ViewById
	ToggleButton toggleButton1, toggleButton2, toggleButton3;

	private CGDataSource datasource;
	private Setting setting;
	private String TAG = "Favorite Activity";

	@AfterViews
	void initView() {
		initActionBar();

		// This is opened before any listener can fire, because each listener writes through it.
		datasource = new CGDataSource(getApplicationContext());
	    datasource.open();

		// Holds the current values. loadingSettings replaces it with the first stored row, so
		// after a load the listeners change that row's object.
		setting = new Setting();
		// add checked change listener...
		toggleButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
				{ 
					// if On....
					Log.d(TAG," btn1 ON");
					setting.SETTINGS_CG_NOTIFICATION = "yes";
				}
				else
				{
					// if OFF....
					Log.d(TAG," btn1 OFF");
					setting.SETTINGS_CG_NOTIFICATION = "no";
				}
				updateSetting();
			}
		});

		// add checked change listener...
		toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
				{ 
					// if On....
					Log.d(TAG," btn2 ON");
					setting.SETTINGS_ACCOUNT_NOTIFICATION = "yes";
				}
				else
				{
					// if OFF....
					Log.d(TAG," btn2 OFF");
					setting.SETTINGS_ACCOUNT_NOTIFICATION = "no";
				}
				updateSetting();
			}
		});

		// add checked change listener...
		toggleButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
				{ 
					// if On....
					Log.d(TAG," btn3 ON");
					setting.SETTINGS_CAMP_NOTIFICATION = "yes";
				}
				else
				{
					// if OFF....
					Log.d(TAG," btn3 OFF");
					setting.SETTINGS_CAMP_NOTIFICATION = "no";
				}
				updateSetting();
			}
		});

		// This runs after the listeners are attached, so switching a toggle on here runs its
		// listener, which writes the settings again.
		loadingSettings();


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}

	/**
	 * Writes a row of empty strings and then a row with the three current values, in that order,
	 * and reloads from the table. The first column of the second row is always "yes".
	 */
	private void updateSetting()
	{
		// reseting old.
		datasource.createSetting("", "", "", "");
		// create new....
		datasource.createSetting("yes", setting.SETTINGS_CAMP_NOTIFICATION, setting.SETTINGS_ACCOUNT_NOTIFICATION, setting.SETTINGS_CG_NOTIFICATION);
		// reload data....
		loadingSettings();
	}

	void loadingSettings()
	{
		// load data here
		List<Setting> settings = datasource.getAllSettings();
		// if found data....
		if (settings.size()>0) {
			// Only the first row returned is used. With no rows, the toggles keep their layout
			// state.
			setting = settings.get(0);
			if(setting.SETTINGS_ACCOUNT_NOTIFICATION.equalsIgnoreCase("yes"))
			{
				// Toggles are only switched on here, never off. Checking a button that is already
				// checked fires no listener, which ends the update-and-reload cycle.
				toggleButton2.setChecked(true);
			}
			if(setting.SETTINGS_CG_NOTIFICATION.equalsIgnoreCase("yes"))
			{
				toggleButton1.setChecked(true);
			}
			if(setting.SETTINGS_CAMP_NOTIFICATION.equalsIgnoreCase("yes"))
			{
				toggleButton3.setChecked(true);
			}
		}
	}

	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "FAVORITES");
		getSupportActionBar().setCustomView(R.layout.action_bar_settings);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@OptionsItem(android.R.id.home)
	public void back() {
		Intent resultIntent = new Intent();
		// Returns result code 333 with an empty intent to the activity that started this one for a
		// result.
		this.setResult(333, resultIntent);
		finish();
	}
}
