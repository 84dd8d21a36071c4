package com.CG.Activities;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.CG.Activities.Database.CGDataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Runs each test under Robolectric with the backend stand-in back at its seed data, and the
 * location permissions granted as a user grants them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected BackendServer backend;
	protected Application app;

	@Before
	public void startBackend() throws Exception {
		backend = BackendServer.start();
		// Reset before every test so that accounts made by one test do not shift the user indexes
		// another test reads.
		backend.reset();
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION);
	}

	/** GPS on, with the user at this position (its last known one). */
	public static void placeUserAt(double latitude, double longitude) {
		LocationManager manager = (LocationManager) application().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// The fix carries the current time, like a fresh reading.
		location.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(location);
	}

	/** Stores the log-in that AccountFragment stores for this seed user. */
	public static void storeLogin(String phone, String pin) {
		CGDataSource datasource = new CGDataSource(application());
		datasource.open();
		// The arguments follow AccountFragment's createLogin call. The status "login" makes
		// showLoginState show the account view.
		datasource.createLogin("login", "", phone + "@example.com", "First", "Last", "", "", "", "", "", phone, "", "null",
				"", "", "CAMP-1", "0", pin, "F", 0);
	}

	/** MyActivity_ started with the "key" extra, as the main menu starts it. */
	public static MyActivity_ openMyActivity(int key) {
		Intent intent = new Intent(application(), MyActivity_.class).putExtra("key", key);
		MyActivity_ activity = Robolectric.buildActivity(MyActivity_.class, intent).setup().get();
		// Runs the work that setup posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static Application application() {
		return RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper, while background tasks answer, until the condition holds. */
	public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		// A 15 s limit.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			// Idling runs the callbacks posted to the main thread; the sleep gives background
			// tasks time to answer.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
