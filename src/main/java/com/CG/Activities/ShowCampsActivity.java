/*
 * Lists the user's camps passed in by the starting intent. Each camp's name, enroll time and
 * check-ins are logged before the list is handed to MyCampAdapter.
 */
package com.CG.Activities;

import android.util.Log;
import android.widget.ListView;

import com.CG.Activities.adapters.MyCampAdapter;
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.models.CampSerial;
import com.CG.Activities.models.UserCamp;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EActivity(R.layout.show_my_camps)
public class ShowCampsActivity extends CGActivity {

	@ViewById
	ListView listViewCamps;

	private String TAG = "ShowCampsActivity";
	private MyCampAdapter adapter;
	private CampSerial campSerial;
	private ArrayList<UserCamp> myCamps;

	@AfterViews
	public void initViews() {
		initActionBar();

		// get data

		campSerial = (CampSerial) getIntent().getSerializableExtra("camps");

		myCamps  = campSerial.myCamps;

		for (int i = 0; i < myCamps.size(); i++) {
			UserCamp userCamp = myCamps.get(i);
			Log.d(TAG, userCamp.camp_name+" "+userCamp.enroll_time+" "+userCamp.check_ins);
		}
		
		adapter = new MyCampAdapter(this, myCamps);
		
		listViewCamps.setAdapter(adapter);

	}

	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "My Camps");
	}

	@OptionsItem(android.R.id.home)
	public void back() {
		// Home closes the screen without setting a result.
		finish();
	}
}
