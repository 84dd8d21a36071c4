/*
 * Reads a JSON object whose data member holds a user's profile and camp list, producing either a
 * list of UserCamp entries or one User. getUserCamps walks data.camps and reformats each enrolment
 * date; getUser copies profile fields into a User. Each method parses inputString afresh, so they
 * can be called in either order, and both throw JSONException when an expected key is absent.
 */
package com.CG.Activities.parsers;

import android.util.Log;

import com.CG.Activities.Utilities.DateHelper;
import com.CG.Activities.models.User;
import com.CG.Activities.models.UserCamp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCampParser {
	
	private String TAG = "UserCampParser here";
	private String inputString;

	public UserCampParser (String inputString)
	{
		this.inputString = inputString;
	}
	
	/**
	 * Expects the shape {data: {camps: [...], campCheckins: n}}; an empty camps array gives an
	 * empty list.
	 */
	public ArrayList<UserCamp> getUserCamps() throws JSONException
	{
		ArrayList<UserCamp> results = new ArrayList<UserCamp>();
		
		JSONObject j = new JSONObject(this.inputString);
		
		JSONObject dataJSONObject = j.getJSONObject("data");
		JSONArray campsArray = dataJSONObject.getJSONArray("camps");

		
		for (int i =0; i < campsArray.length(); i++)
		{
			// The cast assumes each element is an object; any other element type throws
			// ClassCastException rather than JSONException.
			JSONObject arrayJSONObject = (JSONObject)campsArray.get(i);
			String camp_name = arrayJSONObject.getString("campName");
			String enroll_date = arrayJSONObject.getString("dateEnrolled");
			// Turns year-month-day text into month abbreviation, day and year for display.
			enroll_date = DateHelper.convertStringDateToString(enroll_date, "yyyy-MM-dd", "MMM dd, yyyy");
			
			// Read from data, not from the camp entry, so every UserCamp gets the same total: with
			// a count of 7 and three camps, each entry shows 7.
			int checkins = dataJSONObject.getInt("campCheckins");
			
			UserCamp uC = new UserCamp(camp_name, enroll_date, checkins);
			results.add(uC);
		}
		
		return results;
	}
	
	/**
	 * Builds a User from the data object; regionName and pin are not read from the payload, and
	 * password is never set.
	 */
	public User getUser() throws JSONException
	{
		Log.d(TAG, " Getuser 0");
		
		JSONObject j = new JSONObject(this.inputString);
		
		Log.d(TAG, " Getuser 1");
		
		JSONObject dataJSONObject = j.getJSONObject("data");
		
		Log.d(TAG, " Getuser 2");
		
		// Kept as text rather than a boolean.
		String bold = dataJSONObject.getString("isBold");
		
		Log.d(TAG, " Getuser 3 " + dataJSONObject.getString("userDateJoined"));
		
		// Join date reformatted from year-month-day text for display; the result becomes
		// User.enroll_date.
		String enroll_date = DateHelper.convertStringDateToString(dataJSONObject.getString("userDateJoined"), "yyyy-MM-dd", "MMM dd, yyy");
		
		Log.d(TAG, " Getuser 4 " +  enroll_date);
		
		String lastName = dataJSONObject.getString("userLastname");
		
		Log.d(TAG, " Getuser 5");
		
		String firstName = dataJSONObject.getString("userFirstname");
		
		Log.d(TAG, " Getuser 6");
		
		String imageURL = dataJSONObject.getString("userImageURL");
		
		Log.d(TAG, " Getuser 7");
		
		String email = dataJSONObject.getString("userEmail");
		
		Log.d(TAG, " Getuser 8");
		
		String address1 = dataJSONObject.getString("userAddress1");
		
		Log.d(TAG, " Getuser 9");
		
		String address2 = dataJSONObject.getString("userAddress2");
		
		Log.d(TAG, " Getuser 10");
		
		String city = dataJSONObject.getString("userCity");
		
		Log.d(TAG, " Getuser 11");
		
		String state = dataJSONObject.getString("userState");
		
		Log.d(TAG, " Getuser 12");
		
		String zipcode = dataJSONObject.getString("userZipcode");
		
		Log.d(TAG, " Getuser 13");
		
		String phone = dataJSONObject.getString("userPhone");
		
		Log.d(TAG, " Getuser 14");
		
		String gender = dataJSONObject.getString("userGender");
		
		Log.d(TAG, " Getuser 15");
		
		String DOB = dataJSONObject.getString("userDOB");
		
		Log.d(TAG, " Getuser 16");
		
		String howHear = dataJSONObject.getString("howHear");
		
		Log.d(TAG, " Getuser 17");
		
		// Not taken from the payload; always an empty string.
		String regionName = "";
		
		Log.d(TAG, " Getuser 18");
		
		String pin = "";
		
		Log.d(TAG, " Getuser 19");
		
		String currentCamp = dataJSONObject.getString("currentCamp");
		
		Log.d(TAG, " Getuser 29");
		
		// getInt throws if campCheckins is missing or not numeric.
		int campCheckins = dataJSONObject.getInt("campCheckins");
		
		// Argument order must match the User constructor, which takes lastName before firstName.
		User result = new User(
				bold,
				 lastName,
				 firstName,
				 enroll_date,
				 imageURL,
				 email,
				 address1,
				 address2,
				 city,
				 state,
				 zipcode,
				 phone,
				 gender,
				 DOB,
				 howHear,
				 regionName,
				 pin,
				 currentCamp,
				 campCheckins
				);
		return result;
		
	}

}
