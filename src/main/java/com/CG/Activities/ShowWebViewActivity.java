/*
 * Shows one of two bundled HTML pages from the app's assets in a WebView, chosen by the intent's
 * "Order" extra.
 */
package com.CG.Activities;

import android.content.Intent;
import android.webkit.WebView;

import com.CG.Activities.helpers.ActionBarHelper;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

@EActivity(R.layout.show_web_view)
public class ShowWebViewActivity extends CGActivity {

	@ViewById
	WebView webView;

	@AfterViews
	public void initViews() {
		initActionBar();
		// "1", in any case, loads the terms of use, and any other value loads the privacy policy;
		// a missing extra throws.
		if (getIntent().getStringExtra("Order").equalsIgnoreCase("1")) {
			webView.loadUrl("file:///android_asset/termsOfUse.html");
		}else {
			webView.loadUrl("file:///android_asset/privacyPolicy.html");
		}
	}

	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "");
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@OptionsItem(android.R.id.home)
	public void back() {
		new Intent();
		finish();
	}
}
