/*
 * Runs the network task classes against the backend that AppTestCase resets before each test. A
 * Recorder stores whichever callback a task calls, and await runs the main looper until one
 * arrives. The cookie test depends on its order: a favorites request fails before any log-in,
 * logIn saves a session, and the same request then succeeds. The other tests check that failures
 * reach onFailure with the status untouched, that UploadFile sends the file with the session, and
 * that DownloadCheckinTask reports the HTTP status for both GET and POST.
 */
package com.CG.Activities.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.CG.Activities.AppTestCase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ApiTasksTest extends AppTestCase {

	/** Keeps what a task reports. */
	public static class Recorder implements FormCallBack, DownloadCallback {
		/**
		 * Read by await's polling condition; volatile makes a write from the task's thread visible
		 * there.
		 */
		volatile boolean done;
		String body;
		/**
		 * Stays -1 after onFailure, and the body-only onSuccess also sets -1, so -1 means no
		 * status was reported.
		 */
		int status = -1;
		Exception failure;

		public void onSuccess(String response, int status) {
			this.body = response;
			this.status = status;
			done = true;
		}

		public void onSuccess(String json) {
			onSuccess(json, -1);
		}

		public void onFailure(Exception e) {
			failure = e;
			done = true;
		}

		Recorder await() throws Exception {
			// Fails once waitFor's 15 s limit passes if neither callback has run.
			waitFor("the task's callback", () -> done);
			return this;
		}
	}

	/**
	 * Sends the same pinauth post as AccountFragment and waits for the answer; a 200 saves the
	 * session that the cookie tasks send.
	 */
	public static Recorder logIn(String phone, String pin) throws Exception {
		HashMap<String, String> form = new HashMap<String, String>();
		form.put("userPhone", phone);
		form.put("userPin", pin);
		Recorder login = new Recorder();
		new FormPostAsynTask(login, form, AppTestCase.application()).execute("https://api.fitness.example/api/v2/users/pinauth");
		return login.await();
	}

	@Test
	public void logInSavesTheSessionThatTheCookieTasksSend() throws Exception {
		Recorder before = new Recorder();
		new PostWithCookie(before, "https://portal.example/api/v2/users/listfavoritelocations", app).execute();
		// No session exists before a log-in, so the answer has success false.
		assertEquals(false, new JSONObject(before.await().body).getBoolean("success"));

		Recorder login = logIn("5125550100", "1234");
		assertEquals(200, login.status);
		// "none" is only the default passed to getString, so passing this check proves the log-in
		// wrote a rememberMe value.
		assertNotEquals("none", app.getSharedPreferences("PREF_NAME", 0).getString("rememberMe", "none"));

		Recorder favorites = new Recorder();
		new PostWithCookie(favorites, "https://portal.example/api/v2/users/listfavoritelocations", app).execute();
		JSONObject answer = new JSONObject(favorites.await().body);
		assertTrue(answer.getBoolean("success"));
		assertEquals("L1", answer.getJSONArray("data").getString(0));

		Recorder added = new Recorder();
		new GetWithCookie(added, "http://nation.trainhub.example/api/v2/users/addfavoritelocation?locationID=L3", app).execute();
		// GetWithCookie takes a FormCallBack here, so a status is available, unlike with
		// PostWithCookie's body-only callback.
		assertEquals(200, added.await().status);
	}

	@Test
	public void failedRequestReachesOnFailureNotOnSuccess() throws Exception {
		Recorder failed = new Recorder();
		new DownloadFromUrl(failed, "http://no-such-host.example/regions/list", app).execute();
		assertNotNull(failed.await().failure);
		// An unknown host goes to onFailure, and the status keeps its initial -1, so onSuccess
		// never ran.
		assertEquals(-1, failed.status);

		Recorder withCookie = new Recorder();
		new GetWithCookie(withCookie, "http://no-such-host.example/api/v2/users/addfavoritelocation?locationID=L3", app).execute();
		assertNotNull(withCookie.await().failure);
		assertEquals(-1, withCookie.status);
	}

	@Test
	public void uploadSendsTheFileAsImageWithTheSessionAndReportsAFailure() throws Exception {
		File photo = new File(app.getCacheDir(), "me.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		// The file holds 300 zero bytes; only their count matters, and the answer reports it back.
		out.write(new byte[300]);
		out.close();
		// Logs in first so that the upload carries a session.
		logIn("5125550100", "1234");
		Recorder upload = new Recorder();
		new UploadFile(upload, "https://api.fitness.example/api/v2/users/uploadphoto", app, photo).execute();
		JSONObject answer = new JSONObject(upload.await().body);
		assertTrue(answer.getBoolean("success"));
		// The part is named profile.jpg whatever the local file's name is, here me.jpg.
		assertEquals("profile.jpg", answer.getString("fileName"));
		assertTrue(answer.getString("contentType").startsWith("image/jpg"));
		assertEquals(300, answer.getInt("bytes"));

		Recorder failed = new Recorder();
		new UploadFile(failed, "http://no-such-host.example/api/v2/users/uploadphoto", app, photo).execute();
		assertNotNull(failed.await().failure);
		// The body stays null, so onSuccess was not called for the failed upload.
		assertNull(failed.body);
	}

	@Test
	public void downloadCheckinTaskGetsAndPostsWithStatus() throws Exception {
		Recorder get = new Recorder();
		new DownloadCheckinTask(get, "http://apiv2.trainhub.example/regions/list", "GET", app).execute();
		assertEquals(200, get.await().status);
		assertEquals("Austin", new JSONArray(get.body).getJSONObject(0).getString("regionName"));

		Recorder post = new Recorder();
		new DownloadCheckinTask(post, "https://api.fitness.example/api/v2/users/listfavoritelocations", "POST", app).execute();
		// The POST carries no session, so the answer is 401, yet it still arrives through
		// onSuccess with its status, not through onFailure.
		assertEquals(401, post.await().status);
		assertEquals(false, new JSONObject(post.body).getBoolean("success"));
	}
}
