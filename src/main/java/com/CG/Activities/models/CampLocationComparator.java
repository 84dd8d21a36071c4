/*
 * Orders camp locations by ascending location_distance, so a sort with it puts the nearest first.
 */
package com.CG.Activities.models;

import java.util.Comparator;

public class CampLocationComparator implements Comparator<CampLocation>{
	 public int compare(CampLocation left, CampLocation right) {
	        return   Double.compare(left.location_distance, right.location_distance);
	    }

}
