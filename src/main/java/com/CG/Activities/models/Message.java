/*
 * Plain record of one message: id, timestamp, text, and read and new flags kept as ints.
 */
package com.CG.Activities.models;

import java.util.Date;

public class Message {

	public long id;
	
	public Date timestamp;
    
    public String content;
    
    public int read;
    
    public int new_message;
}
