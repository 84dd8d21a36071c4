/*
 * Start screen that shows either a one-time swipeable tutorial or, after a two-second welcome, a
 * menu list that launches MyActivity_. initViews hides the main views, then checkFirst reads an
 * int flag from the "MyPreferences" store. Zero, which is also the value when the key is unset,
 * leads to showInitialOption; any other value leads to delayAction revealing the menu. Touching
 * textView in the tutorial writes a nonzero flag and calls delayAction, so later launches skip the
 * tutorial. SmartLocation updates run between onResume and onPause.
 */
package com.CG.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.CG.Activities.adapters.MainMenuListAdapter;
import com.CG.Activities.adapters.TutorialFragmentAdapter;
import com.CG.Activities.helpers.MyTextView;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.DetectedActivity;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.weltebex.greent.smartlocation.SmartLocation;
import com.parse.PushService;
import com.viewpagerindicator.CirclePageIndicator;

@EActivity(R.layout.main_activity)
public class MainActivity extends CGFragmentActivity {
	
	@ViewById
	FrameLayout header;
	@ViewById
	LinearLayout tutorialView;
	
	@ViewById
	LinearLayout welcome;

	@ViewById
	RelativeLayout pagerContainer;
	
	@ViewById
	ListView mainListView;
	

	private MainMenuListAdapter adapter;
	
	private ViewPager tutorialPager;
	private TutorialFragmentAdapter tutorialAdapter;
	
	
	@ViewById
		ImageView imageView;

    @ViewById
        ImageView imageView1;
	
	 @ViewById
     MyTextView textView;

	private Activity activity;

	private String TAG = "MainActivity";
	

	@AfterViews
	void initViews() {		
		// Push registration and Crashlytics start here, so they run on every launch, whichever
		// branch follows.
		PushService.setDefaultPushCallback(this, MainActivity_.class);
		PushService.subscribe(getApplicationContext(), "CG_Testing", MainActivity_.class);
		Crashlytics.start(this);
		getWindow().setBackgroundDrawableResource(R.drawable.cg_bg);

		initializeMainList();

		// Everything but the welcome layout starts hidden, so welcome is what shows until
		// delayAction or the tutorial changes visibility.
		imageView.setVisibility(View.GONE);
		mainListView.setVisibility(View.GONE);
		header.setVisibility(View.GONE);
		pagerContainer.setVisibility(View.GONE);



		if(checkFirst()) {
			showInitialOption();

	        }
		else
		{
			delayAction();
		}

	}



	
	/**
	 * Posts one Runnable on a Handler bound to the calling UI thread. After 2000 ms it shows the
	 * image, menu list and header and hides the tutorial pager and welcome. Each call schedules
	 * another Runnable, and nothing cancels a pending one.
	 */
	void delayAction() {
		  Handler handler = new Handler();
	    handler.postDelayed(new Runnable() {
	      public void run() {             
              imageView.setVisibility(View.VISIBLE);
              mainListView.setVisibility(View.VISIBLE);
		      header.setVisibility(View.VISIBLE);
              pagerContainer.setVisibility(View.GONE);
              welcome.setVisibility(View.GONE);
	      }
	    }, 2000);

	}
		
	/**
	 * Any stored value other than 0 counts as seen, and the tutorial writes 12. A missing key
	 * reads as 0, so a fresh install returns true.
	 */
	public Boolean checkFirst() {
		SharedPreferences pref = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

		int myvar = pref.getInt("var1", 0);
		return myvar == 0;
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Started here and stopped in onPause, so location updates arrive only while the activity
        // is in the foreground; the listener just prints.
        SmartLocation.getInstance().start(this, new SmartLocation.OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location, DetectedActivity detectedActivity) {
                        System.out.println("Received location! yay");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        SmartLocation.getInstance().stop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmartLocation.getInstance().cleanup(this);
    }

	public void initializeMainList() {
		
		adapter = new MainMenuListAdapter(this);
		activity = this;
		mainListView.setAdapter(adapter);
		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Maps list rows to the "key" extra that MyActivity reads: row 0 sends 2, row 1
				// sends 0, and any other row keeps 1. For example, tapping the second row opens
				// MyActivity on option 0, ACCOUNT.
				int selectedOption = 1;
				Intent myIntent = new Intent(MainActivity.this, MyActivity_.class);
				if(position == 0) selectedOption = 2;
				else if(position == 1) selectedOption = 0;
				
				myIntent.putExtra("key", selectedOption);
			    startActivity(myIntent);
			    // Finishing removes this screen from the back stack, so pressing back in
			    // MyActivity_ does not return here.
			    activity.finish();
			    return;
			}
		});
	}
	
	private void showInitialOption() {
		imageView.setVisibility(View.GONE);
		mainListView.setVisibility(View.GONE);
		header.setVisibility(View.GONE);

		tutorialView = (LinearLayout)findViewById(R.id.tutorial_view);
		
		tutorialPager = (ViewPager) findViewById(R.id.pager);

		
		tutorialAdapter = new TutorialFragmentAdapter(
			    getSupportFragmentManager());

		tutorialPager.setAdapter(tutorialAdapter);
		
		CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
		// setViewPager needs the pager to have an adapter already, so this comes after setAdapter.
		indicator.setViewPager(tutorialPager);

		pagerContainer.setVisibility(View.VISIBLE);


        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // hide the tutorial and remember that it has been shown
                pagerContainer.setVisibility(View.GONE);

                Context context = getApplicationContext();
                SharedPreferences shared = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                // Any nonzero value makes checkFirst return false on the next launch. commit
                // writes synchronously before the delayed reveal is scheduled.
                editor.putInt("var1", 12);
                editor.commit();
                // Returning false leaves the event unconsumed. Every touch event this listener
                // receives rewrites the flag and schedules another reveal.
                delayAction();
                return false;
            }
        });
	}

	
	
}
