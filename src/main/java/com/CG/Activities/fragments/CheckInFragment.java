/*
 * Finds nearby sessions the user can check in to now and shows them in an expandable list. Once
 * the views are bound, initView checks Google Play Services and then GPS. It loads the user's
 * favorite locations, then in firstCall searches around the last known position, keeps only
 * locations close by with a session today within half an hour, sorts them and builds the panel.
 * The fields location, filtered_camps, favoriteCamps and the list holders are shared state. The
 * adapter and the click handlers read them by group position, so prepareListData must build its
 * lists from the same filtered_camps list in the same order.
 */
package com.CG.Activities.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.CG.Activities.API.DownloadAsyncTask;
import com.CG.Activities.API.DownloadCallback;
import com.CG.Activities.API.PostWithCookie;
import com.CG.Activities.MyActivity;
import com.CG.Activities.R;
import com.CG.Activities.adapters.ExpandableListAdapter;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;
import com.CG.Activities.models.CampLocationComparator;
import com.CG.Activities.parsers.LocationParser;
import com.CG.Activities.ui.CGBaseFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.SystemService;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EFragment(R.layout.fragment_check_in)
public class CheckInFragment extends CGBaseFragment implements LocationListener,GooglePlayServicesClient.ConnectionCallbacks,	GooglePlayServicesClient.OnConnectionFailedListener{

	private String TAG = "CheckInFragment herer ";
	private Activity mActivity;
	private Location location;
	private ArrayList<CampLocation> filtered_camps; 
	/**
	 * Filled by parseFavorites and passed to the adapter; getFavorites clears it before each
	 * reload.
	 */
	private ArrayList<String> favoriteCamps = new ArrayList<String>();
	/**
	 * The group that is currently expanded, or -1 when none is; the expand listener uses it to
	 * collapse the previous group.
	 */
	private int selectIndex = -1;
	private boolean checkOne = true;
	boolean isGPSEnabled = false;
	boolean canGetLocation = false;

	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
	private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute




	@ViewById
    TextView textView;


	@ViewById
	ProgressBar progressBar;


	@ViewById
	ExpandableListView expandListViewCheckIn;

	@SystemService
	LayoutInflater inflater;

	@FragmentArg
	String title;

	@FragmentArg
	String type;

	// location
	protected LocationListener locationListener;
	protected LocationManager locationManager;
	private String provider;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("Callinggg 0", "!");
		mActivity = activity;
		// Runs before the views exist, since it only needs the host activity's action bar.
		initBar();
	}

	/**
	 * Never returns null. With a usable best provider it tries the last GPS fix, then the last
	 * network fix. If neither exists, or anything throws, it falls back to fixed coordinates.
	 */
	private Location getLastKnownLocation() {
		Location l = null;
		try {
			// Get the location manager
	        Criteria criteria = new Criteria();
	        locationManager = (LocationManager) mActivity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	        // Passing false means disabled providers count too, so a provider is returned even
	        // when location is switched off.
	        String provider = locationManager.getBestProvider(criteria, false);
	        if(provider == null || provider.isEmpty())
	        	l = null;
	        else
	        	l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	        if(l != null)
	        	return l;
	        if(provider == null || provider.isEmpty())
	        	l = null;
	        else
	        	l = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	        if(l != null)
	        	return l;

		} catch (Exception e) {
		           Log.e(TAG, "error fetching location", e);
		}
		// no location available, create dummy location
		l = new Location("dummyprovider");
		l.setLatitude(30.30776091);
		l.setLongitude(-97.75340141);
		return l;
	}

    /**
     * Registers for GPS updates and reads the last GPS fix only while location is still null. It
     * returns the cached field, which is null when GPS is off or has no fix.
     */
    public Location getLocation() {
        try {
            locationManager = (LocationManager) this.mActivity.getSystemService(Context.LOCATION_SERVICE);
 
            // getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
 
            if (isGPSEnabled) {
                this.canGetLocation = true;

                if (isGPSEnabled && location == null) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            }
 
        } catch (Exception e) {
            e.printStackTrace();
        }
 
        return location;
    }

	@AfterViews
	void initView() {
		Log.d("Callinggg 1", "!");
		checkOne = true;
		textView.setVisibility(View.GONE);
		int googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity.getApplicationContext());
		if (googlePlayStatus != ConnectionResult.SUCCESS) {
			showNoGooglePlay();
		} else {
			checkGPS();
		}

	}

	/**
	 * When GPS is off, only a dialog and the message are shown and no request is made. The
	 * locationManager set here is what onResume and onPause use later.
	 */
	void checkGPS() {
		locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			showError("GPS Confirmation","Turn on location services to find locations near you", "");
			textView.setVisibility(View.VISIBLE);
			
		} else {
			getFavorites();
		}
	}

	void initBar() {
		ActionBar actionBar = mActivity.getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));
		actionBar.setCustomView(R.layout.action_bar_check_in);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
	}

	void showNoGooglePlay() {
		textView.setVisibility(View.VISIBLE);
		textView.setText("Please install Google Play Service for this feature!!!");
	}

	/**
	 * Both outcomes go on to firstCall, so a failed or malformed favorites reply still produces a
	 * search, just with no favorites. The progress bar shown here is hidden by the callbacks in
	 * firstCall.
	 */
	private void getFavorites() {
		progressBar.setVisibility(View.VISIBLE);
		// A recreated view loads the favorites again, so the earlier ones go first.
		favoriteCamps.clear();
		DownloadCallback dc = new DownloadCallback() {
			public void onSuccess(String downloadedString) {
				Log.d(TAG, "Get Favs After post Downloaded the string: " + downloadedString);
				try {
					parseFavorites(downloadedString);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				for(int i = 0; i < favoriteCamps.size(); i++) {
					Log.d(TAG, "Favored location: " + favoriteCamps.get(i));
				}
				// Runs after parsing, so the favorites list is complete before the adapter
				// receives it.
				firstCall();
			}// end onSuccess

			public void onFailure(Exception e) {
				Log.d("TEST", "Download had a serious failure: " + e.getMessage());
				firstCall();
			}
		};
		PostWithCookie dlTask = new PostWithCookie(dc, "https://portal.example/api/v2/users/listfavoritelocations", mActivity.getApplicationContext());
		dlTask.execute();
	}

	private void firstCall() {
		// getLastKnownLocation never returns null, so the coordinates can be read directly; note
		// that getUrl takes longitude first.
		location = getLastKnownLocation();
		String url = getUrl(location.getLongitude(), location.getLatitude());
		checkOne = false;

		DownloadCallback dc = new DownloadCallback() {

			public void onSuccess(String downloadedString) {
				progressBar.setVisibility(View.GONE);
				// A null body counts as a network error, as does a failure in onFailure.
				if (downloadedString != null) {
					LocationParser lP = new LocationParser(downloadedString);
					try {
						ArrayList<CampLocation> result = lP.getLocation();
						// The result is kept in filtered_camps because the adapter and
						// onChildClick index it by group position.
						filtered_camps = filter(result);
						if (filtered_camps.size() > 0) {
							textView.setVisibility(View.GONE);
							// Sorting must happen before setUpPanel, so the header order built by
							// prepareListData matches the indexes in filtered_camps.
							sortList(filtered_camps);
							setUpPanel(filtered_camps);
						} else {
							showNoCheckin();
						}

					} catch (JSONException e) {
						e.printStackTrace();
						showError("NETWORK ERROR", "Please try again", "");
					}
				} else {
					showError("NETWORK ERROR", "Please try again", "");
				}
			}

			public void onFailure(Exception e) {
				progressBar.setVisibility(View.GONE);
				Log.d("TEST", "Download had a serious failure: " + e.getMessage());
				showError("NETWORK ERROR", "Please try again", "");
			}
		};
		DownloadAsyncTask dlTask = new DownloadAsyncTask(dc, url, "GET", mActivity);
		dlTask.execute();
	}

	/**
	 * Expects an object like {"success":true,"data":["id1","id2"]} and adds each entry as a
	 * string. A false success flag adds nothing, a null body returns early, and a malformed body
	 * throws JSONException to the caller.
	 */
	private void parseFavorites(String downloadedString) throws JSONException {
		if (downloadedString == null) {
			return;
		}
		JSONObject object = new JSONObject(downloadedString);
		if (object.getBoolean("success")) {
			JSONArray data = object.getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				favoriteCamps.add(data.getString(i));
			}
		}
	}
	void showNoCheckin() {
		
		try {
			textView.setVisibility(View.VISIBLE);
		} catch(Exception e) {
			
		}
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		// The dialog is created first so the button's listener can capture it and dismiss it.
		final AlertDialog alertDialog = builder.create();

		View view = inflater.inflate(R.layout.no_nearby_checkins, null);
		Button btn = (Button) view.findViewById(R.id.noCheckInButton);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		alertDialog.setView(view);
		alertDialog.setInverseBackgroundForced(true);
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.setTitle("");
		alertDialog.show();
	}

	/**
	 * Takes a value in density-independent pixels and rounds it to the nearest whole pixel. For
	 * example, 50 at density 2.0 gives 50*2+0.5 = 100.5, which is cast to 100.
	 */
	public int GetPixelFromDips(float pixels) {
		// Get the screen's density scale
		final float scale = getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}

	// setup expandable items from camps found.
	public void setUpPanel(ArrayList<CampLocation> result) {
		// If reading the window metrics throws, widthPixels keeps its default value in
		// DisplayMetrics.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm=null;
 
		try {
		    wm = mActivity.getWindowManager();
		    Display disp = wm.getDefaultDisplay();
		    disp.getMetrics(displayMetrics);
		} catch(Exception e) {

		}
		// setIndicatorBoundsRelative is only used from API 18 on, older versions use setIndicatorBounds
		int width = displayMetrics.widthPixels;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			expandListViewCheckIn.setIndicatorBounds(width - GetPixelFromDips(50), width);
		} else {
			expandListViewCheckIn.setIndicatorBoundsRelative(width - GetPixelFromDips(50), width);
		}

		prepareListData(result);
		Context context = mActivity.getApplicationContext();
		// The header, distance and id lists run parallel to filtered_camps, and listDataChild is
		// keyed by header text.
		listAdapter = new ExpandableListAdapter(mActivity, context, listDataHeader, listDataChild, listDistanceHeader, listLocationId, filtered_camps, location, favoriteCamps, "checkin");
		expandListViewCheckIn.setAdapter(listAdapter);
		expandListViewCheckIn.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning false leaves expand and collapse to the list's default handling.
				return false;
			}
		});
		expandListViewCheckIn.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			public void onGroupCollapse(int groupPosition) {
			}
		});

		expandListViewCheckIn.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			public void onGroupExpand(int groupPosition) {
				// Collapsing the previous group keeps at most one group open at a time.
				if (selectIndex != -1 && groupPosition != selectIndex) {
					expandListViewCheckIn.collapseGroup(selectIndex);
				}
				selectIndex = groupPosition;
			}
		});
		expandListViewCheckIn.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Group positions match filtered_camps indexes because prepareListData was built
				// from this same list.
				CampLocation campLocation = filtered_camps.get(groupPosition);
				// Children are the camp times followed by address, information and alternate, so
				// index times.size() is the address row.
				int numberOfChilds = campLocation.times.size() + 3;
				if (childPosition == numberOfChilds - 3) {
					// Opens directions from the current location to the camp's coordinates.
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr=" + location.getLatitude() + "," + location.getLongitude() + "&daddr=" + campLocation.latitude + "," + campLocation.longitude));
					startActivity(intent);
				}

				return false;
			}
		});
	}

	// list data holders
	ExpandableListAdapter listAdapter;
	/**
	 * Keyed by location name, so two locations with the same name share one key and the later
	 * child list replaces the earlier one, while the header list keeps both names.
	 */
	HashMap<String, List<String>> listDataChild;
	List<String> listDataHeader;
	List<String> listDistanceHeader;
	List<String> listLocationId;

	// assign camp to expandable item header and their children like location. address etc ..
	private void prepareListData(ArrayList<CampLocation> campLocations) {
		listDataHeader = new ArrayList<String>();
		listDistanceHeader = new ArrayList<String>(); // we also want to show distance ..but we need it separate from lists
		listLocationId = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		for (int i = 0; i < campLocations.size(); i++) {
			CampLocation campLocation = campLocations.get(i);
			Log.d(TAG, "Camp id" + campLocation.location_id);
			listDataHeader.add(campLocation.location_name);
			// One optional decimal, so 12.34 gives "12.3" and 3.0 gives "3".
			listDistanceHeader.add(new DecimalFormat("##.#").format(campLocation.location_distance));
			listLocationId.add(campLocation.location_id);
			List<String> childList = new ArrayList<String>();
			ArrayList<Camp> times = campLocation.times;
			for (int j = 0; j < times.size(); j++) {
				Camp time = times.get(j);
				childList.add(time.campTime);
			}
			// These three rows always follow the times, which is why onChildClick treats index
			// times.size() as the address row.
			childList.add(campLocation.location_address);
			childList.add(campLocation.location_information);
			childList.add(campLocation.location_alternate);
			listDataChild.put(listDataHeader.get(i), childList);
		}
	}

	// filter results from api against (time, distance , datetime) etc ..get valid camps
	public ArrayList<CampLocation> filter(ArrayList<CampLocation> result) {

		// Keeps a location only if its distance is at most .25 and at least one session is today
		// and within 30 minutes of now. The kept entry is the parsed object itself, with its times
		// list replaced by only the matching sessions.
		ArrayList<CampLocation> camps = new ArrayList<CampLocation>();
		for (int i = 0; i < result.size(); i++) {
			CampLocation loc = result.get(i);
			CampLocation filter_loc = new CampLocation();
			ArrayList<Camp> times = new ArrayList<Camp>();
			Log.d(TAG, "log=" + loc.longitude + " lat=" + loc.latitude + " name=" + loc.location_name + " alternate=" + loc.location_alternate + " dec=" + loc.location_information + " addr=" + loc.location_address);
			for (int j = 0; j < loc.times.size(); j++) {
				Camp camp = loc.times.get(j);
				Log.d(TAG, "With place id " + camp.placeId + " time " + camp.campTime);
				Log.d(TAG, " valid day " + camp.campTime + " isToday " + isToday(camp.campTime) + " isHour " + isHour(camp.campTime));
				if (isHour(camp.campTime) && isToday(camp.campTime) && loc.location_distance <= .25) {
					Camp filtered_camp = new Camp(camp.campTime, camp.placeId, camp.locationId);
					times.add(filtered_camp);
				}
			}
			if (times.size() > 0) {
				filter_loc = loc;
				filter_loc.times = times;
				camps.add(filter_loc);
			}
		}
		return camps;
	}

	public boolean isToday(String time) {
		// Expects text such as "9:00 AM - M,W,F", which gives position 7, day "M,W,F" and hour
		// "9:00 AM". Text without " - " gives -1, and substring(0, -1) then throws
		// StringIndexOutOfBoundsException.
		int position = new StringBuffer(time).lastIndexOf(" - ");
		Log.d(TAG, "Time " + time + " " + position);
		String day = time.substring(position + 3, time.length());
		String hour = time.substring(0, position);
		Log.d(TAG, "day=" + day + " hour=" + hour);
		String todayString = todayString();
		// Whole comma-separated codes only, so Tuesday's "T" does not match "TH" nor Saturday's "S"
		// match "SU".
		return Arrays.asList(day.toLowerCase().split(",")).contains(todayString.toLowerCase());
	}

	private void sortList(ArrayList<CampLocation> campLocations) {
		// The order comes from CampLocationComparator; the loop only logs the result.
		Collections.sort(campLocations, new CampLocationComparator());
		for (int i = 0; i < campLocations.size(); i++) {
			CampLocation loc = campLocations.get(i);
			Log.d(TAG, " distance" + loc.location_distance + " name=" + loc.location_name);
		}
	}

	// custom alerts

	void showError(String error, String message, final String type) {
		try {
			final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			View view = inflater.inflate(R.layout.send_forget_password_email, null);
			EditText editText = (EditText) view.findViewById(R.id.editText);
			editText.setEnabled(false); editText.setText(message);
			builder.setTitle(error);
			builder.setView(view).setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (type.equalsIgnoreCase("register_successfully")) {
						dialog.dismiss();
					}
				}
			});
			builder.show();
		} catch(Exception e){
			
		}
	}

	// calculate if within 30 mins in before and after or currentTime within a
	// sessions (parameter), 1.8e+6 mills(millisecond add of 30 mins) to find range
	public boolean isHour(String hour) {
		// Both times are parsed with the same "h:mm a" pattern, so both fall on the same base date
		// and only the time of day is compared. For example, a session at 6:00 PM matches from
		// 5:30 PM to 6:30 PM, with both ends excluded. Times are not wrapped across midnight, and
		// a parse failure returns false.
		boolean valid = false;
		SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
		Date convertedDate = new Date();
		String currentString = dateFormat.format(convertedDate);
		Log.d(TAG, " current time " + currentString);
		try {
			convertedDate = dateFormat.parse(hour);
			Date currentDate = dateFormat.parse(currentString);
			if (currentDate.getTime() > (convertedDate.getTime() - 1.8e+6) && currentDate.getTime() < (convertedDate.getTime() + 1.8e+6)) {
				valid = true;
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return valid;
	}

	public boolean isDay(String day) {
		return day.toLowerCase().contains(this.toString().toLowerCase());
	}

	public String todayString() {
		// Returns the day codes that isToday matches: Thursday and Sunday use two letters so they
		// differ from Tuesday and Saturday.
		String weekDay = "";
		Calendar c = Calendar.getInstance();
		int value = c.get(Calendar.DAY_OF_WEEK);
		if (Calendar.MONDAY == value) {
			weekDay = "M";
		} else if (Calendar.TUESDAY == value) {
			weekDay = "T";
		} else if (Calendar.WEDNESDAY == value) {
			weekDay = "W";
		} else if (Calendar.THURSDAY == value) {
			weekDay = "TH";
		} else if (Calendar.FRIDAY == value) {
			weekDay = "F";
		} else if (Calendar.SATURDAY == value) {
			weekDay = "S";
		} else if (Calendar.SUNDAY == value) {
			weekDay = "SU";
		}
		return weekDay;
	}

	// prepare url with latitude and longiitude of current position for API call..
	public static String getUrl(double lon, double lat) {
		// The radius is fixed at 10 and meridiem is left empty; latitude is written before
		// longitude even though the parameters take longitude first.
		String url = "https://api.example/locations/search/advanced?locations[lat]=" + lat + "&locations[lon]=" + lon + "&locations[radius]=" + 10 + "&locations[meridiem]=";
		Log.d("URL ", url);
		return url;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public void onConnected(Bundle arg0) {

	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {

	}

	@Override
	public void onLocationChanged(Location myLocation) {
		double latitude = myLocation.getLatitude();
		double longitude = myLocation.getLongitude();
		Log.i("Geo_Location", "Latitude: " + latitude + ", "	+ "Longitude: " + longitude);
		// Replaces the shared location that is later used for the directions link and passed to
		// new adapters.
		location = myLocation;
		if(location == null) { // no location given, fall back to a dummy location
			location = new Location("dummyprovider");
			location.setLatitude(30.30776091);
			location.setLongitude(-97.75340141);
		}
	}

	@Override
	 public void onPause() {
	  super.onPause();
	  // Null until checkGPS or one of the location methods has run; removing updates stops GPS
	  // callbacks while the fragment is paused.
	  if (locationManager != null) {
	    locationManager.removeUpdates(this);
	  }	
	 }

	@Override
	public void onResume() {
		super.onResume();

		if (locationManager != null) {
			// Registers again only if a manager was set earlier, with a much shorter interval (400
			// ms, 1 m) than the constants used in getLocation.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 400, 1, this);
		}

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
