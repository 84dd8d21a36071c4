/*
 * Uploads one file as a multipart POST in the background and gives the response body, or the
 * exception, to a DownloadCallback on the UI thread. The request carries the stored session value
 * as its session cookie. That value is read from the "rememberMe" entry of the "PREF_NAME"
 * preferences, the same entry GetWithCookie reads, and falls back to "none" when absent.
 */
package com.CG.Activities.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UploadFile extends AsyncTask<String, String, String> {

	// Callback that receives the response on the UI thread
	private DownloadCallback dc = null;
	private String responseString;
	private String url;
	private Context context;
	private File file;
	private Exception error;

	public UploadFile(DownloadCallback dc, String url, Context context, File file) {
		this.dc = dc;
		this.url = url;
		this.context = context;
		this.file = file;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected String doInBackground(String... params) {

		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
			String rememberString = sharedPreferences.getString("rememberMe", "none");

			HttpClient client = new DefaultHttpClient();

			HttpPost request = new HttpPost(url);
			request.setHeader("Cookie", "session="+rememberString);
			client.getParams().setParameter("Connection", "Keep-Alive");
			client.getParams().setParameter("Content-Type", "multipart/form-data;");


			MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			// The file is sent under the name profile.jpg with type image/jpg, whatever its real
			// name or format, as the form field "image" added below.
			FileBody fileBody = new FileBody(file, "profile.jpg", "image/jpg", "UTF-8");
			
			multipartEntity.addPart("image", fileBody);

			request.setEntity(multipartEntity);

			// Any response counts as success, including one with an HTTP error status; only
			// exceptions thrown while sending or reading reach onFailure.
			HttpResponse response = client.execute(request);

			
			HttpEntity entity = response.getEntity();
			// Only the body is kept. The status code is not read.
			responseString = EntityUtils.toString(entity);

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
		// A failed upload goes to onFailure with its exception.
		if (error != null) {
			dc.onFailure(error);
		} else {
			dc.onSuccess(responseString);
		}
	}
}
