/*
 * Receives the body of a finished download, or the exception that stopped it.
 */
package com.CG.Activities.API;

public interface DownloadCallback {
	void onSuccess(String json);
	void onFailure(Exception e);
}
