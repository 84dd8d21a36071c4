/*
 * Sends a GET to one URL in the background, with the stored session value as its session cookie,
 * and hands the body and HTTP status, or the exception, to a FormCallBack on the UI thread. The
 * session value comes from the "rememberMe" entry of the "PREF_NAME" preferences.
 * DownloadCheckinTask writes that entry when a POST response sets a "session" cookie, so that POST
 * has to finish first for the cookie to carry a real session. Subclasses change the HTTP method by
 * overriding newRequest.
 */
package com.CG.Activities.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class GetWithCookie extends AsyncTask<String, String, String>{

	// Callback that receives the response on the UI thread
	private FormCallBack dc = null;
	private String responseString;
	private String url;
	private String TAG = "GetWithCookie";
	private int status;
	private Context context;
	private Exception error;

	public GetWithCookie(FormCallBack dc, String url, Context context){
		this.dc = dc;
		this.url = url;
		this.context = context;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
			// With no stored value, the cookie goes out as "session=none".
			String rememberString = sharedPreferences.getString("rememberMe", "none");

			HttpClient client = new DefaultHttpClient();
			
			Log.d(TAG, "Sending session cookie");

			HttpRequestBase request = newRequest(url);
			request.setHeader("Cookie", "session="+rememberString);
			HttpResponse response = client.execute(request);


			HttpEntity entity = response.getEntity();
			StatusLine statusLine = response.getStatusLine();
			
			responseString = EntityUtils.toString(entity);
			status = statusLine.getStatusCode();
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			error = e;
		} catch (IOException e) {
			e.printStackTrace();
			error = e;
		} 

		return null;

	}


	/**
	 * The request to send; subclasses send another method to the same URL.
	 */
	protected HttpRequestBase newRequest(String url) {
		return new HttpGet(url);
	}

	@Override
	protected void onPostExecute(String result) {
		// A request that could not be made goes to onFailure, any answer to onSuccess.
		if (error != null) {
			dc.onFailure(error);
		} else {
			dc.onSuccess(responseString, status);
		}
	}

}
