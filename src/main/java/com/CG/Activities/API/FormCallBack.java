/*
 * Receives a response body and its HTTP status, or the request's exception.
 */
package com.CG.Activities.API;

public interface FormCallBack {
	void onSuccess(String response, int status);
	void onFailure(Exception e);

}
