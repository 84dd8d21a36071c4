/*
 * Shows one camp location on a map with a single marker, above an expandable list of its times and
 * details. initView reads the camp, the caller's position and the favourite ID list from the
 * launching Intent, then calls initMap. initMap configures the map and builds the list only when
 * the map object is available. The list holds one group that is opened at once. Tapping its
 * address row opens external directions from the passed position to the camp.
 */
package com.CG.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.CG.Activities.adapters.ExpandableListAdapter;
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.helpers.MyTextView;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@EActivity(R.layout.location_detail_layout)
public class LocationDetailActivity extends CGFragmentActivity {
	@ViewById
	ExpandableListView listView;

	@ViewById
	FrameLayout map;

	/**
	 * Flat copy of the times and details used only by the item click listener to find the address
	 * position.
	 */
	public ArrayList<String> items = new ArrayList<String>();
	public ExpandableListAdapter adapter;
	public CampLocation campLocation;
	private Location currentLocation;
	public SupportMapFragment mapFragment;
	public GoogleMap googleMap;
	/**
	 * One-element list holding campLocation, in the form the shared adapter expects.
	 */
	private ArrayList<CampLocation> campLocations;
	private ArrayList<String> favoriteList = new ArrayList<String>();
	private String TAG = "LocationDetailActivity";

	@AfterViews
	void initView() {
		campLocations = new ArrayList<CampLocation>();
		Intent i = getIntent();

		campLocation = (CampLocation) i.getSerializableExtra("camp");
		// Missing extras default to 0, so directions would then start from latitude 0, longitude
		// 0.
		double longitude = i.getDoubleExtra("longitude", 0);
		double latitude = i.getDoubleExtra("latitude", 0);
		currentLocation = new Location("dummyLocation");
		currentLocation.setLatitude(latitude);
		currentLocation.setLongitude(longitude);
		Log.d(TAG, campLocation.location_name);
		campLocations.add(campLocation);
		
		// Favourite location IDs passed through to the adapter.
		favoriteList = (ArrayList<String>) i.getSerializableExtra("myFavorites");
		initActionBar(campLocation.location_name);
		initMap();

	}

	HashMap<String, List<String>> listDataChild;

	List<String> listDataHeader;

	List<String> listDistanceHeader;
	List<String> listLocationId;

	public void initList() {
		prepareListData();
		ArrayList<Camp> times = campLocation.times;
		for (int i = 0; i < times.size(); i++) {
			Camp timing = times.get(i);
			items.add(timing.campTime);
		}
		// This order puts the address at size - 2, e.g. with 2 times there are 5 items and the
		// address is at 3.
		items.add(campLocation.location_information);
		items.add(campLocation.location_address);
		items.add(campLocation.location_alternate);
		adapter = new ExpandableListAdapter(this, getApplicationContext(),
				listDataHeader, listDataChild, listDistanceHeader,
				listLocationId, campLocations, currentLocation, favoriteList,"location");

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				if (position == items.size() - 2) {
					googleMap.getMyLocation();
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW,
							Uri.parse("http://maps.google.com/maps?saddr="
									+ currentLocation.getLatitude() + ","
									+ currentLocation.getLongitude() + "&daddr="
									+ campLocation.latitude + ","
									+ campLocation.longitude));
					startActivity(intent);
				}

			}
		});

		listView.setGroupIndicator(null);

		// The list has exactly one group, built by prepareListData, so it is always opened.
		listView.expandGroup(0);
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				String header = listDataHeader.get(groupPosition);
				List<String> childs = listDataChild.get(header);

				// Children end with address, information and alternate, so the address row is at
				// size - 3; the address row opens directions.
				if (childPosition == childs.size() - 3) {
					googleMap.getMyLocation();
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW,
							Uri.parse("http://maps.google.com/maps?saddr="
									+ currentLocation.getLatitude() + ","
									+ currentLocation.getLongitude() + "&daddr="
									+ campLocation.latitude + ","
									+ campLocation.longitude));
					startActivity(intent);
				}
				return false;
			}
		});
	}

	private void prepareListData() {
		listDataHeader = new ArrayList<>() ;
		listDistanceHeader = new ArrayList<>();
		listLocationId = new ArrayList<>() ;

		listDataChild = new HashMap<String, List<String>>();

		listDataHeader.add(campLocation.location_name);
		listLocationId.add(campLocation.location_id);
		// Uses the distance already stored on the passed location rather than recomputing it from
		// currentLocation.
		listDistanceHeader.add(new DecimalFormat("##.#")
				.format(campLocation.location_distance));

		// Adding child data
		List<String> childList = new ArrayList<String>();
		ArrayList<Camp> times = campLocation.times;

		for (int j = 0; j < times.size(); j++) {
			Camp time = times.get(j);
			childList.add(time.campTime);
		}

		childList.add(campLocation.location_address);
		childList.add(campLocation.location_information);
		childList.add(campLocation.location_alternate);

		// The single header name is the key the child click handler uses to find this child list.
		listDataChild.put(listDataHeader.get(0), childList); // Header, Child
															// data

	}

	public void initMap() {
		mapFragment = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map));
		// When this returns null, no marker is placed and initList is not called, so the list
		// stays empty.
		googleMap = mapFragment.getMap();
		if (googleMap != null) {
			googleMap.setMyLocationEnabled(true);
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			UiSettings settings = googleMap.getUiSettings();
			PackageManager packageManager = getPackageManager();
			boolean hasMultitouch = packageManager
					.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
			// Zoom buttons are shown only on devices without multitouch, where pinch zoom is
			// unavailable.
			if (hasMultitouch)
				settings.setZoomControlsEnabled(false);
			else
				settings.setZoomControlsEnabled(true);
			settings.setCompassEnabled(false);// do not show default compass.
			settings.setMyLocationButtonEnabled(true);// show button for
														// centering map to user
														// position
			settings.setAllGesturesEnabled(false);
			settings.setScrollGesturesEnabled(true);
			settings.setRotateGesturesEnabled(true);
			settings.setZoomGesturesEnabled(true);

			setMarkers();
			initList();

		}
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.map, mapFragment).commit();
		getSupportFragmentManager().executePendingTransactions();

	}

	private void setMarkers() {
		if (googleMap != null) {
			googleMap.clear();
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			int marker = R.drawable.marked_marker;
			MarkerOptions markerOption = new MarkerOptions()
					.icon(BitmapDescriptorFactory.fromResource(marker))
					.title(campLocation.location_name)
					.position(
							new LatLng(campLocation.latitude,
									campLocation.longitude));

			Marker currentMarker = googleMap.addMarker(markerOption);
			// Centres on the marker at zoom 15, then animates over 2000 ms so the camera ends at
			// zoom 15.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					currentMarker.getPosition(), 15));
			googleMap.animateCamera(CameraUpdateFactory.zoomIn());
			googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);

		}
	}

	private void initActionBar(String title) {
		// The base title is set first, then the custom view's text is overwritten with the
		// location name.
		ActionBarHelper.initActionBar(getSupportActionBar(), "FAVORITES");
		getSupportActionBar().setCustomView(R.layout.action_bar_detail_activity);
		MyTextView tv = (MyTextView) getSupportActionBar().getCustomView()
				.findViewById(R.id.textView);
		tv.setText(title);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}
	
	@OptionsItem(android.R.id.home)
	public void back() {
		finish();
	}
}
