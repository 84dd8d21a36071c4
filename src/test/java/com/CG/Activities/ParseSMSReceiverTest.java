/*
 * Sends push broadcasts to the app and checks the database afterwards. A payload without an alert
 * field, or one that is not JSON, stores nothing. A payload with an alert stores its text as one
 * message and raises the badge to 1.
 */
package com.CG.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.CG.Activities.Database.CGDataSource;

import org.junit.Test;

public class ParseSMSReceiverTest extends AppTestCase {

	private void push(String data) {
		// setPackage limits delivery to this app's receivers, and the idle runs the receiver
		// before the caller reads the database.
		app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("com.parse.Data", data));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void alertIsStoredAsMessageAndBadgeAndOtherPayloadsStoreNothing() {
		push("{\"title\":\"no alert here\"}");
		push("not json");
		CGDataSource datasource = new CGDataSource(app);
		datasource.open();
		assertEquals(0, datasource.getAllMessages().size());
		assertEquals(0, datasource.getBadge());

		push("{\"alert\":\"Camp moves to Pease Park\"}");
		assertEquals(1, datasource.getAllMessages().size());
		assertEquals("Camp moves to Pease Park", datasource.getAllMessages().get(0).content);
		assertEquals(1, datasource.getBadge());
	}
}
