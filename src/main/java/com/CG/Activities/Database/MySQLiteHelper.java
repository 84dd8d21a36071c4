/*
 * Defines the schema of the app's SQLite file commments.db and opens it through SQLiteOpenHelper.
 * The helper calls onCreate to build the login, settings, messages and badge tables when the file
 * is new, and onUpgrade when DATABASE_VERSION is raised above the stored version. Table and column
 * names are public constants, so CGDataSource can build its queries and column arrays from them.
 * The messages and badge CREATE statements are public, so it can make those tables on demand.
 * updateSettingTable rebuilds only the settings table, for CGDataSource.resetSetting.
 */
package com.CG.Activities.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {

	public static final String TABLE_LOGIN = "login";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_PASSWORD = "password";
	public static final String COLUMN_EMAIL = "userEmail";
	public static final String COLUMN_FIRSTNAME = "userFirstname";
	public static final String COLUMN_LASTNAME = "userLastname";
	public static final String COLUMN_ADDRESS1 = "userAddress1";
	public static final String COLUMN_ADDRESS2 = "userAddress2";
	public static final String COLUMN_CITY = "userCity";
	public static final String COLUMN_STATE = "userState";
	public static final String COLUMN_ZIPCODE = "userZipcode";
	public static final String COLUMN_PHONE = "userPhone";
	public static final String COLUMN_DOB = "userDOB";
	public static final String COLUMN_IMAGEURL = "userImageURL";
	public static final String COLUMN_HOWHEAR = "howHear";
	public static final String COLUMN_REGIONNAME = "regionName";
	public static final String COLUMN_CURRENTCAMP = "currentCamp";
	public static final String COLUMN_BOLD = "bold";
	public static final String COLUMN_PIN = "userPin";
	public static final String COLUMN_GENDER = "userGender";
	public static final String COLUMN_CHECKINS = "userCheckins";
	
	
	/**
	 * The settings table holds one row of four text values, read and written by CGDataSource.
	 */
	public static final String TABLE_SETTINGS = "settings";
	public static final String COLUMN_SETTINGS_ID = "_id";
	public static final String COLUMN_SETTINGS_LOGIN = "keepLogin";
	public static final String COLUMN_SETTINGS_ACCOUNT_NOTIFICATION = "accountNotification";
	public static final String COLUMN_SETTINGS_CAMP_NOTIFICATION = "campNotification";
	public static final String COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION = "campGladiatorNotification";
	
	
	/**
	 * The read and new columns hold 0 or 1, as createMessage and updateMessage write them.
	 */
	public static final String TABLE_MESSAGES = "messages";
	public static final String COLUMN_MESSAGE_ID = "_id";
	public static final String COLUMN_MESSAGE_READ = "read";
	public static final String COLUMN_MESSAGE_NEW = "new";
	public static final String COLUMN_MESSAGE_CONTENT = "content";
	public static final String COLUMN_MESSAGE_TIMESTAMP = "timestamp";
	
	/**
	 * The badge table shares the column names of messages. Only its row count is used, as the
	 * badge number.
	 */
	public static final String TABLE_BADGE = "badge";
	public static final String COLUMN_BADGE_ID = "_id";
	public static final String COLUMN_BADGE_READ = "read";
	public static final String COLUMN_BADGE_NEW = "new";
	public static final String COLUMN_BADGE_CONTENT = "content";

	private static final String DATABASE_NAME = "commments.db";
	/**
	 * Raising this number makes SQLiteOpenHelper run onUpgrade on existing files, which drops
	 * every table and its data.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database creation sql statement

	private static final String DATABASE_CREATE = "create table "
			+ TABLE_LOGIN
			+ "( "
			+ COLUMN_ID +  " integer primary key autoincrement, "
			+ COLUMN_STATUS + " text not null,"
			+ COLUMN_PASSWORD + " text not null,"
			+ COLUMN_EMAIL + " text not null,"
			+ COLUMN_FIRSTNAME + " text not null,"
			+ COLUMN_LASTNAME + " text not null,"
			+ COLUMN_ADDRESS1 + " text not null,"
			+ COLUMN_ADDRESS2 + " text not null,"
			+ COLUMN_CITY + " text not null,"
			+ COLUMN_STATE + " text not null,"
			+ COLUMN_ZIPCODE + " text not null,"
			+ COLUMN_PHONE + " text not null,"
			+ COLUMN_DOB + " text not null,"
			+ COLUMN_IMAGEURL + " text not null,"
			+ COLUMN_HOWHEAR + " text not null,"
			+ COLUMN_REGIONNAME + " text not null,"
			+ COLUMN_CURRENTCAMP + " text not null,"
			+ COLUMN_BOLD + " text not null,"
			+ COLUMN_PIN + " text not null,"
			+ COLUMN_GENDER + " text not null,"
			
			+ COLUMN_CHECKINS + " INTEGER);";

	
	

	/**
	 * Every column is not null, including campGladiatorNotification, so createSetting must supply
	 * all four values. On tables that lack the column, getAllSettings adds it as nullable.
	 */
	private static final String DATABASE_CREATE_SETTINGS = "create table "
			+ TABLE_SETTINGS
			+ "( "
			+ COLUMN_SETTINGS_ID +  " integer primary key autoincrement, "
			+ COLUMN_SETTINGS_LOGIN + " text not null,"
			+ COLUMN_SETTINGS_CAMP_GLADIATOR_NOTIFICATION + " text not null,"
			+ COLUMN_SETTINGS_ACCOUNT_NOTIFICATION + " text not null,"
			+ COLUMN_SETTINGS_CAMP_NOTIFICATION + " text not null);";
	
	
	
	/**
	 * Under SQLite's type-name rules, the type name long gives the timestamp column NUMERIC
	 * affinity, so whole-second values are stored as integers.
	 */
	public static final String DATABASE_CREATE_MESSAGES = "create table "
			+ TABLE_MESSAGES
			+ "( "
			+ COLUMN_MESSAGE_ID +  " integer primary key autoincrement, "
			+ COLUMN_MESSAGE_READ + " int, "
			+ COLUMN_MESSAGE_NEW + " int, "
			+ COLUMN_MESSAGE_CONTENT + " text not null,"
			+ COLUMN_MESSAGE_TIMESTAMP + " long);";
	
	/**
	 * The read and new columns are nullable integers, and only content is required.
	 */
	public static final String DATABASE_CREATE_BADGE = "create table "
			+ TABLE_BADGE
			+ "( "
			+ COLUMN_BADGE_ID +  " integer primary key autoincrement, "
			+ COLUMN_BADGE_READ + " integer, "
			+ COLUMN_BADGE_NEW + " integer, "
			+ COLUMN_BADGE_CONTENT + " text not null);";
	

	/**
	 * Opens nothing here; SQLiteOpenHelper creates or opens the file on the first
	 * getWritableDatabase call.
	 */
	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * SQLiteOpenHelper calls this only when the file has no tables yet. The four tables have no
	 * references to one another, so their order is free.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
		database.execSQL(DATABASE_CREATE_SETTINGS);
		database.execSQL(DATABASE_CREATE_MESSAGES);
		database.execSQL(DATABASE_CREATE_BADGE);
	}

	/**
	 * Drops the settings table and creates it empty. IF EXISTS lets this run even when the table
	 * is missing.
	 */
	public void updateSettingTable(SQLiteDatabase database) {
		
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
		database.execSQL(DATABASE_CREATE_SETTINGS);
	}
	/**
	 * oldVersion and newVersion only appear in the log, and every version change takes the same
	 * path, so all stored rows are lost.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(MySQLiteHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");

		// Every table goes before onCreate makes them all again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGIN);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_BADGE);
		onCreate(db);
		

		
	}

}
