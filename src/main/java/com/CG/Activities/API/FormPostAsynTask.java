package com.CG.Activities.API;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * POSTs the form, URL-encoded, to the URL given to execute and passes the body and HTTP status to
 * a FormCallBack. A "session" cookie in the answer is saved as the stored session.
 */
public class FormPostAsynTask extends DownloadCheckinTask {

	public FormPostAsynTask(FormCallBack dc, HashMap<String, String> data, Context context) {
		// The URL is null here because it comes later, as the argument to execute.
		super(dc, null, "POST", context);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// A HashMap keeps no order, so the order of fields in the body is not fixed.
		for (Map.Entry<String, String> entry : data.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		try {
			// UTF-8 is always supported, so the rethrow should not happen.
			form = new UrlEncodedFormEntity(pairs, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
