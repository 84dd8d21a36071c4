/*
 * Record of an id and four setting values, each starting as an empty string rather than null.
 */
package com.CG.Activities.models;

public class Setting {
	public long id;
	
	public String SETTINGS_LOGIN = "";
	public String SETTINGS_CAMP_NOTIFICATION = "";
	public String SETTINGS_ACCOUNT_NOTIFICATION = "";
	public String SETTINGS_CG_NOTIFICATION = "";
}
