/*
 * Reformats a date string by parsing it with the sourceFormat pattern and printing the resulting
 * Date with destinationFormat, both in the default locale.
 */
package com.CG.Activities.Utilities;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
    public static String convertStringDateToString(String inputString, String sourceFormat, String destinationFormat){
        SimpleDateFormat format = new SimpleDateFormat(sourceFormat);
        Date date = new Date();
        String stringTimedefault="";
        try {

            date = format.parse(inputString);

            Log.d("DateHelper ", date.toString());
            SimpleDateFormat format2 = new SimpleDateFormat(destinationFormat);
            stringTimedefault = format2.format(date);
            Log.d("DateHelper ", stringTimedefault);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays an empty string when parsing fails; for example "2014-03-05" read with
        // "yyyy-MM-dd" and written with "dd/MM" gives "05/03".
        return stringTimedefault;
    }
}
