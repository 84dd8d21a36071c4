/*
 * Turns a JSON array of camp schedule rows into one CampLocation per place id, each carrying every
 * time listed for that place. Each row becomes a Camp (formatted time plus day) wrapped in a
 * CampLocation, and rows are bucketed in map by placeID while locationIds records which places
 * were seen. A second pass keeps the first row of each bucket and sets its times to the Camps of
 * all rows in that bucket. getLocation reads coordinates from strings and keeps the server
 * distance; getFavoriteLocation reads them as numbers and sets distance to zero. Output order
 * follows HashSet iteration, so ordering by distance needs a separate sort such as
 * CampLocationComparator.
 */
package com.CG.Activities.parsers;

import android.util.Log;

import com.CG.Activities.Utilities.DateHelper;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationParser {

	private String TAG = "locationParser here";
	/**
	 * Distinct place ids from the latest grouping parse; getLocation and getFavoriteLocation both
	 * replace it, so the two share this state and must not run at once on one parser.
	 */
	private Set<String> locationIds;
	/**
	 * Rows grouped by placeID, each list in input order; rebuilt by each grouping parse.
	 */
	private Map<String, List<CampLocation>> map;
	private List<CampLocation> locations;
	/**
	 * Raw JSON text given at construction; getLocation returns an empty list when it is null,
	 * while the other two methods pass it straight to JSONArray.
	 */
	private String inputString;

	public LocationParser (String inputString)
	{
		this.inputString = inputString;
	}

	public String locationName(String input_name) {
		String result = input_name;

		StringBuffer sb = new StringBuffer(result);
	
		sb.lastIndexOf(".m. ");
		result = result.substring(result.length());
		

		return result;
	}
	
	/**
	 * Throws JSONException if the text is not a JSON array or a row lacks any key read below,
	 * since getString and getDouble throw on a missing key.
	 */
	public ArrayList<CampLocation> getLocation() throws JSONException {

		// Fresh set and map on every call, so places from an earlier parse never leak into this
		// result.
		locationIds = new HashSet<String>();
		map = new HashMap<String, List<CampLocation>>();

		ArrayList<CampLocation> results = new ArrayList<CampLocation>();

		if (this.inputString != null) 
		{
			JSONArray jArray = new JSONArray(this.inputString);
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject json_data = jArray.getJSONObject(i);

				String placeID = json_data.getString("placeID");
				String locationID = json_data.getString("locationID");
				String campTime = json_data.getString("locationTime");
				// The patterns ask for 24-hour input and 12-hour output with AM/PM, so 18:30:00
				// would read 6:30 PM; the day is appended next, giving e.g. 6:30 PM - Monday.
				String camp_time = DateHelper.convertStringDateToString(
						campTime, "HH:mm:ss", "h:mm a");
				String camp_day = json_data.getString("locationDay");

				camp_time = camp_time + " - " + camp_day;

				Camp camp = new Camp(camp_time, placeID, locationID);

				if (placeID != null) {
					locationIds.add(placeID);

					String information = "";

					// Removes the day prefix from the description, e.g. Monday - Morning swim
					// becomes Morning swim; String.replace drops every occurrence of that text,
					// not only a leading one.
					if (json_data.getString("locationDesc") != null
							&& json_data.getString("locationDay") != null) {
						information = json_data
								.getString("locationDesc")
								.replace(
										json_data.getString("locationDay")
												+ " - ", "");
					}

					Log.d("Longitude Latitude", json_data.getString("locationLongitude") + " "
							                                   + json_data.getString("locationLatitude") );
					
					// Commas are stripped before parsing, so 1,234.5 parses as 1234.5; text that
					// is still not numeric throws NumberFormatException, which is not a
					// JSONException.
					double longitude = Double.parseDouble(json_data.getString("locationLongitude").replace(",", ""));
					double latitude = Double.parseDouble(json_data.getString("locationLatitude").replace(",", ""));
					
					// times is left null here and filled only on the row kept for the place;
					// location_camp holds this row's own Camp and distance comes from the server.
					CampLocation row = new CampLocation(longitude, latitude, null, json_data.getString("locationName"),
							json_data.getString("locationAlternate"),
							information, 
							json_data
									.getString("locationFullAddress"), json_data.getDouble("distance"), camp, json_data.getString("locationID"), json_data.getString("regionID"));

					if (!map.containsKey(placeID)) { // key is not in map,
																// creating the object
						List<CampLocation> list = new ArrayList<CampLocation>();
						list.add(row);
						map.put(placeID, list);
					} else { // key is in map, appending object to the existing one
						map.get(placeID).add(row);
					}

					locationName(row.location_name);
				}

			}

			// Second pass: one output entry per distinct placeID, in HashSet iteration order
			// rather than input order.
			ArrayList<String> placeIds = new ArrayList<String>();
			placeIds.addAll(locationIds);

			for (int i = 0; i < placeIds.size(); i++) {
				String placeId = placeIds.get(i);
				// Never null and never empty, since every id put into locationIds was also mapped
				// to a list holding at least that row.
				List<CampLocation> list = map.get(placeId);

				Log.d(TAG, "PlaceId=" + placeId);

				ArrayList<Camp> times = new ArrayList<Camp>();

				for (int j = 0; j < list.size(); j++) {
					CampLocation row = list.get(j);

					Log.d(TAG, "With place id " + placeId + "log="
							+ row.longitude + " lat=" + row.latitude + " name="
							+ row.location_name + " alternate="
							+ row.location_name + " dec="
							+ row.location_information + " addr="
							+ row.location_address);

					// Gathers each row's own Camp, so a place listed on three rows yields three
					// times entries in the order the rows appeared.
					times.add(row.location_camp);

				}
				// The first row stands for the whole place; name, address, coordinates and
				// distance on later rows with the same placeID are not used.
				CampLocation place = list.get(0);
				place.times = times;

				results.add(place);

			}
		}
		return results;
	}
	
	
	/**
	 * Lists the locationID of every row in input order, duplicates included, with no grouping by
	 * place.
	 */
	public ArrayList<String> getFavoriteIds() throws JSONException {
		ArrayList<String> results = new ArrayList<String>();

		JSONArray jArray = new JSONArray(this.inputString);
		for (int i = 0; i < jArray.length(); i++) {
			JSONObject json_data = jArray.getJSONObject(i);
			
			String locationID = json_data.getString("locationID");
			results.add(locationID);

		}
		return results;
	}

	
	/**
	 * Same grouping as getLocation for a favourites payload; every result has distance zero, so
	 * all compare equal under CampLocationComparator.
	 */
	public ArrayList<CampLocation> getFavoriteLocation() throws JSONException {

		// Reset here as well, replacing whatever an earlier getLocation call left behind.
		locationIds = new HashSet<String>();
		map = new HashMap<String, List<CampLocation>>();

		JSONArray jArray = new JSONArray(this.inputString);
		for (int i = 0; i < jArray.length(); i++) {
			
			Log.d(TAG, "0");
			
			JSONObject json_data = jArray.getJSONObject(i);
			
			Log.d(TAG, "1");
			
			String placeID = json_data.getString("placeID");
			
			Log.d(TAG, "2");
			
			
			String locationID = json_data.getString("locationID");
			
			Log.d(TAG, "3");
			
			String campTime = json_data.getString("locationTime");
			
			Log.d(TAG, "4");
			
			String camp_time = DateHelper.convertStringDateToString(campTime, "HH:mm:ss", "h:mm a");
			
			Log.d(TAG, "5");
			
			String camp_day = json_data.getString("locationDay");

			camp_time = camp_time + " - " + camp_day;

			Camp camp = new Camp(camp_time, placeID, locationID);
			
			Log.d(TAG, "6");

			if (placeID != null) {
				
				Log.d(TAG, "7");
				
				locationIds.add(placeID);
				
				Log.d(TAG, "8");

				String information = "";
				
				Log.d(TAG, "9");

				if (json_data.getString("locationDesc") != null && json_data.getString("locationDay") != null) 
					{
						Log.d(TAG, "10");
						information = json_data.getString("locationDesc").replace(json_data.getString("locationDay") + " - ", "");
						
						Log.d(TAG, "11");
					}

				// Unlike getLocation, coordinates go through getDouble with no comma stripping,
				// and distance is fixed at zero.
				CampLocation row = new CampLocation(
						json_data.getDouble("locationLongitude"),
						json_data.getDouble("locationLatitude"), 
						null, 
						json_data.getString("locationName"),
						json_data.getString("locationAlternate"),
						information, 
						json_data.getString("locationFullAddress"), 
						0, 
						camp, 
						json_data.getString("locationID"),
						json_data.getString("regionID"));

				Log.d(TAG, "12");
				
				if (!map.containsKey(placeID)) { // key is not in map, creating the object
					
					Log.d(TAG, "13");
					
					List<CampLocation> list = new ArrayList<CampLocation>();
					list.add(row);
					map.put(placeID, list);
					
				} else { // key is in map, appending object to the existing one
					
					map.get(placeID).add(row);
				}

				locationName(row.location_name);
				
				Log.d(TAG, "14");
			}

		}

		Log.d(TAG, "15");
		
		ArrayList<String> placeIds = new ArrayList<String>();
		
		Log.d(TAG, "16");
		
		placeIds.addAll(locationIds);
		
		Log.d(TAG, "17");
		
		ArrayList<CampLocation> results = new ArrayList<CampLocation>();
		for (int i = 0; i < placeIds.size(); i++) {
			
			Log.d(TAG, "18");
			
			String placeId = placeIds.get(i);
			
			Log.d(TAG, "19");
			
			List<CampLocation> list = map.get(placeId);
			
			Log.d(TAG, "20");

			Log.d(TAG, "PlaceId=" + placeId);

			ArrayList<Camp> times = new ArrayList<Camp>();

			for (int j = 0; j < list.size(); j++) {
				
				Log.d(TAG, "21");
				
				CampLocation row = list.get(j);
				
				Log.d(TAG, "22");

				Log.d(TAG, "With place id " + placeId + "log="
						+ row.longitude + " lat=" + row.latitude + " name="
						+ row.location_name + " alternate="
						+ row.location_name + " dec="
						+ row.location_information + " addr="
						+ row.location_address);

				times.add(row.location_camp);

			}
			
			Log.d(TAG, "23");
			
			// As in getLocation, the first row of each group represents the place and carries all
			// of its times.
			CampLocation place = list.get(0);
			
			Log.d(TAG, "24");
			
			place.times = times;
			
			Log.d(TAG, "25");

			results.add(place);

		}

		return results;

	}

}
