/*
 * Plain mutable record of a signed-in user's profile, password, PIN and camp status, held in
 * public fields with no behaviour.
 */
package com.CG.Activities.models;

public class Login {

	public long id;
	
    public String bold;
    
    public String userAddress1;
    
    public String userImageURL;
    
    public String userEmail;
    
    public String userPhone;
    
    public String userGender;
    
    public String userDOB;
    
    public String userFirstname;
    
    public String userAddress2;
    
    public String userLastname;
    
    public String userZipcode;
    
    public String userCity;
    
    public String password;
    
    public String currentCamp;
    
    /**
     * The only numeric profile value here; the rest are stored as text.
     */
    public int campCheckins;
    
    public String howHear;
    
    public String regionName;
    
    public String pin;

	public String userState;

	public String status;
}
