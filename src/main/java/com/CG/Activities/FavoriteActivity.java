/*
 * Shows the signed-in user's favourite camp locations in an expandable list, nearest first, with a
 * directions shortcut per location. initViews starts a chain of asynchronous steps: getData reads
 * the stored login and posts phone and PIN to the PIN-auth endpoint. On a 200 reply getFavorites
 * parses the favourite locations, fixes the device position and requests the favourite ID list.
 * Both success and failure of that request end in updateUI, which computes distances, sorts and
 * builds the adapter. The fields favorites, location and favoriteCamps are shared along this
 * chain, so each step relies on the previous one having set them.
 */
package com.CG.Activities;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.CG.Activities.API.DownloadCallback;
import com.CG.Activities.API.FormCallBack;
import com.CG.Activities.API.FormPostAsynTask;
import com.CG.Activities.API.PostWithCookie;
import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.adapters.ExpandableListAdapter;
import com.CG.Activities.adapters.MyFavoriteCampAdapter;
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;
import com.CG.Activities.models.CampLocationComparator;
import com.CG.Activities.models.Login;
import com.CG.Activities.parsers.LocationParser;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.my_camp_favorites)
public class FavoriteActivity extends CGActivity implements LocationListener {

	private String TAG = "Favorite Activity";

	private MyFavoriteCampAdapter adapter;
	private ArrayList<CampLocation> favorites = new ArrayList<CampLocation>();

	/**
	 * Kilometres per mile; getDistance_FromLatLong_InMile divides by it.
	 */
	private static final double ONE_MILE = 1.609344;

	@ViewById
	ExpandableListView listViewCamps;

	@ViewById
	ProgressBar progressBar;

	ExpandableListAdapter listAdapter;

	/**
	 * Position of the group currently expanded, or -1 before any expansion; used to keep at most
	 * one group open.
	 */
	private int selectIndex = -1;

	private CGDataSource datasource;

	private boolean userStatus = false;
	private String pin;
	private String phone;
	private String url;

	private Login login;
	protected LocationManager locationManager;

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 50 dp at density 2.0 gives
	 * 100.5, which becomes 100.
	 */
	public int GetPixelFromDips(float pixels) {
		// Get the screen's density scale
		final float scale = getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}

	private void sortList(ArrayList<CampLocation> mapsLocation) {
		// Sorts in place, so callers that later index favorites by group position see this order.
		Collections.sort(mapsLocation, new CampLocationComparator());

		for (int i = 0; i < mapsLocation.size(); i++) {
			CampLocation loc = mapsLocation.get(i);
			Log.d(TAG, " distance" + loc.location_distance + " name="
					+ loc.location_name);

		}
	}

	/**
	 * Only the first stored login is used. If there is none, or its status is not "login"
	 * (case-insensitive), no request is sent, updateUI never runs and the list stays empty.
	 */
	void getData() {
		Log.d(TAG, "Getting herer first");
		datasource = new CGDataSource(getApplicationContext());
		datasource.open();
		List<Login> loginInfo = datasource.getAllLogins();
		datasource.close();

		if (loginInfo.size() > 0) {
			Log.d(TAG, "Getting herer 2");
			login = loginInfo.get(0);
			userStatus = login.status.equalsIgnoreCase("login");

			if (userStatus) {
				pin = login.pin;
				phone = login.userPhone;
				url = "https://api.fitness.example"
						+ "/api/v2/users/pinAuth/?usePhone=" + login.userPhone
						+ "&pin=" + login.pin;

				FormCallBack callback = new FormCallBack() {

					@Override
					public void onSuccess(String downloadedString, int status) {

						try {
							JSONObject jsonObject = new JSONObject(downloadedString);
							Log.d(TAG, " json object " + downloadedString);
							// Non-200 replies are silently ignored, so the progress bar stays
							// visible.
							if (status == 200) {
								// favoriteLocations is read as a string and handed to
								// LocationParser in getFavorites.
								favoriteString = jsonObject.getJSONObject(
										"data").getString("favoriteLocations");
								getFavorites();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							progressBar.setVisibility(View.GONE);
						}
					}

					@Override
					public void onFailure(Exception e) {
						progressBar.setVisibility(View.GONE);
					}
				};

				HashMap<String, String> data = new HashMap<String, String>();
				Log.d(TAG, "userPhone " + phone);
				data.put("userPhone", phone);
				data.put("userPin", pin);
				FormPostAsynTask asyncHttpPost = new FormPostAsynTask(callback,
						data, getApplicationContext());
				asyncHttpPost.execute("https://api.fitness.example"
						+ "/api/v2/users/pinauth");

			}

		}

	}

	/**
	 * Raw favourite-locations text from the PIN-auth reply; getFavorites requires it to be set
	 * first.
	 */
	private String favoriteString;

	/**
	 * Location IDs returned by the list-favourites request, passed to the adapter together with
	 * favorites.
	 */
	private ArrayList<String> favoriteCamps;

	void getFavorites() {
		LocationParser parser = new LocationParser(favoriteString);
		Log.d(TAG, favoriteString);
		try {
			favorites = parser.getFavoriteLocation();

			// Created before the request starts so parseFavorites can append to it when the reply
			// arrives.
			favoriteCamps = new ArrayList<String>();
			location = getLastKnownLocation();
			// getLastKnownLocation already falls back to the same fixed coordinates, so this
			// branch only guards a null return.
			if (location == null) {
				location = new Location("dummyprovider");
				location.setLatitude(30.30776091);
				location.setLongitude(-97.75340141);
			}
			DownloadCallback dc = new DownloadCallback() {

				@Override
				public void onSuccess(String downloadedString) {
					try {
						parseFavorites(downloadedString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// updateUI runs even when parsing fails, leaving favoriteCamps empty but still
					// showing the locations.
					updateUI();
				}

				@Override
				public void onFailure(Exception caughtException) {
					Log.d("TEST", "Download had a serious failure: "
							+ caughtException.getMessage());
					updateUI();

				}

			};

			// Sends no body arguments; the empty array only starts the task, and the endpoint and
			// application context travel in the constructor.
			PostWithCookie dlTask = new PostWithCookie(
					dc,
					"https://api.fitness.example"
							+ "/api/v2/users/listfavoritelocations",
					getApplication());
			dlTask.execute(new String[] {});

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private ArrayList<String> listDataHeader;
	private HashMap<String, List<String>> listDataChild;
	private ArrayList<String> listDistanceHeader;
	private ArrayList<String> listLocationId;
	private Location location;

	@AfterViews
	public void initViews() {
		initActionBar();
		Intent i = getIntent();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		// The list passed in by the caller; it is replaced once getFavorites parses the server
		// reply.
		favorites = (ArrayList<CampLocation>) i.getSerializableExtra("myFavorites");

		// setIndicatorBoundsRelative exists only from JELLY_BEAN_MR2 on. Either way the expand
		// indicator sits in the right-most 50 dp, e.g. pixels 980 to 1080 on a 1080-pixel-wide
		// screen at density 2.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			listViewCamps.setIndicatorBounds(width - GetPixelFromDips(50), width);
		} else {
			listViewCamps.setIndicatorBoundsRelative(width
					- GetPixelFromDips(50), width);
		}
		getData();

	}

	/**
	 * Expects {"success": boolean, "data": [string, ...]}. When success is false nothing is added,
	 * and a missing key throws JSONException, which the download callback catches.
	 */
	private void parseFavorites(String downloadedString) throws JSONException {

		JSONObject data = new JSONObject(downloadedString);

		boolean status = data.getBoolean("success");

		if (status) {

			JSONArray campsData = data.getJSONArray("data");

			for (int i = 0; i < campsData.length(); i++) {

				favoriteCamps.add(campsData.getString(i));
			}
		}

	}

	public void updateUI() {

		progressBar.setVisibility(View.GONE);
		// Must come before sortList because the comparator is handed lists whose distances this
		// call has just filled. It also replaces the favorites field with a new list holding the
		// same objects.
		updateDistance(favorites);
		sortList(favorites);
		// Builds headers in the sorted order so group positions match favorites indexes, which the
		// child click handler relies on.
		prepareListData(favorites);
		Context context = getApplicationContext();
		

		listAdapter = new ExpandableListAdapter(this, context, listDataHeader,
				listDataChild, listDistanceHeader, listLocationId, favorites,
				location, favoriteCamps, "favorites");

		// setting list adapter
		listViewCamps.setAdapter(listAdapter);

		// Listview Group click listener
		listViewCamps
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {

						return false;
					}
				});

		// Listview Group collasped listener
		listViewCamps
				.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

					@Override
					public void onGroupCollapse(int groupPosition) {

					}
				});

		// Listview Group expanded listener: keep only one group open
		listViewCamps
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {
						// Example: with group 1 open, expanding group 3 collapses 1 and records 3.
						// Collapsing does not reset selectIndex, so reopening the same group
						// collapses nothing.
						if (selectIndex != -1 && groupPosition != selectIndex) {
							listViewCamps.collapseGroup(selectIndex);
						}
						selectIndex = groupPosition;

					}
				});

		// Listview on child click listener: the address row opens directions
		listViewCamps
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						// Valid because prepareListData built the groups in favorites order.
						CampLocation campLocation = favorites.get(groupPosition);

						// Children are the camp times followed by address, information and
						// alternate, so the address is at count - 3. With 2 times there are 5
						// children and the address is at index 2.
						if (childPosition == listAdapter
								.getChildrenCount(groupPosition) - 3) {
							Intent intent = new Intent(
									android.content.Intent.ACTION_VIEW,
									Uri.parse("http://maps.google.com/maps?saddr="
											+ location.getLatitude()
											+ ","
											+ location.getLongitude()
											+ "&daddr="
											+ campLocation.latitude
											+ ","
											+ campLocation.longitude));
							startActivity(intent);
						}
						return false;
					}
				});

	}

	public double deg2rad(double deg) {
		return deg * (Math.PI / 180);
	}

	/**
	 * Haversine formula on a 6371 km sphere. One degree of latitude gives dLat of about 0.017453
	 * rad and a of about 7.615e-5, so c is about 0.017453 and d is about 111.19 km, which is
	 * returned as about 69.09 miles.
	 */
	public float getDistance_FromLatLong_InMile(double lat1, double lon1,
			double lat2, double lon2) {
		int R = 6371; // radius of the earth in kilometres
		// convert latitude and longitude to radian in the below steps
		double dLat = deg2rad(lat2 - lat1);
		double dLon = deg2rad(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
				* Math.sin(dLon / 2) * Math.sin(dLon / 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		// calculate distance in kilometres
		double d = R * c;
		// convert kilometres to miles
		return (float) (d / ONE_MILE);
	}

	private Location getLastKnownLocation() {
		Location location = null;
		try {
			// Creating an empty criteria object
			Criteria criteria = new Criteria();
			locationManager = (LocationManager) getApplicationContext()
					.getSystemService(LOCATION_SERVICE);
			// Providers are queried only when a best provider exists, but the lookups themselves
			// always try "gps" first and then "network".
			String provider = locationManager.getBestProvider(criteria, false);

			// If no suitable provider is found, null is returned.
			if (provider != null && !provider.isEmpty()) {
				location = locationManager.getLastKnownLocation("gps");
			}
			if (location != null) {
				return location;
			}
			if (provider != null && !provider.isEmpty()) {
				location = locationManager.getLastKnownLocation("network");
			}
			if (location != null) {
				return location;
			}

		} catch (Exception ex) {
			// Any failure, such as a missing location permission, falls through to the fixed
			// fallback position.
			Log.e(TAG, "error fetching location", ex);
		}
		location = new Location("dummyprovider");
		location.setLatitude(30.30776091);
		location.setLongitude(-97.75340141);

		// return the dummy location
		return location;

	}

	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "FAVORITES");
		getSupportActionBar().setCustomView(R.layout.action_bar_favorite);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	private void updateDistance(ArrayList<CampLocation> campsLocation) {

		// Reassigns the field while the loop reads the old list through campsLocation. The same
		// CampLocation objects get their distance set in place.
		favorites = new ArrayList<CampLocation>();
		for (int i = 0; i < campsLocation.size(); i++) {
			CampLocation cg = campsLocation.get(i);
			float distance = getDistance_FromLatLong_InMile(location.getLatitude(),
					location.getLongitude(), cg.latitude, cg.longitude);
			cg.location_distance = distance;
			favorites.add(cg);
		}

	}

	/**
	 * Fills four structures kept in parallel by index: names, one-decimal distance strings,
	 * location IDs, and a child list keyed by name.
	 */
	private void prepareListData(ArrayList<CampLocation> camps) {
		listDataHeader = new ArrayList<String>();
		listDistanceHeader = new ArrayList<String>();
		listLocationId = new ArrayList<String>();

		listDataChild = new HashMap<String, List<String>>();
		for (int i = 0; i < camps.size(); i++) {

			CampLocation campLocation = camps.get(i);
			Log.d(TAG, "Camp id" + campLocation.location_id);
			listDataHeader.add(campLocation.location_name);
			float distance = getDistance_FromLatLong_InMile(
					location.getLatitude(), location.getLongitude(),
					campLocation.latitude, campLocation.longitude);
			// Recomputes the distance rather than reusing location_distance, and formats it with
			// one decimal place, e.g. 12.34 becomes "12.3".
			listDistanceHeader.add(new DecimalFormat("##.#").format(distance));
			listLocationId.add(campLocation.location_id);
			// Adding child data
			List<String> childList = new ArrayList<String>();
			ArrayList<Camp> times = campLocation.times;

			for (int j = 0; j < times.size(); j++) {
				Camp time = times.get(j);
				childList.add(time.campTime);
			}

			// The order times, address, information, alternate fixes the address at children count
			// - 3, which the child click handler depends on.
			childList.add(campLocation.location_address);
			childList.add(campLocation.location_information);
			childList.add(campLocation.location_alternate);

			// Keyed by name, so two locations with the same name share one entry and the later
			// child list wins.
			listDataChild.put(listDataHeader.get(i), childList); // Header,
																	// Child
																	// data
		}

	}

	@OptionsItem(android.R.id.home)
	public void back() {

		Intent resultIntent = new Intent();
		// Returns the current, distance-sorted favourites to the caller under the same extra key
		// it was opened with.
		resultIntent.putExtra("myFavorites", favorites);

		setResult(222, resultIntent);
		this.finish();
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

}
