/*
 * Receives a push broadcast, parses the JSON in its "com.parse.Data" extra and stores the "alert"
 * string through CGDataSource, both as a message and as a badge. It then logs every stored message
 * and closes the source. The catch of Throwable around this work logs and returns, so malformed
 * JSON or a missing "alert" key ends the broadcast before anything is stored.
 */
package com.CG.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.models.Message;

import java.util.List;

import org.json.JSONObject;

public class ParseSMSReceiver extends BroadcastReceiver {
	
	private static final String TABLE_PUSH = "pushes";
	private static final String TAG = ParseSMSReceiver.class.getName();

	// Labels table columns names
	private static final String KEY_PUSH= "id";
	private static final String KEY_NUMBER = "number";
	private static final String KEY_NOTE = "note";
	
	private SQLiteDatabase db;
	
	private CGDataSource datasource;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("ANy here", "?"+intent.getExtras().toString());
		String data = intent.getExtras().getString("com.parse.Data");
		JSONObject obj = null;
		Log.d(TAG, " recievded "+data);
		
		try {Log.d(TAG, " 0");
		//Parsing the string to JSON object
		obj = new JSONObject(data);
		Log.d(TAG, " 1");
			Log.d(TAG, " "+obj.getString("alert"));
			Log.d(TAG, " 2");
			
			/**Database storing*/
			
	        datasource = new CGDataSource(context);
	        // Closed again once the message is stored and read back.
	        datasource.open();
			Log.d(TAG, " 3");
	        // Both calls read the same alert text; if the second throws, the first row is already
	        // written.
	        datasource.createMessage(obj.getString("alert"));
	        datasource.createBadge(obj.getString("alert"));
			Log.d(TAG, " 4");
			
			Log.d(TAG, " getting mesages");


	        // Read back only to log each message's content and timestamp.
	        List<Message> messages = datasource.getAllMessages();
	        if(messages.size() > 0) {
	        	
	        	for(int x = 0; x < messages.size(); x++) {
	        		Message message = messages.get(x);
	        		Log.d(TAG, " " + message.content+" "+message.timestamp);
	        	}
	        	
	        }
	        datasource.close();
	        

			
		} catch (Throwable t) { Log.e("My App", "Could not store the push message: ", t); }

	}


}
