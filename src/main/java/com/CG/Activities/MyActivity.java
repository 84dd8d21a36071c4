/*
 * Hosts a navigation drawer with four fixed entries, each of which swaps a matching fragment into
 * content_frame. initViews picks the starting option from the "key" extra or from restored state.
 * initMenu runs there and again on every onResume: it rebuilds the menu, drawer toggle and click
 * listener, then reselects selectedOption if one is set. selectedOption and currentPosition
 * survive recreation as instance state, and currentPosition keeps a repeated selection of the same
 * entry from replacing the fragment again.
 */
package com.CG.Activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.CG.Activities.adapters.MainMenuAdapter;
import com.CG.Activities.fragments.AccountFragment_;
import com.CG.Activities.fragments.CheckInFragment_;
import com.CG.Activities.fragments.LocationsFragment_;
import com.CG.Activities.fragments.MessagesFragment_;
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.ui.CGBaseFragment;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.InstanceState;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

@EActivity(R.layout.main)
public class MyActivity extends CGFragmentActivity {

	@ViewById
	DrawerLayout drawerLayout;
	
	@ViewById
	ListView drawerList;
	
	/**
	 * Created in initMenu, which runs from initViews during creation, so it exists by the time
	 * onPostCreate and onConfigurationChanged run.
	 */
	private ActionBarDrawerToggle drawerToggle;
	
	@Bean
	MainMenuAdapter menuAdapter;
	
	MyActivity myActivity;
	
	/**
	 * Static, so it is shared across instances; each initMenu call replaces it with a fresh list
	 * in the same order.
	 */
	private static List<MainMenuItem> menuItems;
	
	@InstanceState
	Integer selectedOption;
	
	@Extra
	boolean isFirstRun = false;
	
	@Extra
	boolean isNewUser = false;		
	
	/**
	 * -1 matches no menu position, so the first selectItem call always swaps in a fragment.
	 */
	@InstanceState
	Integer currentPosition = -1;

	@AfterViews
	void initViews() {
		
		
		// 100 is a sentinel for "no key extra". When it is present, the extra overrides any
		// restored selectedOption; when it is absent, a restored selectedOption names the title.
		int value = getIntent().getIntExtra("key", 100);
		if(value != 100) {
			selectedOption = value;
		} else if (selectedOption != null) {
			value = selectedOption;
		}
		// When selectedOption is set, initMenu's selectItem already sets the title, and the call
		// below sets it again from value. With neither the extra nor saved state, value stays 100,
		// no fragment is shown and the title reads "MESSAGES".
		initMenu();
		// These titles follow the order in generateMenuItems (0 account, 1 check-in, 2 locations,
		// 3 messages). Any other value, including 3 and 100, falls to "MESSAGES".
		String initialActionBarTitle = value == 0 ?
				"ACCOUNT" :
				value == 1 ?
						"CHECK-IN" :
						value == 2 ?
								"LOCATIONS" :
								"MESSAGES";
				
		initActionBar(initialActionBarTitle);
		myActivity = this;
		 

	}

    @Override
    protected void onResume() {
        super.onResume();
        initMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

	public void initMenu() {
		// Also called from onResume, so the adapter, click listener and drawer toggle are rebuilt
		// each time the activity comes back.
		menuItems = generateMenuItems();
		menuAdapter.updateElements(menuItems);
		drawerList.setAdapter(menuAdapter);
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);
		// Set the list's click listener
		drawerList.setOnItemClickListener(new DrawerItemClickListener());
		drawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
		drawerLayout, /* DrawerLayout object */
		R.drawable.ab_toggle, /* nav drawer icon to replace 'Up' caret */
		R.string.open, /* "open drawer" description */
		R.string.close /* "close drawer" description */
		) {

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); 
			}

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); 
			}
		};

		// Set the drawer toggle as the DrawerListener
		drawerLayout.setDrawerListener(drawerToggle);
		// showInitialOption does nothing, so with no selectedOption the content frame keeps
		// whatever it already holds.
		if (selectedOption == null) {
			showInitialOption();
		}
		else {
			// On resume this usually repeats the current position, which selectItem skips apart
			// from closing the drawer.
			selectItem(selectedOption);
		}
	}

	private void showInitialOption() {

	}


	private void initActionBar(String title ) {
		ActionBarHelper.initMainActionBar(getSupportActionBar(), title);

	}

	private List<MainMenuItem> generateMenuItems() {
		List<MainMenuItem> res = new ArrayList<MainMenuItem>();

		res.add(new MainMenuItem("ACCOUNT", R.drawable.account_icon));
		res.add(new MainMenuItem("CHECK-IN", R.drawable.check_in_icon));
		res.add(new MainMenuItem("LOCATIONS", R.drawable.locations_icon));
		res.add(new MainMenuItem("MESSAGES", R.drawable.messaging));


		return res;
	}

	public class MainMenuItem {
		private String title;
		private int thumbnailResId;

		public MainMenuItem(String title, int thumbnailResId) {
			this.title = title;
			this.thumbnailResId = thumbnailResId;
		}

		public String getTitle() {
			return title;
		}

		public int getThumbnailResId() {
			return thumbnailResId;
		}
	}

	// The click listener for ListView in the navigation drawer
	private class DrawerItemClickListener implements
			AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView parent, View view, int position,
				long id) {
			selectItem(position);
		}
	}

	/**
	 * Position must be 0 to 3. menuItems.get runs before the switch, so an index outside that
	 * range throws there, and each case sets a fixed type string.
	 */
	private CGBaseFragment generateShownFragment(int position) {
		CGBaseFragment ret = null;
		MainMenuItem currentMenuItem = menuItems.get(position);

		switch (position) {

		case 0:

            ret = AccountFragment_.builder()
                    .title(currentMenuItem.getTitle())
                        .type("account")
                            .build();
			break;
		case 1:
			ret = CheckInFragment_.builder()
				.title(currentMenuItem.getTitle())
				.type("checkin")
				.build();
			break;
		case 2:
			ret = LocationsFragment_.builder()
				.title(currentMenuItem.getTitle())
				.type("locations")
				.build();
			break;
			case 3:
				ret = MessagesFragment_.builder()
						.title(currentMenuItem.getTitle())
						.type("messages")
						.build();
				break;


		}
		return ret;
	}

	private void selectItem(int position) {
		// currentPosition is an Integer compared with an int, so it is unboxed and compared by
		// value.
		if (position != currentPosition) {
			currentPosition = position;
			CGBaseFragment fragment = generateShownFragment(position);
			FragmentManager fragmentManager = this
				.getSupportFragmentManager();
			// update the main content by replacing fragments
			fragmentManager.beginTransaction()
				.replace(R.id.content_frame, fragment)
				.commitAllowingStateLoss();
			drawerList.setItemChecked(position, true);

			// update action bar
			ActionBarHelper.initMainActionBar(getSupportActionBar(), menuItems
				.get(position).getTitle());

			// Saved as instance state so that, after recreation, initMenu reselects this entry.
			selectedOption = position;
		}
		// close the drawer
		drawerLayout.closeDrawer(drawerList);
	}

	@OptionsItem(android.R.id.home)
	void homeClicked() {
		// Home toggles the drawer: it closes the drawer when open and opens it otherwise.
		boolean drawerOpen = drawerLayout.isDrawerOpen(drawerList);
		if (drawerOpen) {
			drawerLayout.closeDrawer(drawerList);
		} else {
			drawerLayout.openDrawer(drawerList);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded so the toggle can update its indicator for the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	class MyTimerTask extends TimerTask {

		public void run() {

		}
	}
}
