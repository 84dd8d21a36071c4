/*
 * Lists the user's camps, one row per UserCamp in the list handed to the constructor. Each row
 * shows the camp name, the enroll time and the check-in count under fixed upper-case prefixes.
 * Recycled rows are reused and rebound in full, since all three text views are set on every call.
 */
package com.CG.Activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.CG.Activities.R;
import com.CG.Activities.models.UserCamp;

import java.util.ArrayList;

public class MyCampAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<UserCamp> myCamps;

    private static LayoutInflater inflater=null;

    public MyCampAdapter(Activity a, ArrayList<UserCamp> camps) {
        inflater = (LayoutInflater)a.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myCamps = camps;
    }

    @Override
    public int getCount() {
        // Read live from the caller's list, so added or removed camps show after
        // notifyDataSetChanged; getItem and getItemId carry no data.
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
        UserCamp camp = myCamps.get(position);
        if (convertView == null)
            vi = inflater.inflate(R.layout.my_camp_adapter, null);
        TextView txt = (TextView) vi.findViewById(R.id.textViewName);
        txt.setText(camp.camp_name);

        TextView txt1 = (TextView) vi.findViewById(R.id.textViewEnroll);
        // enroll_time must be non-null because it is upper-cased; a value of "spring" shows as
        // "SINCE: SPRING". check_ins is appended through string concatenation, so it prints
        // whatever its type.
        txt1.setText("SINCE: " + camp.enroll_time.toUpperCase());

        TextView txt2 = (TextView) vi.findViewById(R.id.textViewCheckin);
        txt2.setText("CHECK-INS: " + camp.check_ins);

        return vi;
    }

}
