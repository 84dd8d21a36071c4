/*
 * Checks the location detail rows. Leading items render as time rows, and the last three positions
 * are information, address and alternate location. Each of these shows its own not-available text
 * when its item is the string "null". The adapter reads the given list, so changing an item and
 * rebuilding the view shows the new value.
 */
package com.CG.Activities.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.CG.Activities.AppTestCase;
import com.CG.Activities.R;
import com.CG.Activities.models.CampLocation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class LocationDetailListAdapterTest extends AppTestCase {

	private static String content(LocationDetailListAdapter adapter, int position) {
		return ((TextView) adapter.getView(position, null, null).findViewById(R.id.contentForChild)).getText().toString();
	}

	@Test
	public void timeRowsThenInformationAddressAndAlternateWithNotAvailableTexts() {
		// Two times followed by three detail slots; the literal string "null", not a null
		// reference, marks a missing value.
		ArrayList<String> items = new ArrayList<String>(Arrays.asList("6:00 AM - M,W,F", "6:30 PM - T,TH", "null", "null", "null"));
		LocationDetailListAdapter adapter = new LocationDetailListAdapter(app, items, new CampLocation());
		assertEquals(5, adapter.getCount());
		View time = adapter.getView(1, null, null);
		assertEquals("6:30 PM - T,TH", ((TextView) time.findViewById(R.id.textViewForTime)).getText().toString());
		assertEquals("Information not available", content(adapter, 2));
		assertEquals("Address not available", content(adapter, 3));
		// The address row's image is hidden while the address is missing and visible once one is
		// set.
		assertEquals(View.GONE, adapter.getView(3, null, null).findViewById(R.id.imageView).getVisibility());
		assertEquals("Alternate location not available.", content(adapter, 4));

		items.set(3, "2100 Barton Springs Rd");
		View address = adapter.getView(3, null, null);
		// The header text keeps a trailing space.
		assertEquals("ADDRESS ", ((TextView) address.findViewById(R.id.headerForChild)).getText().toString());
		assertEquals("2100 Barton Springs Rd", content(adapter, 3));
		assertEquals(View.VISIBLE, address.findViewById(R.id.imageView).getVisibility());
	}
}
