/*
 * Turns a class schedule title such as "6:00 AM - M,W,F" into a prefilled calendar insert screen
 * for a weekly repeating event. `setCal` splits the title into a time of day and a list of day
 * letters. `nextDate` then finds the next start time among those days, and `convertDay` turns the
 * letters into the recurrence's BYDAY list. `cleanUp` turns the end time into the form the UNTIL
 * field uses.
 */
package com.CG.Activities.helpers;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.util.Log;

import com.CG.Activities.models.CampLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CalendarHelper {

    public static String TAG = "CalendarHelper ";

    /**
     * Logs the request and then hands everything to `setCal`.
     */
    public static void AddLocationToCalendar(String title, CampLocation campLocation, Activity mActivity, String startTime, String endTime) {

        Log.d(TAG, title + " " + campLocation.location_name);
        setCal(title, campLocation, mActivity, startTime, endTime);
    }

    /**
     * Any exception here, for example a title without " - " that makes the substring call fail, is
     * caught and ignored, so no calendar screen opens.
     */
    public static void setCal(String title, CampLocation campLocation, Activity mActivity, String startTime, String endTime) {
        try {
            // title has the form "<time of day> - <days>"
            int index = new StringBuffer(title).lastIndexOf(" - ");
            // Skips the three characters of " - "; "6:00 AM - M,W,F" gives days "M,W,F" and time
            // of day "6:00 AM".
            String days = title.substring(index + 3, title.length());
            Log.d(TAG, "days " + days);

            String timeofday = title.substring(0, index);

            Calendar calitem = nextDate(days, timeofday);
            // An insert intent with the event item type opens the calendar app's new-event screen
            // with these extras filled in; the calendar app performs the actual save.
            Intent calIntent = new Intent(Intent.ACTION_INSERT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra(CalendarContract.Events.TITLE, "Weekly Outdoor Workout");
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, campLocation.location_name);
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, campLocation.location_information);
            calIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calitem.getTimeInMillis());
            // For days "M,W,F" the rule ends with `BYDAY=MO,WE,FR`, and the week starts on Sunday
            // to match `nextDate`.
            calIntent.putExtra(CalendarContract.Events.RRULE, "FREQ=WEEKLY;" + "UNTIL=" + cleanUp(endTime) + ";" + "WKST=SU;" + "BYDAY=" + convertDay(days));
            mActivity.startActivity(calIntent);

        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 to 6 for Sun to Sat, ignoring case, and 0 (Sunday) when there is no match.
     */
    public static int returnDay(String time) {
        String[] strDays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        int index = 0;
        for (int j = 0; j < strDays.length; j++) {
            String day = strDays[j];
            if (time.equalsIgnoreCase(day)) {
                index = j;
                break;
            }
        }
        return index;
    }

    /**
     * Strips dashes, colons and ".000", so a value shaped like yyyy-MM-ddTHH:mm:ss.000 becomes
     * yyyyMMddTHHmmss.
     */
    public static String cleanUp(String strDate) {
        return strDate.replace("-", "").replace(":", "").replace(".000", "");
    }

    /**
     * Starts from this week's Sunday at the given hour and minute, adds a whole number of days for
     * each listed day, and returns the first result still in the future. When none is left, it
     * returns the first listed day one week later. If the time cannot be parsed, the current time
     * is returned.
     */
    public static Calendar nextDate(String days, String timeofday) {
        Calendar cal = Calendar.getInstance();

        // Only the time of day is read, in the locale that wrote it; the day names are English.
        SimpleDateFormat inputFormat = new SimpleDateFormat("h:mm a");

        String[] dayOfChoosedDate = convertDayForDateStyle(days).split(",");

        List<String> items = new ArrayList<String>(Arrays.asList(dayOfChoosedDate));

        Calendar now = Calendar.getInstance();
        // returnDay offsets count from Sunday, so the week starts on Sunday in every locale.
        now.setFirstDayOfWeek(Calendar.SUNDAY);
        now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
        Date dnow = new Date();
        Date chooseDate = null;
        try {
            Date dt = inputFormat.parse(timeofday);
            Calendar dcal = Calendar.getInstance();
            dcal.setTime(dt);

            now.set(Calendar.HOUR_OF_DAY, dcal.get(Calendar.HOUR_OF_DAY));
            now.set(Calendar.MINUTE, dcal.get(Calendar.MINUTE));
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);

                Date dweek = new Date();
                // The largest offset, (6 + 7) days, is 1,123,200,000 ms, which still fits in an
                // int.
                dweek.setTime(now.getTime().getTime() + returnDay(item) * 1000 * 3600 * 24);
                Log.d(TAG, "now " + dnow.toString() + " item " + dweek.toString());


                // Days are checked in the order listed, so the first listed day that is still
                // ahead wins; at Wednesday 9:00 with "Mon,Wed,Fri" at 6:00 AM, Monday and
                // Wednesday are past and Friday is chosen.
                if (dnow.compareTo(dweek) < 0) {
                    chooseDate = dweek;
                    break;
                }
            }
            if (chooseDate == null) {
                // no day left this week, take the first day of next week
                chooseDate = new Date();
                chooseDate.setTime(now.getTime().getTime() + (returnDay(items.get(0)) + 7) * 1000 * 3600 * 24);

            }
            Log.d(TAG, "choose " + chooseDate.toString());

            cal.setTime(chooseDate);
        } catch (ParseException p) {
            p.printStackTrace();
        }
        return cal;
    }

    /**
     * A comma is appended so the last letter also matches "X,", and it is removed again at the
     * end; "M,W,F" becomes "Mon,Wed,Fri". The matching is case-sensitive, so "TH," and "SU," are
     * not caught by the "T," and "S," replacements.
     */
    public static String convertDayForDateStyle(String days) {
        days += ",";
        days = days.replace("M,", "Mon,");
        days = days.replace("T,", "Tue,");
        days = days.replace("W,", "Wed,");
        days = days.replace("TH,", "Thu,");
        days = days.replace("F,", "Fri,");
        days = days.replace("S,", "Sat,");
        days = days.replace("SU,", "Sun,");
        days = days.substring(0, days.length() - 1);
        return days;
    }

    /**
     * Works in the same way as `convertDayForDateStyle` but produces two-letter codes, so "M,W,F"
     * becomes "MO,WE,FR".
     */
    public static String convertDay(String days) {
        days += ",";
        days = days.replace("M,", "MO,");
        days = days.replace("T,", "TU,");
        days = days.replace("W,", "WE,");
        days = days.replace("TH,", "TH,");
        days = days.replace("F,", "FR,");
        days = days.replace("S,", "SA,");
        days = days.replace("SU,", "SU,");
        days = days.substring(0, days.length() - 1);
        return days;
    }
}
