/*
 * Logs in, opens MyActivity_ with 2 and follows a group click of the location list into
 * LocationDetailActivity_. It then checks the intent extras, the map marker, the detail rows and
 * the directions link built from them. The fix sent with placeUserAt sets the order of the list,
 * travels to the detail as extras and becomes the start of the directions.
 */
package com.CG.Activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.CG.Activities.API.ApiTasksTest;
import com.CG.Activities.AppTestCase;
import com.CG.Activities.LocationDetailActivity_;
import com.CG.Activities.MyActivity_;
import com.CG.Activities.R;
import com.CG.Activities.models.CampLocation;
import com.CG.Activities.models.CampLocationComparator;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class LocationsFragmentTest extends AppTestCase {

	/**
	 * performItemClick wants a flat position that counts group headers and expanded children
	 * together. A negative child selects the group header, so flat(list, 1, -1) is the second
	 * group's own row.
	 */
	private static int flat(ExpandableListView list, int group, int child) {
		return list.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
				: ExpandableListView.getPackedPositionForChild(group, child));
	}

	@Test
	public void locationsNearTheFixOpenTheirDetailWithMarkerRowsAndDirections() throws Exception {
		ApiTasksTest.logIn("5125550100", "1234");
		synchronized (backend) {
			// Changes the second seed location's time; the detail rows below expect it in 12-hour
			// form as "12:15 PM".
			backend.data().getAsJsonArray("locations").get(1).getAsJsonObject().addProperty("locationTime", "12:15:00");
		}
		MyActivity_ activity = openMyActivity(2);
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandListViewLocations);
		// The fix counts once the fragment listens for it, so it is sent until the list shows.
		waitFor("the locations", () -> {
			placeUserAt(30.2853, -97.7535);
			return list.getExpandableListAdapter() != null;
		});
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Three groups are listed, nearest first from the fix.
		assertEquals(3, adapter.getGroupCount());
		assertEquals("Pease Park", adapter.getGroup(0));
		assertEquals("Zilker Park", adapter.getGroup(1));
		assertEquals("Mueller Lake Park", adapter.getGroup(2));
		// Zilker Park has two time rows plus three other children.
		assertEquals(2 + 3, adapter.getChildrenCount(1));

		list.performItemClick(null, flat(list, 1, -1), 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(LocationDetailActivity_.class.getName(), detail.getComponent().getClassName());
		CampLocation zilker = (CampLocation) detail.getSerializableExtra("camp");
		assertEquals("Zilker Park", zilker.location_name);
		assertEquals("Meet at the big oak", zilker.location_information);
		assertEquals("Under the bridge if it rains", zilker.location_alternate);
		// The fix is passed on as "latitude" and "longitude", and the user's favorites, here L1,
		// as "myFavorites".
		assertEquals(30.2853, detail.getDoubleExtra("latitude", 0), 1e-9);
		assertEquals(-97.7535, detail.getDoubleExtra("longitude", 0), 1e-9);
		assertEquals(Arrays.asList("L1"), detail.getSerializableExtra("myFavorites"));

		// The detail activity is built from the same intent, and setup takes it through its
		// lifecycle to resumed.
		LocationDetailActivity_ shown = Robolectric.buildActivity(LocationDetailActivity_.class, detail).setup().get();
		assertEquals("Zilker Park", ((TextView) shown.getSupportActionBar().getCustomView().findViewById(R.id.textView)).getText().toString());
		// googleMap keeps the markers set on it; the only marker is at the camp, not at the user.
		List<Marker> markers = shown.googleMap.getMarkers();
		assertEquals(1, markers.size());
		assertEquals(30.2669, markers.get(0).getPosition().latitude, 1e-9);
		assertEquals(-97.7729, markers.get(0).getPosition().longitude, 1e-9);

		ExpandableListView rows = (ExpandableListView) shown.findViewById(R.id.listView);
		ExpandableListAdapter detailRows = rows.getExpandableListAdapter();
		// Five rows: two times in hh:mm AM/PM form with their days, then the address, the
		// information and the alternate place.
		assertEquals(5, detailRows.getChildrenCount(0));
		assertEquals("6:00 AM - M,W,F", detailRows.getChild(0, 0).toString());
		assertEquals("12:15 PM - T,TH", detailRows.getChild(0, 1).toString());
		assertEquals("2100 Barton Springs Rd, Austin, TX", detailRows.getChild(0, 2));
		assertEquals("Meet at the big oak", detailRows.getChild(0, 3));
		assertEquals("Under the bridge if it rains", detailRows.getChild(0, 4));
		// Clicking the address row starts directions whose saddr is the fix and whose daddr is the
		// camp.
		rows.performItemClick(null, flat(rows, 0, 2), 0);
		assertEquals("http://maps.google.com/maps?saddr=30.2853,-97.7535&daddr=30.2669,-97.7729",
				shadowOf(shown).getNextStartedActivity().getDataString());
	}

	@Test
	public void locationsAtTheSameDistanceCompareEqual() {
		// Two CampLocations made with the no-argument constructor compare as 0.
		assertEquals(0, new CampLocationComparator().compare(new CampLocation(), new CampLocation()));
	}
}
