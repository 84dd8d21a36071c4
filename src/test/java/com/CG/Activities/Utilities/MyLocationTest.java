/*
 * Checks that MyLocation delivers one location per call. getLocation returns false with GPS off,
 * delivers the first fix when one arrives, and otherwise delivers the last known location once the
 * wait ends. The calls run in order because the third relies on the fix placed during the second
 * having become the last known location.
 */
package com.CG.Activities.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.CG.Activities.AppTestCase;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyLocationTest extends AppTestCase {

	static class Results extends MyLocation.LocationResult {
		/**
		 * Collects every delivery, so a second delivery to the same result would show up as a size
		 * of 2.
		 */
		final List<Location> got = new CopyOnWriteArrayList<Location>();

		@Override
		public void gotLocation(Location location) {
			got.add(location);
		}
	}

	@Test
	public void oneResultPerCallTheFirstFixOrTheLastKnownAfterFiveSeconds() throws Exception {
		LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// With the provider off, the call reports failure at once.
		assertFalse(new MyLocation().getLocation(app, new Results()));

		Results fix = new Results();
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertTrue(new MyLocation().getLocation(app, fix));
		// Placing the user supplies the fix that the idle then delivers to the waiting result.
		placeUserAt(30.2669, -97.7729);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, fix.got.size());
		assertEquals(30.2669, fix.got.get(0).getLatitude(), 1e-9);

		Results lastKnown = new Results();
		assertTrue(new MyLocation().getLocation(app, lastKnown));
		// 5.5 s passes the five-second wait. The earlier result must still hold exactly one
		// location, so no further delivery reached it.
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, fix.got.size());
		assertEquals(1, lastKnown.got.size());
		assertEquals(-97.7729, lastKnown.got.get(0).getLongitude(), 1e-9);
	}
}
