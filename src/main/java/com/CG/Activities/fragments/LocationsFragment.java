/*
 * Builds the list of nearby locations in three chained steps, each started from the previous
 * step's callback. initView posts for the user's favorite location ids, findPosition gets a
 * position from MyLocation, and search fetches the locations around it, sorts them and hands them
 * to setUpList. Because of this order, favoriteCamps is filled, or left empty, before the adapter
 * is built with it. search sets location and locations, and the group-click handler later reads
 * them to send the chosen location, the search position and the favorites to the detail screen.
 */
package com.CG.Activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.CG.Activities.API.DownloadAsyncTask;
import com.CG.Activities.API.DownloadCallback;
import com.CG.Activities.API.PostWithCookie;
import com.CG.Activities.LocationDetailActivity_;
import com.CG.Activities.R;
import com.CG.Activities.Utilities.MyLocation;
import com.CG.Activities.adapters.ExpandableListAdapter;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;
import com.CG.Activities.models.CampLocationComparator;
import com.CG.Activities.parsers.LocationParser;
import com.CG.Activities.ui.CGBaseFragment;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every location the search finds near the user, nearest first; a tap on one opens its detail.
 */
@EFragment(R.layout.fragment_locations)
public class LocationsFragment extends CGBaseFragment {

	private String TAG = "LocationsFragment";

	@ViewById
	ExpandableListView expandListViewLocations;

	@ViewById
	ProgressBar progressBar;

	@FragmentArg
	String title;

	@FragmentArg
	String type;

	private Activity mActivity;
	/**
	 * The position the last search used, including the fall-back; setUpList and the detail screen
	 * read it.
	 */
	private Location location;
	private ArrayList<CampLocation> locations;
	/**
	 * The same list object is filled by initView's callback and then handed to both the adapter
	 * and the detail screen.
	 */
	private ArrayList<String> favoriteCamps = new ArrayList<String>();

	ExpandableListAdapter listAdapter;
	HashMap<String, List<String>> listDataChild;
	List<String> listDataHeader;
	List<String> listDistanceHeader;
	List<String> listLocationId;

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	/**
	 * The favorite ids load first, so the stars of the list show them; a failure leaves none.
	 */
	@AfterViews
	void initView() {
		DownloadCallback dc = new DownloadCallback() {
			public void onSuccess(String downloadedString) {
				try {
					// A null body parses as an empty object; it has no "success", so optBoolean
					// gives false and no ids are added.
					JSONObject object = new JSONObject(downloadedString == null ? "{}" : downloadedString);
					// The data array is read only when success is true; {"success":false} or a
					// non-boolean success adds nothing.
					JSONArray data = object.optBoolean("success") ? object.getJSONArray("data") : new JSONArray();
					for (int i = 0; i < data.length(); i++) {
						favoriteCamps.add(data.getString(i));
					}
				} catch (JSONException e) {
					// A malformed body is only printed. Ids added before the error stay, and the
					// search below still starts.
					e.printStackTrace();
				}
				// Placed outside the try, so the search runs whatever the favorites answer was.
				findPosition();
			}

			public void onFailure(Exception e) {
				// A failed favorites request still goes on to the search, with an empty favorites
				// list.
				findPosition();
			}
		};
		new PostWithCookie(dc, "https://portal.example/api/v2/users/listfavoritelocations", mActivity.getApplicationContext()).execute();
	}

	/**
	 * Searches around one GPS fix, or the last known position when none comes in 5 s; with GPS off
	 * or no position at all, around the fall-back position.
	 */
	void findPosition() {
		// When started is false, the search below runs at once with null, and search turns null
		// into the fall-back position.
		boolean started = new MyLocation().getLocation(mActivity, new MyLocation.LocationResult() {
			@Override
			public void gotLocation(final Location found) {
				// May run on MyLocation's timer thread, so the search starts on the main thread.
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						// found may be null; search replaces it with the fall-back position.
						search(found);
					}
				});
			}
		});
		if (!started) {
			search(null);
		}
	}

	void search(Location found) {
		location = found;
		if (location == null) {
			// Fixed fall-back coordinates, used whenever no position was found; the provider
			// string only labels the Location.
			location = new Location("dummyprovider");
			location.setLatitude(30.30776091);
			location.setLongitude(-97.75340141);
		}
		DownloadCallback dc = new DownloadCallback() {
			public void onSuccess(String downloadedString) {
				// The progress bar is hidden on both success and failure, so it never stays up
				// once an answer has arrived.
				progressBar.setVisibility(View.GONE);
				try {
					// If parsing throws, setUpList is skipped and the list stays empty.
					locations = new LocationParser(downloadedString).getLocation();
					// Sorted before setUpList so that header i, its child list and
					// locations.get(i) all refer to the same location.
					Collections.sort(locations, new CampLocationComparator());
					setUpList();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			public void onFailure(Exception e) {
				progressBar.setVisibility(View.GONE);
				Log.d(TAG, "Search had a serious failure: " + e.getMessage());
			}
		};
		// getUrl takes longitude first, then latitude.
		new DownloadAsyncTask(dc, CheckInFragment.getUrl(location.getLongitude(), location.getLatitude()), "GET", mActivity).execute();
	}

	void setUpList() {
		listDataHeader = new ArrayList<String>();
		listDistanceHeader = new ArrayList<String>();
		listLocationId = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		for (CampLocation campLocation : locations) {
			listDataHeader.add(campLocation.location_name);
			// "##.#" keeps at most one decimal: 3.46 shows as "3.5" and 2.0 as "2".
			listDistanceHeader.add(new DecimalFormat("##.#").format(campLocation.location_distance));
			listLocationId.add(campLocation.location_id);
			// A group's children are its times in order, followed by three more rows: address,
			// information and alternate text.
			List<String> childList = new ArrayList<String>();
			for (Camp time : campLocation.times) {
				childList.add(time.campTime);
			}
			childList.add(campLocation.location_address);
			childList.add(campLocation.location_information);
			childList.add(campLocation.location_alternate);
			// Keyed by name, so a later location with the same name replaces the earlier one's
			// child list.
			listDataChild.put(campLocation.location_name, childList);
		}
		listAdapter = new ExpandableListAdapter(mActivity, mActivity.getApplicationContext(), listDataHeader, listDataChild,
				listDistanceHeader, listLocationId, locations, location, favoriteCamps, "locations");
		expandListViewLocations.setAdapter(listAdapter);
		// A tap on a group opens the detail screen instead of expanding it; returning true marks
		// the tap as handled.
		expandListViewLocations.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				Intent intent = new Intent(mActivity, LocationDetailActivity_.class);
				// groupPosition indexes the sorted list, which is the order in which the headers
				// were built.
				intent.putExtra("camp", locations.get(groupPosition));
				intent.putExtra("latitude", location.getLatitude());
				intent.putExtra("longitude", location.getLongitude());
				intent.putExtra("myFavorites", favoriteCamps);
				startActivity(intent);
				return true;
			}
		});
	}
}
