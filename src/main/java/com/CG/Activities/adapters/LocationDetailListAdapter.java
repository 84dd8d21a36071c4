/*
 * Renders a location's detail list. Every entry except the last three is a time row, and the last
 * three are, in order, information, address and alternate location. Time rows use time_item and
 * split their text into two fonts through getTimeString. Detail rows use child_list_item with a
 * header label, the entry text and an icon shown only for an available address. For five items,
 * positions 0 and 1 are time rows, 2 is information, 3 is address and 4 is alternate location.
 */
package com.CG.Activities.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.CG.Activities.R;
import com.CG.Activities.helpers.CustomTypefaceSpan;
import com.CG.Activities.models.CampLocation;

import java.util.ArrayList;

public class LocationDetailListAdapter extends BaseAdapter {

    public Context context;
    /**
     * The kind of each row is chosen from its distance to the end of this list, so appending an
     * entry shifts every detail entry into a different kind.
     */
    public ArrayList<String> items;
    public CampLocation campLocation;


    public LocationDetailListAdapter(Context context, ArrayList<String> items, CampLocation campLocation) {
        this.context = context;
        this.items = items;
        this.campLocation = campLocation;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int groupPosition) {
        // Rows expose no item or id; callers work by position only.
        return null;
    }

    @Override
    public long getItemId(int groupPosition) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String childText = this.items.get(position);
        int numberOfChilds = items.size();
        // A fresh row is inflated on every call and convertView is ignored, so a recycled view of
        // the other layout is never bound as the wrong kind. With fewer than four items no
        // position passes this test, so no time rows appear.
        if (position < numberOfChilds - 3) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.time_item, null);

            TextView txtListChild = (TextView) convertView
                    .findViewById(R.id.textViewForTime);
            SpannableStringBuilder string = getTimeString(childText);
            txtListChild.setText(string);

            FrameLayout line = (FrameLayout) convertView.findViewById(R.id.lineTimeItem);
            // The last time row, just above the three detail rows, has no divider line.
            if (position == numberOfChilds -4) {
                line.setVisibility(View.GONE);

            } else {
                line.setVisibility(View.VISIBLE);
            }
            ImageButton checkin = (ImageButton) convertView.findViewById(R.id.button2);
            checkin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Both faces are loaded from assets on each call: the lighter one for the entry text
            // and the medium one for the header.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Book.otf");
            Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Medium.otf");
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.child_list_item, null);
            TextView txtListChild = (TextView) convertView.findViewById(R.id.contentForChild);
            TextView headerForChild = (TextView) convertView.findViewById(R.id.headerForChild);
            headerForChild.setTypeface(font2);
            txtListChild.setTypeface(font);

            ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
            if (position == numberOfChilds - 1) {  //last item alternatelocation
                imageView.setVisibility(View.GONE);
                font = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-BookItalic.ttf");
                String text =  "ALTERNATE ";
                SpannableStringBuilder SS = new SpannableStringBuilder(text);
                SS.setSpan(new CustomTypefaceSpan("", font), 9,  text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                SS.setSpan(new CustomTypefaceSpan("", font2), 0,  8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                headerForChild.setText(SS);
            } else if (position == numberOfChilds - 2) { // address
                headerForChild.setText("ADDRESS ");
                imageView.setVisibility(View.VISIBLE);
            } else {  //information
                headerForChild.setText("INFORMATION");
                imageView.setVisibility(View.GONE);
            }
            // An entry holding the text "null", in any case, gets a placeholder for its kind; for
            // the address, the icon made visible above is hidden again.
            if (childText.equalsIgnoreCase("null")){
                if (position == numberOfChilds - 1) {  //last item alternatelocation
                    txtListChild.setText("Alternate location not available.");
                } else if (position == numberOfChilds - 2) { // address
                    txtListChild.setText("Address not available");
                    imageView.setVisibility(View.GONE);
                } else {  //information
                    txtListChild.setText("Information not available");

                }
            } else {
                txtListChild.setText(childText);
            }
        }
        return convertView;
    }
    /**
     * Assumes childText contains " - ". The medium face covers the text before the last separator
     * and the lighter face the text after it, leaving the separator itself unstyled. For "OPEN
     * 6:00 AM - 7:00 AM" the separator starts at 12, so "OPEN 6:00 AM" (0 to 12) is medium and
     * "7:00 AM" (15 to the end) is lighter.
     */
    public SpannableStringBuilder getTimeString(String childText) {
        SpannableStringBuilder SS;
        int separatorIndex = new StringBuffer(childText).lastIndexOf(" - ");
        String endTime = childText.substring(separatorIndex + 3, childText.length());
        String startTimeAndStatus = childText.substring(0, separatorIndex);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Book.otf");
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Medium.otf");

        SS = new SpannableStringBuilder(childText);
        SS.setSpan(new CustomTypefaceSpan("", font), separatorIndex + 3,  childText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SS.setSpan(new CustomTypefaceSpan("", font2), 0,  separatorIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return SS;

    }


}
