package com.CG.Activities.API;

import android.content.Context;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Sends a POST with no body that carries the stored session as the "session" cookie, then passes
 * the body to a DownloadCallback.
 */
public class PostWithCookie extends GetWithCookie {

	public PostWithCookie(DownloadCallback dc, String url, Context context) {
		super(DownloadAsyncTask.bodyOnly(dc), url, context);
	}

	/**
	 * Only the request method differs; the session cookie comes from GetWithCookie.
	 */
	@Override
	protected HttpRequestBase newRequest(String url) {
		return new HttpPost(url);
	}
}
