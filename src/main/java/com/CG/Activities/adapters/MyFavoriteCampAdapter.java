/*
 * Shows the user's favorite locations. Each row has the name in bold, a "CLICK TO REMOVE AS
 * FAVORITE" label, a star image, the address and a calendar button. Touching the label starts
 * removal at once, while touching the star first asks in a dialog. Both paths end in
 * removeFromFavorite, whose request must return status 200 before removeFromList drops the
 * matching entries and refreshes. The calendar button downloads the current camp for the
 * location's region and passes its start and end dates, with the camp time, to CalendarHelper.
 */
package com.CG.Activities.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.CG.Activities.API.DownloadFromUrl;
import com.CG.Activities.API.FormCallBack;
import com.CG.Activities.API.GetWithCookie;
import com.CG.Activities.R;
import com.CG.Activities.helpers.CalendarHelper;
import com.CG.Activities.helpers.CustomTypefaceSpan;
import com.CG.Activities.models.CampLocation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFavoriteCampAdapter extends BaseAdapter{
    private Activity activity;
    /**
     * The caller's own list; removeFromList edits it in place, so the caller sees removals too.
     */
    private ArrayList<CampLocation> myCamps;
    private static LayoutInflater inflater=null;
    private String TAG = "MyFavoriteCampAdapter";
    public MyFavoriteCampAdapter(Activity a, ArrayList<CampLocation> camps) {
        inflater = (LayoutInflater)a.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myCamps = camps;
        activity = a;
    }

    @Override
    public int getCount() {
        return myCamps.size();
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
        // Declared final so the listeners created below capture the camp at this position; they
        // are set again on every bind, so a recycled row never keeps an earlier camp.
        final CampLocation camp = myCamps.get(position);
        Log.d(TAG, "Camp " + camp.location_name + " address " + camp.location_address);
        if (convertView == null)
            vi = inflater.inflate(R.layout.my_favorite_camp_adapter, null);
        TextView txt = (TextView) vi.findViewById(R.id.textViewName);
        Typeface font = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/Gotham-Bold.otf");
        // The span runs over the whole name, so the bold face applies to every character.
        String text =  camp.location_name;
        SpannableStringBuilder SS = new SpannableStringBuilder(text);
        SS.setSpan(new CustomTypefaceSpan("", font), 0,  camp.location_name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txt.setText(SS);

        TextView txt1 = (TextView) vi.findViewById(R.id.textViewAddress);
        font = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/Gotham-BookItalic.ttf");

        String removeText =  "CLICK TO REMOVE AS FAVORITE";
        SpannableStringBuilder SS1 = new SpannableStringBuilder(removeText);
        SS1.setSpan(new CustomTypefaceSpan("", font), 0,  removeText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txt1.setText(SS1);
        txt1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view's normal handling still
                // runs after removal starts.
                Log.d("Location id", camp.location_id);
                removeFromFavorite(camp.location_id, camp.location_name);
                return false;
            }
        });

        ImageView starImage = (ImageView) vi.findViewById(R.id.imageView);
        starImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The star path only opens the confirmation dialog; removal waits for its YES
                // button.
                confirmRemoveFavorite(camp.location_id, camp.location_name);
                return false;
            }
        });

        TextView txt2 = (TextView) vi.findViewById(R.id.textViewR);

        font = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/Gotham-Book.otf");

        String addressText =  camp.location_address;
        SpannableStringBuilder SS2 = new SpannableStringBuilder(addressText);
        SS2.setSpan(new CustomTypefaceSpan("", font), 0,  addressText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txt2.setText(camp.location_address);

        ImageButton addCalendar = (ImageButton) vi.findViewById(R.id.button1);
        addCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // location_camp must be non-null here; its campTime becomes childText for the
                // calendar entry.
                getTimeThenAddCalender(camp, camp.location_camp.campTime, activity);
            }
        });
        return vi;
    }

    /**
     * Works asynchronously. DownloadFromUrl fetches the current camp for campLocation.regionID,
     * and only a 200 response whose JSON has both date keys leads to a calendar entry. Other
     * statuses are ignored, and a JSON error is printed with nothing added.
     */
    private void getTimeThenAddCalender(CampLocation campLocation, String childText, Activity _activity){
        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {
                if (status == 200){
                    try {
                        JSONObject object = new JSONObject(downloadedString);

                        Log.d(TAG, " "+ downloadedString);
                        // getString throws JSONException when either key is missing, which skips
                        // the calendar call below.
                        String start = object.getString("campStartDate");
                        String end = object.getString("campEndDate");

                        CalendarHelper.AddLocationToCalendar(childText, campLocation, _activity, start, end);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            @Override
            public void onFailure(Exception e) {
                // Failures are only logged; the user gets no message and nothing is added to the
                // calendar.
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
            }
        };
        Log.d(TAG, "http://api.fitnessapp.example/camps/current/camp/" + campLocation.regionID);
        DownloadFromUrl dlTask = new DownloadFromUrl(dc, "http://api.fitnessapp.example/camps/current/camp/"+ campLocation.regionID, this.activity.getApplicationContext());
        dlTask.execute();
    }
    /**
     * Builds the dialog around the remove_favorite_layout view; only YES calls removeFromFavorite,
     * and CANCEL just closes it.
     */
    void confirmRemoveFavorite(final String location_id, final String location_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = inflater.inflate(R.layout.remove_favorite_layout,
                null);

        builder.setTitle("REMOVE FAVORITE?");
        builder.setView(view).setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        removeFromFavorite(location_id, location_name);

                    }
                })
                .setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        builder.show();

    }
    /**
     * Sends the removal request for locationID through GetWithCookie. The local list changes only
     * when the answer has status 200, so after a failure or any other status the row stays
     * visible.
     */
    public void removeFromFavorite(final String locationID, final String campName){
        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {
                Log.d(TAG, "After post Downloaded the string: " + downloadedString);
                if (status == 200){
                    removeFromList(locationID);
                }

            }
            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
            }
        };
        GetWithCookie dlTask = new GetWithCookie(dc, "https://apiv2.fitnessapp.example/users/removefavoritelocation?locationID="+locationID, this.activity.getApplicationContext());
        dlTask.execute();
    }
    /**
     * Builds a dialog from congrat_check_in with name and message in its two text views; a touch
     * outside dismisses it, and the list is refreshed before it shows.
     */
    void showSuccessFavorite(String name, String message){
        LayoutInflater inflater = (LayoutInflater) this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.congrat_check_in, null);
        TextView textViewLine1 = (TextView) dialoglayout.findViewById(R.id.textView);
        textViewLine1.setText(name);
        TextView textViewLine2 = (TextView) dialoglayout.findViewById(R.id.textView1);
        textViewLine2.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        this.notifyDataSetChanged();
        alert.show();
    }
    /**
     * Ids are compared ignoring case. For ids ["12", "7"], removing "7" matches at i = 1 and
     * leaves ["12"]; notifyDataSetChanged then redraws with the new count.
     */
    public void removeFromList(String locationID){
        for(int i=0; i<myCamps.size();i++){
            String camp = myCamps.get(i).location_id;
            if (camp.equalsIgnoreCase(locationID)){
                myCamps.remove(i);
            }
        }
        this.notifyDataSetChanged();

    }
}
