package com.CG.Activities.API;

import android.content.Context;

/**
 * Sends a GET to one URL and passes the body and HTTP status to a FormCallBack.
 */
public class DownloadFromUrl extends DownloadCheckinTask {

	public DownloadFromUrl(FormCallBack dc, String url, Context context) {
		// Always a GET; for a POST that keeps the status, use DownloadCheckinTask.
		super(dc, url, "GET", context);
	}
}
