/*
 * Backs an expandable list of camp locations. Each group is one location with its title and
 * distance. Each group's children are its session time rows followed by three info rows: address,
 * where to meet and alternate. The group-indexed lists passed to the constructor run in parallel,
 * and a time row's child position also indexes that location's times list. Time rows carry
 * favorite, calendar and, in check-in mode, check-in buttons. Their handlers open dialogs, post to
 * web services through async task classes and react in callbacks that update the shared favorites
 * list, the stored login and the list display.
 */
package com.CG.Activities.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.CG.Activities.API.DownloadFromUrl;
import com.CG.Activities.API.FormCallBack;
import com.CG.Activities.API.FormPostAsynTask;
import com.CG.Activities.API.GetWithCookie;
import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.R;
import com.CG.Activities.helpers.CalendarHelper;
import com.CG.Activities.helpers.CustomTypefaceSpan;
import com.CG.Activities.models.Camp;
import com.CG.Activities.models.CampLocation;
import com.CG.Activities.models.Login;
import com.CG.Activities.models.Setting;
import com.parse.ParseInstallation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private String TAG = "ExpandableListAdapter";
    private Context _context;
    private Activity _activity;
    /**
     * Entries double as the keys into _listDataChild, and getGroup and getGroupCount read this
     * list directly.
     */
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> _listDataChild;
    /**
     * Distance text per group, shown before a miles suffix in getGroupView; indexed the same way
     * as _listDataHeader.
     */
    private List<String> _listDistanceHeader;
    /**
     * Location ID per group, sent with check-in requests; it is kept parallel to the headers and
     * removed together with them.
     */
    private List<String> _listLocationId;
    /**
     * Location data per group; its times list must line up with that group's time rows, because
     * one child position indexes both.
     */
    private List<CampLocation> _campLocations;
    /**
     * Device location used by the distance test and compared against fixed coordinates before a
     * check-in.
     */
    private Location _currentLocation;
    /**
     * Reassigned and opened by each favorite or check-in action; ParsePinAuth later uses whichever
     * instance the check-in click opened.
     */
    private CGDataSource datasource;
    /**
     * Location IDs the user has favorited, matched ignoring case; addToFavorite appends to it and
     * removeFromList deletes from it.
     */
    private ArrayList<String> _favoriteCamps;
    /**
     * Mode string: "checkin" shows the check-in button and "favorites" makes unfavoriting drop
     * rows; both are compared ignoring case.
     */
    private String _type;


    /**
     * First stored login, set when the check-in button is clicked and read later by ParsePinAuth
     * and checkin.
     */
    private Login login;

    /**
     * Stores the given lists as references, so removals made here are visible to the caller, and
     * the caller's edits show after notifyDataSetChanged.
     */
    public ExpandableListAdapter(Activity activity, Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData, List<String> listDistanceHeader,
                                 List<String> listLocationId, List<CampLocation> campLocations, Location currentLocation,
                                 ArrayList<String> favoriteCamps, String type) {
        this._context = context;
        this._activity = activity;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this._listDistanceHeader = listDistanceHeader;
        this._listLocationId = listLocationId;
        this._campLocations = campLocations;
        this._currentLocation = currentLocation;
        this._favoriteCamps = favoriteCamps;
        this._type = type;

    }

    /**
     * Looks up the group's title first, then the child string at that position in the title's
     * list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    /**
     * The child position doubles as the ID, which fits hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    /**
     * Linear scan ignoring case; it returns false at once for an empty favorites list.
     */
    private boolean checkFavorite(String campLocationID) {
        boolean result = false;
        for (int i = 0; i < this._favoriteCamps.size(); i++) {
            String camp = this._favoriteCamps.get(i);
            if (camp.equalsIgnoreCase(campLocationID)) {
                result = true;
                break;
            }

        }
        return result;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);
        // With n children, the last three are info rows, so time rows run from 0 to n-4. Example:
        // two times give n=5; rows 0 and 1 are times, row 2 is the address, row 3 where to meet
        // and row 4 the alternate.
        final int numberOfChilds = this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        // Time row branch. Each call inflates a fresh row from whichever of the two layouts the
        // position needs.
        if (childPosition < numberOfChilds - 3) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.time_item, null);

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.textViewForTime);
            // getTimeString splits the text into a styled time part and a day-list part.
            lblListHeader.setText(getTimeString(childText));

            FrameLayout line = (FrameLayout) convertView.findViewById(R.id.lineTimeItem);

            // the last time row, just above the address, has no divider
            if (childPosition == numberOfChilds - 4) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            final ImageButton favoriteBtn = (ImageButton) convertView.findViewById(R.id.button);
            // Each handler captures the group and child positions of this bind; the favorite
            // handler looks up the matching Camp entry and asks for confirmation through enter.
            favoriteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    CampLocation campLocation = _campLocations.get(groupPosition);
                    Log.d(TAG, "campLocationID " + campLocation.location_id);
                    Camp camp = campLocation.times.get(childPosition);
                    Log.d("CampLocationHere ", camp.locationId);
                    enter("favorite", campLocation, camp, favoriteBtn, groupPosition, childPosition);
                }
            });

            // The star reflects whether this session's location ID is in the favorites list at
            // bind time; the list is rebound after notifyDataSetChanged.
            String campLocationId = _campLocations.get(groupPosition).times.get(childPosition).locationId;
            if (checkFavorite(campLocationId)) {
                favoriteBtn.setImageResource(R.drawable.star_favorite);
            } else {
                favoriteBtn.setImageResource(R.drawable.unstarred);
            }
            final ImageButton checkin = (ImageButton) convertView.findViewById(R.id.button2);

            // Only check-in mode shows this button, but the listener below is attached in every
            // mode.
            if (this._type.equalsIgnoreCase("checkin")) {
                checkin.setVisibility(View.VISIBLE);
            } else {
                checkin.setVisibility(View.GONE);
            }

            // Check-in flow: location test, then checkLocation, then the first stored login, then
            // either the pin dialog or a direct post.
            checkin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    CampLocation campLocation = _campLocations.get(groupPosition);
                    // these fixed coordinates mean no real location fix is available
                    if ((_currentLocation.getLatitude() == 30.30776091) && (_currentLocation.getLongitude() == -97.75340141)) {
                        showFailCheckin("Error! We are not able to locate your current location".toUpperCase());
                    } else {
                        // checkLocation shows its own failure message, so nothing more is shown
                        // here when it returns false.
                        if (checkLocation(campLocation, childPosition)) {
                            datasource = new CGDataSource(_context);
                            datasource.open();
                            // Only the first stored login is used; it goes into the login field
                            // because the pin callback reads it later.
                            List<Login> logins = datasource.getAllLogins();

                            if (logins.size() > 0) {
                                Log.d("Getting herer ", "2");
                                login = logins.get(0);

                                Boolean userStatus = login.status.equalsIgnoreCase("login");
                                String pin = login.pin;

                                if (userStatus) {
                                    // An empty stored pin routes the user through the pin dialog,
                                    // which saves the pin once the server accepts it; otherwise
                                    // the check-in is posted at once.
                                    if (pin.equalsIgnoreCase("")) {
                                        enterPin(_listLocationId.get(groupPosition), login.userPhone, login.currentCamp, checkin);
                                    } else {
                                        checkin(login.userPhone, pin, login.currentCamp, _listLocationId.get(groupPosition), checkin);
                                    }
                                } else {
                                    showFailCheckin("You need to login to use this function".toUpperCase());
                                }
                            } else {
                                showFailCheckin("You need to login to use this function".toUpperCase());
                            }
                        }
                    }
                }
            });

            final ImageButton addCalendar = (ImageButton) convertView.findViewById(R.id.button1);
            // Calendar button fetches the camp's dates before adding the session, passing the raw
            // row text along.
            addCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    getTimeThenAddCalender(_campLocations.get(groupPosition), childText, _activity);
                }
            });
        } else {
            // Info row branch: the header word is drawn in the medium font and the content in the
            // book font.
            Typeface font = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-Book.otf");
            Typeface font2 = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-Medium.otf");

            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.child_list_item, null);

            TextView contentTxt = (TextView) convertView
                    .findViewById(R.id.contentForChild);

            TextView headerTxt = (TextView) convertView
                    .findViewById(R.id.headerForChild);
            headerTxt.setTypeface(font2);
            contentTxt.setTypeface(font);


            final ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

            // The last row is the alternate location and the one before it is where to meet;
            // neither shows the image, while the address row does.
            if (childPosition == numberOfChilds - 1) {
                imageView.setVisibility(View.GONE);
                font = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-BookItalic.ttf");
                SpannableStringBuilder SS = new SpannableStringBuilder("ALTERNATE ");
                SS.setSpan(new CustomTypefaceSpan("", font), 9, "ALTERNATE ".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                SS.setSpan(new CustomTypefaceSpan("", font2), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                headerTxt.setText(SS);
            } else if (childPosition == numberOfChilds - 2) {
                font = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-BookItalic.ttf");
                SpannableStringBuilder SS = new SpannableStringBuilder("WHERE TO MEET ");
                SS.setSpan(new CustomTypefaceSpan("", font), 14, "WHERE TO MEET ".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                SS.setSpan(new CustomTypefaceSpan("", font2), 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                headerTxt.setText(SS);
                imageView.setVisibility(View.GONE);
            } else {
                font = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-BookItalic.ttf");
                SpannableStringBuilder SS = new SpannableStringBuilder("ADDRESS ");
                SS.setSpan(new CustomTypefaceSpan("", font), 7, "ADDRESS ".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                SS.setSpan(new CustomTypefaceSpan("", font2), 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                headerTxt.setText("ADDRESS ");
                imageView.setVisibility(View.VISIBLE);
            }
            // Missing values may arrive as the literal text "null" or as empty text; each info row
            // then gets its own placeholder.
            if (childText.equalsIgnoreCase("null") || childText.equalsIgnoreCase("")) {
                if (childPosition == numberOfChilds - 1) {
                    contentTxt.setText("Alternate location not available.");
                } else if (childPosition == numberOfChilds - 2) {
                    contentTxt.setText("None.");
                    imageView.setVisibility(View.GONE);
                } else {
                    contentTxt.setText("Address not available");
                }
            } else {
                contentTxt.setText(childText);
            }
        }


        return convertView;
    }

    /**
     * Fetches the current camp for the location's region asynchronously. Only a 200 response is
     * parsed, and its start and end dates are passed with the row text to CalendarHelper. A JSON
     * error or a failed request is only logged, so the user sees nothing.
     */
    private void getTimeThenAddCalender(final CampLocation campLocation, final String childText, final Activity _activity) {
        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {
                if (status == 200) {
                    JSONObject object;
                    try {
                        object = new JSONObject(downloadedString);
                        Log.d(TAG, " " + downloadedString);
                        String start = object.getString("campStartDate");
                        String end = object.getString("campEndDate");
                        Log.d(TAG, " " + start + " end day " + end);
                        CalendarHelper.AddLocationToCalendar(childText, campLocation, _activity, start, end);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
            }
        };
        Log.d(TAG, "http://api.trainhub.example/camps/current/camp/" + campLocation.regionID);
        DownloadFromUrl dlTask = new DownloadFromUrl(dc, "http://api.trainhub.example/camps/current/camp/" + campLocation.regionID, this._activity.getApplicationContext());
        dlTask.execute();
    }


    /**
     * Confirmation dialog for favorite actions. The title reflects the favorite state when the
     * dialog opens, and the YES handler checks the state again when clicked, so it adds or removes
     * according to the state at that moment. YES acts only for the "favorite" type.
     */
    void enter(final String type, final CampLocation campLocation, final Camp camp, final ImageButton favoriteBtn, final int groupPosition, final int childPosition) {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        String title;
        if (type.equalsIgnoreCase("favorite")) {

            if (!checkFavorite(camp.locationId)) {
                title = "Add to Favorites?";
            } else {
                title = "Remove from Favorites?";
            }
        } else {
            title = "Do you want to check in?";
        }
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(title)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (type.equalsIgnoreCase("favorite")) {
                            if (!checkFavorite(camp.locationId)) {
                                addToFavorite(camp.locationId, (String) getGroup(groupPosition), favoriteBtn);
                            } else {
                                removeFromFavorite(camp.locationId, (String) getGroup(groupPosition), groupPosition, childPosition);
                            }
                        }
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });
        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs after the server accepts a removal. It drops the ID from the favorites list. In
     * favorites mode it also removes the matching time row and Camp entry, and once only the three
     * info rows remain it removes the whole group from every parallel list. Example: a group with
     * one time has 4 children; removing that time leaves 3, so the group goes.
     */
    public void removeFromList(String locationID, int groupPosition, int childPosition) {
        for (int i = 0; i < this._favoriteCamps.size(); i++) {
            String camp = this._favoriteCamps.get(i);
            if (camp.equalsIgnoreCase(locationID)) {
                this._favoriteCamps.remove(i);
                if (_type.equalsIgnoreCase("favorites")) {
                    // The key is read before any removal, because the group's header may be
                    // removed below and the key is still needed to drop its child list.
                    String key = this._listDataHeader.get(groupPosition);
                    List<String> childList = _listDataChild.get(this._listDataHeader.get(groupPosition));
                    childList.remove(childPosition);


                    _listDataChild.put(key, childList);
                    CampLocation campLocation = _campLocations.get(groupPosition);
                    campLocation.times.remove(childPosition);
                    if (childList.size() == 3) {
                        _campLocations.remove(groupPosition);
                        _listLocationId.remove(groupPosition);
                        _listDistanceHeader.remove(groupPosition);


                        _listDataHeader.remove(groupPosition);
                        _listDataChild.remove(key);
                    }
                    break;
                }
            }
        }
        // Refreshes the list whether or not the ID was found.
        notifyDataSetChanged();
    }


    /**
     * Reads the notification flag from the first stored setting row before sending the request;
     * the flag is empty when no row exists. On 200 the row is removed locally, and if the flag is
     * "yes" the push installation leaves the channel named by the location ID. 401 and every other
     * status go to showSuccessFavorite, which only refreshes the list.
     */
    public void removeFromFavorite(final String locationID, final String campName, final int groupPosition, final int childPosition) {

        datasource = new CGDataSource(_activity.getApplicationContext());
        datasource.open();

        List<Setting> settings = datasource.getAllSettings();
        String isFavorite = "";
        if (settings.size() > 0) {
            Setting setting = settings.get(0);
            isFavorite = setting.SETTINGS_CG_NOTIFICATION;
        }
        // Copied into a final local so the anonymous callback can read it.
        final String finalIsFavorite = isFavorite;

        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {

                Log.d(TAG, "After post Downloaded the string: " + downloadedString);
                if (status == 200) {
                    removeFromList(locationID, groupPosition, childPosition);
                    if (finalIsFavorite != null) {
                        if (finalIsFavorite.equalsIgnoreCase("yes")) {
                            List<String> list = new ArrayList();
                            list.add(locationID);
                            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                            installation.removeAll("channels", list);
                            installation.saveInBackground();
                        }
                    }
                } else if (status == 401) {
                    showSuccessFavorite(campName, "You need to login!!!");
                } else {
                    showSuccessFavorite(campName, "Network error!!!");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
            }
        };
        GetWithCookie dlTask = new GetWithCookie(dc, "http://nation.trainhub.example/api/v2/users/removefavoritelocation?locationID=" + locationID, _activity.getApplicationContext());
        dlTask.execute();
    }


    /**
     * Same setting lookup as removeFromFavorite. On 200 the ID joins the favorites list, and with
     * the flag set to "yes" the installation subscribes to the channel named by the location ID;
     * addAllUnique keeps that channel from being listed twice. Other statuses only refresh the
     * list.
     */
    public void addToFavorite(final String locationID, final String campName, final ImageButton favoriteButton) {
        datasource = new CGDataSource(_activity.getApplicationContext());
        datasource.open();

        List<Setting> settings = datasource.getAllSettings();
        String isFavorite = "";
        if (settings.size() > 0) {
            Setting setting = settings.get(0);
            isFavorite = setting.SETTINGS_CG_NOTIFICATION;
        }
        final String finalIsFavorite = isFavorite;

        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {

                Log.d(TAG, "After post Downloaded the string: " + downloadedString);
                if (status == 200) {
                    showSuccessFavorite(campName, "Added to Favorites!!! ");
                    _favoriteCamps.add(locationID);
                    if (finalIsFavorite != null) {
                        if (finalIsFavorite.equalsIgnoreCase("yes")) {
                            List<String> list = new ArrayList<String>();
                            list.add(locationID);
                            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                            installation.addAllUnique("channels", list);
                            installation.saveInBackground();
                        }
                    }
                } else if (status == 401) {
                    showSuccessFavorite(campName, "You need to login!!!");
                } else {
                    showSuccessFavorite(campName, "Network error!!!");
                }


            }

            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
            }
        };
        GetWithCookie dlTask = new GetWithCookie(dc, "http://nation.trainhub.example/api/v2/users/addfavoritelocation?locationID=" + locationID, _activity.getApplicationContext());
        dlTask.execute();
    }


    /**
     * Runs the tests in the order distance, day, hour. The first test to fail shows its message
     * and stops the check, so a user who is far away sees only the distance message, even on the
     * wrong day.
     */
    Boolean checkLocation(CampLocation campLocation, int childPosition) {
        Camp camp = campLocation.times.get(childPosition);

        if (!checkDistance(campLocation)) {
            showFailCheckin("You're too faraway from the location!");
            return false;
        } else if (!isToday(camp.campTime)) {
            showFailCheckin("There are no check-ins for Today!");
            return false;
        } else if (!isHour(camp.campTime)) {
            showFailCheckin("You can only check-in 30 minutes after or before camp starting time!");
            return false;
        }
        return true;
    }

    /**
     * Maps today's weekday to the codes used in session strings; Thursday and Sunday take two
     * letters, which keeps them distinct from Tuesday and Saturday.
     */
    public String todayString() {

        String weekDay = "";
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        if (Calendar.MONDAY == dayOfWeek) {
            weekDay = "M";
        } else if (Calendar.TUESDAY == dayOfWeek) {
            weekDay = "T";
        } else if (Calendar.WEDNESDAY == dayOfWeek) {
            weekDay = "W";
        } else if (Calendar.THURSDAY == dayOfWeek) {
            weekDay = "TH";
        } else if (Calendar.FRIDAY == dayOfWeek) {
            weekDay = "F";
        } else if (Calendar.SATURDAY == dayOfWeek) {
            weekDay = "S";
        } else if (Calendar.SUNDAY == dayOfWeek) {
            weekDay = "SU";
        }
        return weekDay;
    }

    /**
     * Session strings look like "6:30 AM - M,W,F": the text after the last " - " is the day list
     * and the text before it is the hour. Example on a Wednesday: "M,W,F" splits into m, w and f,
     * which contains "w", so the result is true.
     */
    public boolean isToday(String time) {
        StringBuffer phrase = new StringBuffer(time);

        int position = phrase.lastIndexOf(" - ");
        Log.d(TAG, "Time " + time + " " + position);
        String day = time.substring(position + 3, time.length());
        String hour = time.substring(0, position);

        Log.d(TAG, "day=" + day + " hour=" + hour);
        String todayString = todayString();


        // days are comma-separated codes such as "T,TH"; only a whole code names today
        return Arrays.asList(day.toLowerCase().split(",")).contains(todayString.toLowerCase());
    }

    // hour is formatted like 6:30 AM
    public boolean isHour(String hour) {

        // Both the given time and the current time go through the "h:mm a" pattern, which drops
        // the date, so only the time of day is compared. The window is open at both ends: for
        // "6:30 AM" a current time of 6:45 passes, while exactly 6:00 or 7:00 fails. An
        // unparseable time is logged and gives false.
        boolean result = false;

        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
        Date convertedDate = new Date();
        String currentString = dateFormat.format(convertedDate);
        Log.d(TAG, " current time " + currentString);
        try {
            convertedDate = dateFormat.parse(hour);
            Date currentDate = dateFormat.parse(currentString);
            if ((currentDate.getTime() > convertedDate.getTime() - 30 * 60 * 1000) && (currentDate.getTime() < convertedDate.getTime() + 30 * 60 * 1000)) {
                result = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * distanceTo returns meters, and dividing by 1600 gives roughly miles; anything over 0.26
     * fails. Example: 400 m gives 0.25 and passes, while 500 m gives about 0.31 and fails.
     */
    Boolean checkDistance(CampLocation campLocation) {
        Location locationA = new Location("point A");
        locationA.setLatitude(campLocation.latitude);
        locationA.setLongitude(campLocation.longitude);


        double distance = locationA.distanceTo(_currentLocation) / 1600.0;
        if (distance > 0.26) {
            return false;
        }
        return true;
    }

    /**
     * Pin entry dialog. OK hands the typed pin to pinAuth, which asks for one more confirmation;
     * Cancel only closes the dialog.
     */
    void enterPin(final String locationID, final String phone, final String currentCamp, final ImageButton checkin) {
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.enter_pin, null);


        final EditText editText = (EditText) view.findViewById(R.id.editText);


        // The alpha byte is zero, so the dialog view's own background is fully transparent.
        view.setBackgroundColor(0x00FFFFFF);

        builder.setTitle("Enter your pin");
        // 2. Chain together various setter methods to set the dialog characteristics

        builder.setView(view)
                // Add action buttons
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        pinAuth(editText.getText().toString(), phone, locationID, checkin);

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });


        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Posts the form from getFormData to the check-in endpoint; parseResult handles the reply the
     * same way as a normal check-in.
     */
    public void postAction(String locationID, final ImageButton checkin) {
        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {
                parseResult(downloadedString, status, checkin);
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
                showFailCheckin("Cannot check-in at this moment!".toUpperCase());
            }
        };

        HashMap<String, String> data = getFormData(locationID);
        FormPostAsynTask asyncHttpPost = new FormPostAsynTask(dc, data, _context);
        asyncHttpPost.execute("https://apiv2.trainhub.example/userscamps/checkin/validate");
    }


    /**
     * Asks YES or NO, then posts the phone and the typed pin for verification. The reply goes to
     * ParsePinAuth, and any JSON error thrown there is only logged.
     */
    public void pinAuth(final String pin, final String phone, final String locationID, final ImageButton checkin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        builder.setTitle("Do you want to check in?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                        FormCallBack dc = new FormCallBack() {

                            @Override
                            public void onSuccess(String downloadedString, int status) {
                                try {
                                    ParsePinAuth(downloadedString, status, pin, locationID, checkin);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
                                showFailCheckin("Cannot check-in at this moment!".toUpperCase());
                            }
                        };
                        HashMap<String, String> data = new HashMap();
                        Log.d(TAG, "userPhone " + phone);
                        data.put("userPhone", phone);
                        data.put("userPin", pin);
                        FormPostAsynTask asyncHttpPost = new FormPostAsynTask(dc, data, _context);
                        asyncHttpPost.execute("https://nation.trainhub.example/api/v2/users/pinauth");

                    }
                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });
        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Relies on the datasource and login fields set by the check-in click. A non-200 status, or a
     * success value of false, shows the mismatch message. On success the pin is stored against the
     * login's email, the first login is reloaded, and the check-in is posted. A reply without a
     * "success" key throws to the caller.
     */
    public void ParsePinAuth(final String reponse, int status, final String pin, final String locationID, final ImageButton checkin) throws JSONException {
        boolean success = false;
        if (status != 200) {
            showFailCheckin("Your pin does not match".toUpperCase());
        } else {
            Log.d(TAG, "repose ing " + status);


            Log.d(TAG, "repose ing " + reponse);
            success = new JSONObject(reponse).getBoolean("success");
            if (success) {
                datasource.updatePin(pin, login.userEmail);
                // The reload matters because checkin sends the pin held in the login field.
                login = datasource.getAllLogins().get(0);
                checkin(login.userPhone, pin, login.currentCamp, locationID, checkin);
            } else {
                showFailCheckin("Your pin does not match".toUpperCase());
            }
        }
    }

    /**
     * The phone and pin posted are read from the login field, which must already be set; the camp
     * and location IDs come from the parameters. parseResult shows the outcome.
     */
    public void checkin(String phone, String pin, String currentCamp, final String locationID, final ImageButton checkin) {

        FormCallBack dc = new FormCallBack() {
            @Override
            public void onSuccess(String downloadedString, int status) {
                parseResult(downloadedString, status, checkin);
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("TEST", "Download had a serious failure: " + e.getMessage());
                showFailCheckin("Cannot check-in at this moment!".toUpperCase());
            }
        };

        HashMap<String, String> data = new HashMap<String, String>();

        Log.d(TAG, "phone " + phone);
        data.put("phone", this.login.userPhone);
        data.put("pin", this.login.pin);
        data.put("cid", currentCamp);
        data.put("lid", locationID);

        Log.d(TAG, "checkining phone " + phone + " cid " + currentCamp + " lid " + locationID);
        FormPostAsynTask asyncHttpPost = new FormPostAsynTask(dc, data, _context);
        asyncHttpPost.execute("https://apiv2.trainhub.example/userscamps/checkin/validate");
    }


    /**
     * Maps the status code to a dialog. Only 200 greets the user by first name and marks the
     * button as checked in; 302, 403 and 423 get specific messages, and every other status,
     * including 0, gets the generic one.
     */
    public void parseResult(String response, int status, ImageButton checkin) {
        if (status == 200) {
            showSuccessCheckin(getFullName(response), "HAVE A GREAT WORKOUT!");
            checkin.setImageResource(R.drawable.checked_checked_in);
        } else if (status == 302) {
            showFailCheckin("You've already checked in!".toUpperCase());
        } else if (status == 403) {
            showFailCheckin("Sorry...you aren't registered for this camp.".toUpperCase());
        } else if (status == 423) {
            showFailCheckin("Sorry...your account is frozen.  Please contact TrainHub.".toUpperCase());
        } else if (status == 0) {
            showFailCheckin("Cannot check-in at this moment!".toUpperCase());
        } else {
            showFailCheckin("Cannot check-in at this moment!".toUpperCase());
        }
    }

    /**
     * Reads userFirstname from the JSON reply; it returns an empty string when the reply is not
     * valid JSON or lacks that key.
     */
    public String getFullName(String response) {
        JSONObject jsonObject;
        String name = "";
        try {
            jsonObject = new JSONObject(response);
            name = jsonObject.getString("userFirstname");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Chooses the ordinal suffix from the last digit: 1 gives st, 2 nd, 3 rd and any other digit
     * th. Example: 22 gives "22nd". HTML tags make the suffix raised and small.
     */
    public Spanned getSuperscript(int i, String name) {
        int temp = i % 10;
        if (temp == 1) {
            return Html.fromHtml("CONGRATULATIONS ON YOUR \n" + i + "<sup><small>st</small></sup> CHECK-IN " + name);
        } else if (temp == 2) {
            return Html.fromHtml("CONGRATULATIONS ON YOUR \n" + i + "<sup><small>nd</small></sup> CHECK-IN " + name);
        } else if (temp == 3) {
            return Html.fromHtml("CONGRATULATIONS ON YOUR \n" + i + "<sup><small>rd</small></sup> CHECK-IN " + name);
        }
        return Html.fromHtml("CONGRATULATIONS ON YOUR \n" + i + "<sup><small>th</small></sup> CHECK-IN " + name);
    }

    /**
     * Builds a fresh dialog for each message from its own layout; tapping outside closes it.
     */
    void showFailCheckin(String message) {
        View dialoglayout = ((LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.show_fail_checkin, null);

        TextView textViewLine = (TextView) dialoglayout.findViewById(R.id.textView);
        textViewLine.setText(message);

        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);

        // show dialog
        alert.show();

    }

    /**
     * The first line greets the name in upper case and the second line shows the given message.
     */
    void showSuccessCheckin(String name, String message) {
        View dialoglayout = ((LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.congrat_check_in, null);

        TextView textViewLine1 = (TextView) dialoglayout.findViewById(R.id.textView);
        textViewLine1.setText("ENJOY YOUR WORKOUT " + name.toUpperCase() + "!");


        TextView textViewLine2 = (TextView) dialoglayout.findViewById(R.id.textView1);
        textViewLine2.setText(message);
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);

        // show dialog
        alert.show();
    }

    /**
     * Refreshes the list so each star icon is redrawn from the current favorites list.
     */
    void showSuccessFavorite(String name, String message) {
        notifyDataSetChanged();
    }

    /**
     * Message dialog that closes through its own button as well as by tapping outside.
     */
    void showDialog(String message) {
        View dialoglayout = ((LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_layout, null);
        Button button = (Button) dialoglayout.findViewById(R.id.button);
        TextView textView = (TextView) dialoglayout.findViewById(R.id.textView);
        textView.setText(message);
        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // show dialog
        alert.show();
    }

    /**
     * Builds a check-in form with fixed phone, pin and camp values plus the given location ID.
     */
    public HashMap<String, String> getFormData(String locationID) {
        final HashMap<String, String> data = new HashMap<String, String>();
        data.put("phone", "5550100123");
        data.put("pin", "YOUR_PIN");
        data.put("lid", locationID);
        data.put("cid", "CAMP-J1383767672CAMP-527a9e780a3");
        return data;
    }


    /**
     * Counts the time rows plus the three info rows of the group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Unlike child rows, group rows reuse convertView when one is supplied. The title is shown in
     * upper case and the distance with a miles suffix. Expanded groups get one background and hide
     * the divider line; collapsed groups get another background and show it.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.toUpperCase());

        String fontPath = "fonts/Gotham-Book.otf";

        Typeface tf = Typeface.createFromAsset(_context.getAssets(), fontPath);
        lblListHeader.setTypeface(tf);


        TextView textViewDistance = (TextView) convertView.findViewById(R.id.lblListHeader2);
        textViewDistance.setText(this._listDistanceHeader.get(groupPosition) + "\nMI AWAY");
        fontPath = "fonts/Gotham-Medium.otf";
        tf = Typeface.createFromAsset(_context.getAssets(), fontPath);
        textViewDistance.setTypeface(tf);


        FrameLayout line = (FrameLayout) convertView.findViewById(R.id.lineHeaderGroup);

        if (isExpanded) {
            convertView.setBackgroundColor(0xffb80000);
            line.setVisibility(View.GONE);
        } else {
            convertView.setBackgroundColor(0xff2c2c2a);

            line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Splits the text at the last " - ": the time before it gets the medium font and the day list
     * after it gets the book font. Example: in "6:30 AM - M,W" the separator is at 7, so
     * characters 0 to 7 are medium and 10 to 13 are book.
     */
    public SpannableStringBuilder getTimeString(String time) {
        StringBuffer phrase = new StringBuffer(time);

        Log.d(TAG, "time =" + time);
        int position = phrase.lastIndexOf(" - ");
        Typeface font = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-Book.otf");
        Typeface font2 = Typeface.createFromAsset(_context.getAssets(), "fonts/Gotham-Medium.otf");

        SpannableStringBuilder SS = new SpannableStringBuilder(time);
        SS.setSpan(new CustomTypefaceSpan("", font), position + 3, time.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SS.setSpan(new CustomTypefaceSpan("", font2), 0, position, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return SS;
    }
}
