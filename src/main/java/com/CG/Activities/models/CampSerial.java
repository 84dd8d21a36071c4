/*
 * Serializable wrapper carrying a list of a user's enrolled camps.
 */
package com.CG.Activities.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CampSerial implements Serializable {

	public ArrayList<UserCamp> myCamps;
}
