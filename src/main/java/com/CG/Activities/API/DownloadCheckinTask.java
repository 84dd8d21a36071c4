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
 * FormCallBack, or the exception to its onFailure when the request could not be made.
 */
public class DownloadCheckinTask extends AsyncTask<String, String, String>{

	private FormCallBack dc = null;
	private String responseString;
	private String url;
	private String type;
	private String TAG = "DownloadCheckinTask";
	private int status;
	private Context context;
	private Exception error;
	/**
	 * Body of a POST; null sends the POST with no body.
	 */
	protected HttpEntity form;

	public DownloadCheckinTask(FormCallBack dc, String url, String type, Context context){
		this.dc = dc;
		this.url = url;
		this.type = type;
		this.context = context;
	}

	@Override
	protected String doInBackground(String... params) {

		try {
			// A URL given to execute replaces the one given to the constructor.
			if (params.length > 0) {
				url = params[0];
			}
			DefaultHttpClient client = new DefaultHttpClient();
			HttpResponse response;
			
			// Any case of "POST" sends a POST, with the form as its body when one is set. Every other
			// type sends a GET.
			if (type.equalsIgnoreCase("POST")) {		
				HttpPost request = new HttpPost(url);
				if (form != null) {
					request.setEntity(form);
				}


				response = client.execute(request);
				// Read after the request ran, so the store holds the cookies the response set.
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
				
			} else
			{
				HttpGet request = new HttpGet();
				// java.net.URI refuses "[" and "]", which search queries such as locations[lat] hold.
				request.setURI(new URI(url.replace("[", "%5B").replace("]", "%5D")));
				response = client.execute(request);

			}
			HttpEntity httpEntity = response.getEntity();
			StatusLine statusLine = response.getStatusLine();
			status = statusLine.getStatusCode();
			responseString = EntityUtils.toString(httpEntity);

		} catch (URISyntaxException e1) {
			e1.printStackTrace();
			error = e1;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			error = e;
		} catch (IOException e) {
			e.printStackTrace();
			error = e;
		} 

		return null;

	}


	@Override
	protected void onPostExecute(String result) {
		Log.d(TAG, "response "+responseString+" status "+status);
		if (error != null) {
			dc.onFailure(error);
		} else {
			dc.onSuccess(responseString, status);
		}
	}
}
