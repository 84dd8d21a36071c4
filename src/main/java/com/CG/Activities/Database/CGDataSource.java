/*
 * Keeps the app's local SQLite data in one database: a single login record, a single settings
 * record, a message list, a badge table that serves as a counter, and a friend table. A caller
 * builds the object and calls open(), which puts the writable connection into the database field.
 * Only then may it use the data methods, which all share that field except createFriend; close()
 * shuts the connection through the helper. Inserts are read back by their returned id through the
 * cursorTo* mappers, whose column indexes must follow the order of the matching column arrays.
 * createMessage makes the messages and badge tables if they are absent, while the readers return
 * nothing or skip the work when those tables are missing.
 */
package com.CG.Activities.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.CG.Activities.models.Login;
import com.CG.Activities.models.Message;
import com.CG.Activities.models.Setting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CGDataSource {

	// Database fields
	private SQLiteDatabase database;
	/**
	 * Owns the database file: open() takes the connection from it and close() closes it.
	 */
	private MySQLiteHelper dbHelper;
	/**
	 * Kept so that createFriend can build a helper of its own.
	 */
	private Context context;
	/**
	 * The order here is what cursorToLogin reads by position, for example COLUMN_PIN at 18 and
	 * COLUMN_CHECKINS at 20, read as an int. Reordering or inserting an entry shifts every later
	 * field.
	 */
	private String[] allColumns = { MySQLiteHelper.COLUMN_ID, MySQLiteHelper.COLUMN_STATUS,MySQLiteHelper.COLUMN_PASSWORD,
			MySQLiteHelper.COLUMN_EMAIL,MySQLiteHelper.COLUMN_FIRSTNAME,MySQLiteHelper.COLUMN_LASTNAME,MySQLiteHelper.COLUMN_ADDRESS1,
			MySQLiteHelper.COLUMN_ADDRESS2,MySQLiteHelper.COLUMN_CITY,MySQLiteHelper.COLUMN_STATE,MySQLiteHelper.COLUMN_ZIPCODE,
			MySQLiteHelper.COLUMN_PHONE,MySQLiteHelper.COLUMN_DOB,MySQLiteHelper.COLUMN_IMAGEURL,MySQLiteHelper.COLUMN_HOWHEAR
			,MySQLiteHelper.COLUMN_REGIONNAME,MySQLiteHelper.COLUMN_CURRENTCAMP,MySQLiteHelper.COLUMN_BOLD,MySQLiteHelper.COLUMN_PIN
			,MySQLiteHelper.COLUMN_GENDER,
			MySQLiteHelper.COLUMN_CHECKINS};

	/**
	 * Read by position in cursorToSetting: the CAMP_GLADIATOR column is at 2, account at 3 and
	 * camp at 4. The order of the puts in createSetting does not matter, because ContentValues is
	 * keyed by name.
	 */
	private String[] allSettingsColumns = { MySQLiteHelper.COLUMN_SETTINGS_ID, MySQLiteHelper.COLUMN_SETTINGS_LOGIN,
			MySQLiteHelper.COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION,MySQLiteHelper.COLUMN_SETTINGS_ACCOUNT_NOTIFICATION,MySQLiteHelper.COLUMN_SETTINGS_CAMP_NOTIFICATION
			};

	/**
	 * cursorToMessage reads read at 1, new at 2, content at 3 and timestamp at 4.
	 */
	private String[] allMessagesColumns = { MySQLiteHelper.COLUMN_MESSAGE_ID, MySQLiteHelper.COLUMN_MESSAGE_READ,
			MySQLiteHelper.COLUMN_MESSAGE_NEW,MySQLiteHelper.COLUMN_MESSAGE_CONTENT,MySQLiteHelper.COLUMN_MESSAGE_TIMESTAMP
				};
	/**
	 * cursorToBadge reads index 1, which is the read column.
	 */
	private String[] allBadgeColumns = { MySQLiteHelper.COLUMN_BADGE_ID, MySQLiteHelper.COLUMN_BADGE_READ,
			MySQLiteHelper.COLUMN_BADGE_NEW,MySQLiteHelper.COLUMN_BADGE_CONTENT
				};
	
	
	private String[] allColumns1 = { MySQLiteHelper.COLUMN_ID, "uid", "name"};

	/**
	 * Only builds the helper; nothing is opened until open() is called.
	 */
	public CGDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context);
		this.context = context;
	}

	/**
	 * Must run before any method that uses the database field. On a new install,
	 * getWritableDatabase makes the helper run onCreate.
	 */
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}
	
	/**
	 * Drops and recreates the settings table, so the stored row is gone. The next createSetting
	 * then finds a count of 0 and inserts a new row.
	 */
	public void resetSetting() {
		
		dbHelper.updateSettingTable(database);
		
	}

	/**
	 * Upserts the single settings row. With an empty table it inserts the row and returns it as
	 * read back. Otherwise it updates the row with _id 1 and returns a blank Setting. All four
	 * values must be non-null, because every settings column is declared not null.
	 */
	public Setting createSetting(String login,String camp,String account,String cg_notification) {

		ContentValues values = new ContentValues();

		Log.d("Settingss ", camp + " " + account);
		values.put(MySQLiteHelper.COLUMN_SETTINGS_LOGIN,login);
		values.put(MySQLiteHelper.COLUMN_SETTINGS_CAMP_NOTIFICATION,camp);
		values.put(MySQLiteHelper.COLUMN_SETTINGS_ACCOUNT_NOTIFICATION,account);
		values.put(MySQLiteHelper.COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION,cg_notification);
		long id = 0;


		// The row count picks the path: 0 on first use means insert, and any other value means
		// update.
		long count = DatabaseUtils.longForQuery(
				database, "SELECT COUNT(*) FROM " + MySQLiteHelper.TABLE_SETTINGS, null);

		Setting newSetting = new Setting();
		if (count == 0) {
			id = database.insert(MySQLiteHelper.TABLE_SETTINGS, null,values);
			Cursor cursor = database.query(MySQLiteHelper.TABLE_SETTINGS,
					allSettingsColumns, MySQLiteHelper.COLUMN_SETTINGS_ID + " = " + id, null,
					null, null, null);
			cursor.moveToFirst();
			newSetting = cursorToSetting(cursor);
			cursor.close();
		}
		else{
			Log.d("Update ", " Datebase");
			// Targets _id 1, the id that the first insert into an empty autoincrement table
			// receives.
			database.update(MySQLiteHelper.TABLE_SETTINGS, values, MySQLiteHelper.COLUMN_SETTINGS_ID + " = '1'" , null);
		}

		return newSetting;
	}

	/**
	 * Stores the content with the current time in seconds, read set to 0 and new set to 1. It
	 * first makes sure the tables exist, then inserts and returns the row as read back from the
	 * database.
	 */
	public Message createMessage(String content) {

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_MESSAGE_CONTENT, content);
		Log.d("Timestamp ", System.currentTimeMillis()+ "");
		// Dividing by 1000 keeps whole seconds. For example, 1234567 ms is stored as 1234, and
		// getDate turns that back into 1234000 ms, so the 567 ms are lost.
		values.put(MySQLiteHelper.COLUMN_MESSAGE_TIMESTAMP,System.currentTimeMillis()/1000);
		values.put(MySQLiteHelper.COLUMN_MESSAGE_READ,0);
		values.put(MySQLiteHelper.COLUMN_MESSAGE_NEW,1);


		Message newMessage = new Message();

		// The sqlite_master lookup yields one row when a messages table exists and none otherwise.
		Cursor c = database
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = 'messages'",
						null);
		if (c == null) {
			database.execSQL(MySQLiteHelper.DATABASE_CREATE_MESSAGES); 
			database.execSQL(MySQLiteHelper.DATABASE_CREATE_BADGE);
		} else {

			// Both tables are built from the helper's public statements, and the check looks only
			// at whether messages exists.
			if (c.getCount() == 0) {
				
				database.execSQL(MySQLiteHelper.DATABASE_CREATE_MESSAGES); 
				database.execSQL(MySQLiteHelper.DATABASE_CREATE_BADGE);
				

			}
			c.close();
		}
		// The row id returned by insert is what the query below uses to read the row back.
		long id = database.insert(MySQLiteHelper.TABLE_MESSAGES, null,
				values);
		Cursor cursor = database.query(MySQLiteHelper.TABLE_MESSAGES,
				allMessagesColumns, MySQLiteHelper.COLUMN_MESSAGE_ID + " = " + id, null,
				null, null, null);
		cursor.moveToFirst();
		newMessage = cursorToMessage(cursor);
		cursor.close();
		return newMessage;
	}
	
	/**
	 * Changes only the read and new flags of the row whose _id equals message.id; content and
	 * timestamp stay as they are. If no row matches, nothing changes.
	 */
	public void updateMessage(Message message) {

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_MESSAGE_READ,message.read);
		values.put(MySQLiteHelper.COLUMN_MESSAGE_NEW,message.new_message);

		database.update(MySQLiteHelper.TABLE_MESSAGES, values, MySQLiteHelper.COLUMN_MESSAGE_ID + " = '" + message.id + "'", null);

		
	}
	
	/**
	 * Adds one badge row, and each row adds one to getBadge's count. The badge table must already
	 * exist, from onCreate or createMessage. The Boolean values are bound as 0 and 1.
	 */
	public void createBadge(String content) {
		Log.d("CGDataSource 0", " !");
		ContentValues values = new ContentValues();
		 Log.d("CGDataSource 1", " !");
		values.put(MySQLiteHelper.COLUMN_BADGE_CONTENT, content);
		values.put(MySQLiteHelper.COLUMN_BADGE_READ,false);
		values.put(MySQLiteHelper.COLUMN_BADGE_NEW,true);
		 Log.d("CGDataSource 2", " !");
		long id = database.insert(MySQLiteHelper.TABLE_BADGE, null,
				values);
		 Log.d("CGDataSource 3", " !");
		Cursor cursor = database.query(MySQLiteHelper.TABLE_BADGE,
				allBadgeColumns, MySQLiteHelper.COLUMN_BADGE_ID + " = " + id, null,
				null, null, null);
		 Log.d("CGDataSource 4", " !");
		cursor.moveToFirst();
		 Log.d("CGDataSource 5", " !");
		cursor.close();
		

	}

	/**
	 * Upserts the single login record. The first call inserts every field, including the pin, and
	 * returns the Login as read back. Later calls update the row whose email equals the given one,
	 * leave the pin unchanged and return a blank Login. If no row has that email, nothing changes.
	 * The strings must be non-null because the login text columns are not null.
	 */
	public Login createLogin(String status,String password,String email, String firstname, String lastname,
			String address1,String address2,String city,String state,String zipcode,String phone,String dob,String image,String how,String regionName, String currentCamp,String bold,String pin,String gender,int campCheckins) {

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_STATUS, status);
		values.put(MySQLiteHelper.COLUMN_PASSWORD, password);
		values.put(MySQLiteHelper.COLUMN_EMAIL, email);
		values.put(MySQLiteHelper.COLUMN_FIRSTNAME,firstname);
		values.put(MySQLiteHelper.COLUMN_LASTNAME,lastname);
		values.put(MySQLiteHelper.COLUMN_ADDRESS1,address1);
		values.put(MySQLiteHelper.COLUMN_ADDRESS2,address2);
		values.put(MySQLiteHelper.COLUMN_CITY,city);
		values.put(MySQLiteHelper.COLUMN_STATE,state);
		values.put(MySQLiteHelper.COLUMN_ZIPCODE,zipcode);
		values.put(MySQLiteHelper.COLUMN_PHONE,phone);
		values.put(MySQLiteHelper.COLUMN_DOB,dob);
		values.put(MySQLiteHelper.COLUMN_IMAGEURL,image);
		values.put(MySQLiteHelper.COLUMN_HOWHEAR,how);
		values.put(MySQLiteHelper.COLUMN_REGIONNAME,regionName);
		values.put(MySQLiteHelper.COLUMN_CURRENTCAMP,currentCamp);
		values.put(MySQLiteHelper.COLUMN_BOLD,bold);
		values.put(MySQLiteHelper.COLUMN_CHECKINS,campCheckins);
		values.put(MySQLiteHelper.COLUMN_GENDER,gender);

		long id = 0;


		// A count of 0 means no login is stored yet, so the insert path runs.
		long count = DatabaseUtils.longForQuery(
				database, "SELECT COUNT(*) FROM " + MySQLiteHelper.TABLE_LOGIN, null);

		Login newLogin = new Login();
		if (count == 0) {
			Log.d("create ", " Datebase");
			// The pin is written only on insert; after that, updatePin changes it.
			values.put(MySQLiteHelper.COLUMN_PIN,pin);
			id = database.insert(MySQLiteHelper.TABLE_LOGIN, null,values);
			Cursor cursor = database.query(MySQLiteHelper.TABLE_LOGIN,
					allColumns, MySQLiteHelper.COLUMN_ID + " = " + id, null,
					null, null, null);
			cursor.moveToFirst();
			newLogin = cursorToLogin(cursor);
			cursor.close();
		}
		else{
			Log.d("Update ", " Datebase");
			// String.valueOf turns a null email into the text "null", which then serves as the
			// match value.
			database.update(MySQLiteHelper.TABLE_LOGIN, values, MySQLiteHelper.COLUMN_EMAIL + " = ?", new String[] { String.valueOf(email) });
		}

		return newLogin;
	}
	
	
	/**
	 * Sets the pin on every login row whose email equals the given one; with no match, nothing
	 * changes.
	 */
	public void updatePin(String pin,String email) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_PIN,pin);

		database.update(MySQLiteHelper.TABLE_LOGIN, values, MySQLiteHelper.COLUMN_EMAIL + " = ?", new String[] { String.valueOf(email) });

	}

	/**
	 * Deletes every row of the login table. The argument plays no part in what is removed.
	 */
	public void deleteLogin(Login login) {
		database.delete(MySQLiteHelper.TABLE_LOGIN, null,
				null);
	}
	
	/**
	 * Deletes only the message row whose _id equals message.id.
	 */
	public void deleteMessage(Message message) {
		long id = message.id;
		database.delete(MySQLiteHelper.TABLE_MESSAGES, MySQLiteHelper.COLUMN_MESSAGE_ID
				+ " = " + id, null);
	}

	/**
	 * Deletes every settings row, whatever setting is passed.
	 */
	public void deleteSetting(Setting setting) {
		database.delete(MySQLiteHelper.TABLE_SETTINGS, null,
				null);
	}
	/**
	 * Maps every login row in table order. On an empty table, isAfterLast is true at once, so the
	 * list comes back empty.
	 */
	public List<Login> getAllLogins() {
		List<Login> logins = new ArrayList<Login>();
		Cursor cursor = database.query(MySQLiteHelper.TABLE_LOGIN,
				allColumns, null, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Login login = cursorToLogin(cursor);
			logins.add(login);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return logins;
	}
	
	
	/**
	 * Returns an empty list when the messages table does not exist. Rows come back in no set
	 * order, since the query has no ORDER BY.
	 */
	public List<Message> getAllMessages() {
		List<Message> messages = new ArrayList<Message>();

		Cursor c = database
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = 'messages'",
						null);
		if (c != null) {
			if (c.getCount() > 0) {

				Cursor cursor = database.query(MySQLiteHelper.TABLE_MESSAGES,
						allMessagesColumns, null, null, null, null, null);
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Message message = cursorToMessage(cursor);
					messages.add(message);
					cursor.moveToNext();
				}
				// Make sure to close the cursor
				cursor.close();

			}
			c.close();
		}

		return messages;
	}
	
	/**
	 * Before reading, makes sure the settings table has the CAMP_GLADIATOR notification column,
	 * then maps each row through cursorToSetting.
	 */
	public List<Setting> getAllSettings() {
		List<Setting> settings = new ArrayList<Setting>();




		Cursor tableInfo = database.rawQuery("PRAGMA table_info("+ MySQLiteHelper.TABLE_SETTINGS+")", null);
		int notificationColumnIndex = tableInfo.getColumnIndex(MySQLiteHelper.COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION);
		tableInfo.close();

		// When the index is -1, the column is added as nullable text. A SQLException, for example
		// because the column is already there, is only logged, so the read below still runs.
		if(notificationColumnIndex == -1){
			try
			{
				database.execSQL("ALTER TABLE "+MySQLiteHelper.TABLE_SETTINGS+" ADD COLUMN "+MySQLiteHelper.COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION +" text ;");
			}
			catch(SQLException e)
			{
				Log.i("ADD COLUMN Week", "Week already exists");
			}

		}
		
		Cursor cursor = database.query(MySQLiteHelper.TABLE_SETTINGS,
				allSettingsColumns, null, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Setting setting = cursorToSetting(cursor);
			settings.add(setting);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return settings;
	}
	
	
	/**
	 * Returns the number of badge rows, or 0 when the badge table does not exist. For example,
	 * three createBadge calls since the last resetBadge give 3.
	 */
	public int getBadge() {
		List<String> badges = new ArrayList<String>();
		
		int num = 0;

		Cursor c = database
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = 'badge'",
						null);
		if (c != null) {
			if (c.getCount() > 0) {

				Cursor cursor = database.query(MySQLiteHelper.TABLE_BADGE,
						allBadgeColumns, null, null, null, null, null);
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String badge = cursorToBadge(cursor);
					badges.add(badge);
					cursor.moveToNext();
				}
				// Make sure to close the cursor
				cursor.close();
				
				num = badges.size();
			}
			c.close();
		}

		
		return num;
	}
	
	/**
	 * Returns the read column as text; getBadge only counts the values.
	 */
	private String cursorToBadge(Cursor cursor) {
		
		return cursor.getString(1);
	}

	/**
	 * The cursor must already be on a row, and each field is read by its position in allColumns.
	 */
	private Login cursorToLogin(Cursor cursor) {
		Login login = new Login();
		login.id = (cursor.getLong(0));
		login.status = cursor.getString(1);
		login.password = cursor.getString(2);
		login.userEmail = cursor.getString(3);
		login.userFirstname = cursor.getString(4);
		login.userLastname = cursor.getString(5);
		login.userAddress1 = cursor.getString(6);
		login.userAddress2 = cursor.getString(7);
		login.userCity = cursor.getString(8);
		login.userState = cursor.getString(9);
		login.userZipcode = cursor.getString(10);
		login.userPhone = cursor.getString(11);
		login.userDOB = cursor.getString(12);
		login.userImageURL = cursor.getString(13);
		login.howHear = cursor.getString(14);
		login.regionName = cursor.getString(15);
		login.currentCamp = cursor.getString(16);
		login.bold = cursor.getString(17);
		login.pin = cursor.getString(18);
		login.userGender =  cursor.getString(19);
		login.campCheckins =  cursor.getInt(20);
		return login;
	}
	
	/**
	 * The cursor must already be on a row; positions follow allSettingsColumns.
	 */
	private Setting cursorToSetting(Cursor cursor) {
		Setting setting = new Setting();
		setting.id = (cursor.getLong(0));
		setting.SETTINGS_LOGIN = cursor.getString(1);
		setting.SETTINGS_CG_NOTIFICATION = cursor.getString(2);
		setting.SETTINGS_ACCOUNT_NOTIFICATION = cursor.getString(3);
		setting.SETTINGS_CAMP_NOTIFICATION = cursor.getString(4);
		Log.d("cursorToSetting", "account=" +cursor.getString(3) + " camp=" + cursor.getString(4));
		return setting;
	}

	/**
	 * Turns stored seconds back into a Date, for example 1234 into 1234000 ms. The locale does not
	 * change the instant.
	 */
	private Date getDate(long time) {
	    Calendar cal = Calendar.getInstance(Locale.ENGLISH);
	    cal.setTimeInMillis(time * 1000);
	    return cal.getTime();
	}

	/**
	 * Positions follow allMessagesColumns. The stored seconds become a Date through getDate.
	 */
	private Message cursorToMessage(Cursor cursor) {
		Message message = new Message();
		message.id = (cursor.getLong(0));
		message.content = (cursor.getString(3));
		message.read = (cursor.getInt(1));
		message.new_message = (cursor.getInt(2));
		Log.d("ParseSMSReceiver", " 30 " + cursor.getLong(2));

		long timestamp = cursor.getLong(4);
		message.timestamp = getDate(timestamp);

		Log.d("ParseSMSReceiver", " 31 " + message.timestamp);

		return message;
	}
	
	/**
	 * Deletes every row of the friend table through the connection opened by open().
	 */
	public void deleteAllFriends() {
		database.delete("friend", null,
				null);
	}
	
/**
 * Sets the badge count back to zero by deleting every row, and does nothing when the badge table
 * does not exist.
 */
public void resetBadge() {
		
		Cursor c = database
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = 'badge'",
						null);
		if (c != null) {
			if (c.getCount() > 0) {

		database.execSQL("delete from badge");
			
			}
			c.close();
		}

	}

	/**
	 * Adds a friend row with the given uid and name, and works without open(). insertOrThrow
	 * throws a SQLException when the insert fails, instead of returning -1.
	 */
	public void createFriend(String uid,String fullname) {
		// Its own connection, so the one that open() keeps in the fields stays open.
		MySQLiteHelper dbHelper = new MySQLiteHelper(context);
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("uid", uid);
		values.put("name", fullname);
		database.insertOrThrow("friend", null,
				values);
		database.close();
	}
	
	
}
