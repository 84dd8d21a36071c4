package com.CG.Activities.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Sends a GET or POST to one URL in the background and passes the body and HTTP status to a
 * FormCallBack.
 */
public class DownloadCheckinTask extends AsyncTask<String, String, String>{

	private FormCallBack dc = null;
	private String responseString;
	private String url;
	private String type;
	private String TAG = "DownloadCheckinTask";
	private int status;
	private Context context;

	public DownloadCheckinTask(FormCallBack dc, String url, String type, Context context){
		this.dc = dc;
		this.url = url;
		this.type = type;
		this.context = context;
	}

	@Override
	protected String doInBackground(String... params) {

		try {

			DefaultHttpClient client = new DefaultHttpClient();
			HttpResponse response;
			
			// Any case of "POST" sends a POST with no body. Every other type sends a GET.
			if (type.equalsIgnoreCase("POST")) {		
				HttpPost request = new HttpPost(url);


				// The client is new, so its cookie store is read before the request runs and the
				// session-saving loop has nothing to find.
				List<Cookie> cookies = client.getCookieStore().getCookies();
				if (cookies.isEmpty()){
					System.out.println("None");
					Log.d(TAG, "Cookie size Empty");
				} else {
					Log.d(TAG, "Cookie size "+cookies.size());
					for(int i =0; i<cookies.size();i++){
						if (cookies.get(i).getName().contentEquals("session")) {
							String PHPSESSID = cookies.get(i).getValue();
							SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPreferences.edit();
							Log.d(TAG, "Session cookie found");
							editor.putString("rememberMe", PHPSESSID);
							editor.commit();         
						}
					}
				}
				
				response = client.execute(request);
			} else
			{
				HttpGet request = new HttpGet();
				request.setURI(new URI(url));
				response = client.execute(request);

			}
			HttpEntity httpEntity = response.getEntity();
			StatusLine statusLine = response.getStatusLine();
			// Status stays 0 and the body stays null when any of the caught exceptions occur.
			status = statusLine.getStatusCode();
			responseString = EntityUtils.toString(httpEntity);

		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		return null;

	}


	/**
	 * This overload takes an extra int, so it does not override AsyncTask.onPostExecute and the
	 * framework does not call it.
	 */
	protected void onPostExecute(String result, int s) {
		Log.d(TAG, "response "+responseString+" status "+status);
		dc.onSuccess(responseString, status);
	}
}
