/*
 * Feeds a fixed four-row account menu to a list view. Each row shows the label at its position in
 * menus, set in a medium-weight font loaded from the app's assets, and every row except the last
 * shows an icon.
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

public class AccountListAdapter extends BaseAdapter {
    private Activity activity;
    private static LayoutInflater inflater=null;
    private String []menus = {"FAVORITES", "ACCOUNT", "SETTINGS", "LOGOUT"};
    public AccountListAdapter(Activity a) {
        activity=a;
        inflater = (LayoutInflater)activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Hard-coded to match the four labels in menus, which getView indexes by position, so the
        // two must change together.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or id, so callers can only tell rows apart by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row keeps its earlier state, which is why the icon visibility below is set in
        // both branches.
        if (convertView == null)
            vi = inflater.inflate(R.layout.account_item, null);
        TextView txt = (TextView) vi.findViewById(R.id.textView);
        txt.setText(menus[position]);
        String fontPath = "fonts/Gotham-Medium.otf";
        // Loading Font Face
        Typeface tf =  Typeface.createFromAsset(activity.getApplicationContext().getAssets(), fontPath);
        txt.setTypeface(tf);
        ImageView imageView = (ImageView) vi.findViewById(R.id.imageView);
        // Position 3 is the LOGOUT row, the only one drawn without an icon.
        if (position == 3) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        return vi;
    }

}
