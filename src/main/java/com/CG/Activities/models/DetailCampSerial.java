/*
 * Serializable pairing of one camp location with its distance as text.
 */
package com.CG.Activities.models;

import java.io.Serializable;

public class DetailCampSerial implements Serializable {

	public CampLocation campLocation;
	public String distance;

}
