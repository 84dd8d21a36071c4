/*
 * Shows list rows from two parallel arrays, one of label text and one of drawable logos, so the
 * entry at the same index in each array makes one row. Each row is inflated from the shared main
 * menu item layout, and its label is drawn in a bold font loaded from the app assets.
 */
package com.CG.Activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.CG.Activities.R;

public class RegisterForgetPassAdaper extends BaseAdapter {
	private Activity activity;
	/**
	 * The inflater is static and is replaced by each new adapter, so every instance uses the one
	 * built by the most recent constructor.
	 */
	private static LayoutInflater inflater = null;
	private String[] menus;
	private int[] logos;

	public RegisterForgetPassAdaper(Activity a) {
		menus = new String[] { "CREATE ACCOUNT", "FORGET YOUR PASSWORD?" };
		logos = new int[] { R.drawable.account_logo, R.drawable.lock_logo };
		activity = a;
		inflater = (LayoutInflater) activity.getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// Reporting one row means getView is only asked for position 0, so only the first label
		// and logo appear.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused as it is; otherwise a new row is inflated without a parent, so
		// it is not attached here.
		if (convertView == null)
			vi = inflater.inflate(R.layout.main_menu_list_item, null);

		TextView txt = (TextView) vi.findViewById(R.id.textView);
		String  fontPath = "fonts/Gotham-Bold.otf";
		// The typeface is created from assets again on each getView call.
		Typeface tf = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), fontPath);
		txt.setTypeface(tf);

		ImageView imageView = (ImageView) vi.findViewById(R.id.imageView);
		txt.setText(menus[position]);
		imageView.setImageResource(logos[position]);
		return vi;
	}
}
