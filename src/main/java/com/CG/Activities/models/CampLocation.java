/*
 * Serializable record of one camp venue: its coordinates, display texts, a distance used for
 * ordering, the single time its source row carried, and the list of every time grouped under the
 * venue.
 */
package com.CG.Activities.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CampLocation implements Serializable {

	public double longitude;
	public double latitude;
	/**
	 * LocationParser builds each row with null here and later sets it, on the row kept for each
	 * place, to the Camp of every row sharing that place id.
	 */
	public ArrayList<Camp> times;
	public String location_name;
	public String location_alternate;
	public String location_information;
	public String location_address;
	public double location_distance;
	
	
	/**
	 * The one Camp from the JSON row this object was built from; the grouping pass copies these
	 * into times.
	 */
	public Camp location_camp;
	public String location_id; 
	public String regionID; 
	
	public CampLocation (double longitude, double latitude, ArrayList<Camp> times, String location_name, String location_alternate, String location_information, String location_address, double location_distance, Camp location_camp, String  location_id, String regionID )
	{
		this.longitude = longitude;
		this.latitude = latitude;	
		this.times = times;
		this.location_name = location_name;
		this.location_alternate = location_alternate;
		this.location_information = location_information;
		this.location_address = location_address;
		this.location_distance = location_distance;
		this.location_camp = location_camp;
		this.location_id = location_id;
		this.regionID = regionID;
	}
	
	/**
	 * Blank instance: zero coordinates and distance, empty strings, an empty times list and no
	 * camp.
	 */
	public CampLocation ()
	{
		this.longitude = 0;
		this.latitude = 0;	
		this.times = new ArrayList<Camp>();
		this.location_name = "";
		this.location_alternate = "";
		this.location_information = "";
		this.location_address = "";
		this.location_distance = 0;
		this.location_camp = null;
		this.location_id = "";
		this.regionID = "";

	}


}
