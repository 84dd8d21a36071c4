/*
 * Profile of a member as filled from the server's user payload: display texts, contact details,
 * region, camp status and check-in count, all in public fields.
 */
package com.CG.Activities.models;

public class User {
    public String bold;
    public String lastName;
    public String firstName;
    public String enroll_date;
    public String imageURL;
    public String email;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zipcode;
    public String phone;
    public String gender;
    public String DOB;
    public String howHear;
    public String regionName;
    public String pin;
    public String currentCamp;
    public int campCheckins;
    
    public String password;
	
	/**
	 * Copies each argument into its same-named field; password is not a parameter, so it stays
	 * null unless assigned directly afterwards.
	 */
	public User (
			String bold,
			 String lastName,
			 String firstName,
			 String enroll_date,
			 String imageURL,
			 String email,
			 String address1,
			 String address2,
			 String city,
			 String state,
			 String zipcode,
			 String phone,
			 String gender,
			 String DOB,
			 String howHear,
			 String regionName,
			 String pin,
			 String currentCamp,
			 int campCheckins
			)
	{
		this.bold = bold;
		this.lastName = lastName;
		this.firstName = firstName;
		this.enroll_date = enroll_date;
		this.imageURL = imageURL;
		this.email = email;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.state = state;
		this.zipcode = zipcode;
		this.phone = phone;
		this.gender = gender;
		this.DOB = DOB;
		this.howHear = howHear;
		this.regionName = regionName;
		this.pin = pin;
		this.currentCamp = currentCamp;
		this.campCheckins = campCheckins;
	} 
	
	/**
	 * Joins first and last name with one space; a null part shows as the text null, so first name
	 * Ann with a null last name gives Ann null.
	 */
	public String getFullName()
	{
		return firstName + " " + lastName;
	}

}
