/*
 * Supplies the three fixed main-menu rows. Each row pairs the label in menus with the drawable at
 * the same index in logos, and the label is set in a bold font loaded from the app's assets.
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

public class MainMenuListAdapter extends BaseAdapter {
    private Activity activity;
    private static LayoutInflater inflater=null;
    private String []menus = {"LOCATIONS", "ACCOUNT", "CHECK-IN"};
    private int[] logos = {R.drawable.location_logo, R.drawable.account_logo, R.drawable.check_in_logo};
    public MainMenuListAdapter(Activity a) {
        activity=a;
        inflater = (LayoutInflater)activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Must equal the length of both menus and logos, since getView indexes both arrays by
        // position.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item or id, so position alone identifies them: 0 locations, 1 account, 2
        // check-in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is safe to reuse because text, font and image are all set again below on
        // every call.
        if (convertView == null)
            vi = inflater.inflate(R.layout.main_menu_list_item, null);
        TextView txt = (TextView) vi.findViewById(R.id.textView);
        ImageView imageView = (ImageView) vi.findViewById(R.id.imageView);

        txt.setText(menus[position]);
        String fontPath = "fonts/Gotham-Bold.otf";

        // Loading Font Face
        Typeface tf =  Typeface.createFromAsset(activity.getApplicationContext().getAssets(), fontPath);
        // Applying font
        txt.setTypeface(tf);

        imageView.setImageResource(logos[position]);

        return vi;
    }

}
