/*
 * Serializable value holding one formatted schedule time together with the place id and location
 * id it came from.
 */
package com.CG.Activities.models;

import java.io.Serializable;

public class Camp implements Serializable {

	public String campTime;
	public String placeId;
	public String locationId;

	
	public Camp(String campTime, String placeId, String locationId)
	{
		this.campTime = campTime;
		this.placeId = placeId;
		this.locationId = locationId;
	}
}
