/*
 * Serializable entry for one camp a user is enrolled in: its name, enrolment date as display text,
 * and check-in count.
 */
package com.CG.Activities.models;

import java.io.Serializable;

public class UserCamp implements Serializable 
{

    public String camp_name;
    public String enroll_time;
    public int check_ins;
    
    public UserCamp(String camp_name, String enroll_time, int check_ins)
    {
    	this.camp_name = camp_name;
    	this.enroll_time = enroll_time;
    	this.check_ins = check_ins;
    }
}
