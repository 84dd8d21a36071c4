package com.CG.Activities.API;

import android.content.Context;

/**
 * A DownloadCheckinTask ("GET" or "POST") that reports only the body, to a DownloadCallback.
 */
public class DownloadAsyncTask extends DownloadCheckinTask {

	public DownloadAsyncTask(DownloadCallback dc, String url, String type, Context context) {
		// The status is dropped, so a 401 or 500 answer still reaches dc.onSuccess with its body,
		// exactly as a 200 does.
		super(bodyOnly(dc), url, type, context);
	}

	/**
	 * Passes the body of each answer on to dc and drops its status.
	 */
	static FormCallBack bodyOnly(final DownloadCallback dc) {
		return new FormCallBack() {
			@Override
			public void onSuccess(String response, int status) {
				dc.onSuccess(response);
			}

			@Override
			public void onFailure(Exception e) {
				dc.onFailure(e);
			}
		};
	}
}
