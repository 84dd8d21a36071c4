/*
 * Shows the stored messages in a swipe list where swiping a row reveals a single delete item.
 * `initView` runs once the views are bound: it sets up the action bar, the swipe menu and
 * listeners, loads the messages through `getMessages`, and attaches the adapter. A delete removes
 * the row from the database and from the in-memory list, then refreshes the adapter. The data
 * source opened during loading stays open for deletes and is closed in `onDestroyView`, so loading
 * has to happen before any delete.
 */
package com.CG.Activities.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.CG.Activities.Database.CGDataSource;
import com.CG.Activities.R;
import com.CG.Activities.models.Message;
import com.CG.Activities.ui.CGBaseFragment;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@EFragment(R.layout.fragment_messages)
public class MessagesFragment extends CGBaseFragment {

    private AppAdapter mAdapter;
    private Activity mActivity;
    private CGDataSource datasource;

    /**
     * The adapter reads this field on every call rather than keeping its own copy, so reassigning
     * the list is enough for the adapter to see the new rows.
     */
    List<Message> messages;

    /**
     * Bound by field name, so the layout needs a view with the id `listView` (and `textView`
     * below).
     */
    @ViewById
    SwipeMenuListView listView;

    @ViewById
    TextView textView;

    /**
     * Filled from the fragment's arguments by the generated code.
     */
    @FragmentArg
    String title;
    @FragmentArg
    String type;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("Callinggg 0", "!");
        // Kept because the action bar, swipe menu items, toasts and adapter views all use this
        // Activity after the views are bound, which happens later than attach.
        mActivity = activity;
    }

    @AfterViews
    void initView() {
        initBar();
        items = new ArrayList<String>();
        items.add("A");
        items.add("B");
        items.add("C");
        messages = new ArrayList<Message>();
        // Created before the real list is loaded; `getCount` reads `messages` at call time, so the
        // assignment further down is what the list shows.
        mAdapter = new AppAdapter();

// step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // The list calls this to build each row's menu; it adds a single item, which therefore
            // arrives at the click listener as index 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mActivity.getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
// set creator
        listView.setMenuCreator(creator);

// step 2. listener item click event
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {

                    // Index 0 is the delete item, the only one the creator adds.
                    case 0:
                        // The database row is deleted while the item is still at this position;
                        // the removal that follows shifts every later row up by one.
                        delete(messages.get(position));
                        messages.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

// set SwipeListener
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        // test item long click
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(mActivity.getApplicationContext(), position + " long click", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        // The empty-state text is shown or hidden here only, based on the count at load time.
        messages = getMessages();
        if (messages.size() > 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // The adapter is attached only after `messages` holds the loaded list, so the first layout
        // draws real rows.
        listView.setAdapter(mAdapter);

    }

    void initBar() {
        // Uses the platform action bar, so the host Activity must have one; the custom view
        // `action_bar_message` replaces the hidden title.
        ActionBar bar = mActivity.getActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));
        bar.setCustomView(R.layout.action_bar_message);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Opens the data source and clears the badge on every call. The data source is kept in a field
     * because delete uses it later, and closed with the view.
     */
    public List<Message> getMessages() {

        // The application context is used so the data source is not tied to this Activity.
        datasource = new CGDataSource(mActivity.getApplicationContext());
        datasource.open();
        datasource.resetBadge();
        List<Message> values = datasource.getAllMessages();
        int size = values.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Message message = values.get(i);
                Log.d("PushMessage are here ", " " + message.content + " " + message.timestamp + " " + message.read + " " + message.new_message);
            }
        }
        return values;

    }

    /**
     * Depends on `getMessages` having run, since that is where `datasource` is assigned and
     * opened.
     */
    private void delete(Message item) {
        datasource.deleteMessage(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the source opened in `getMessages` together with the view, so it must not be used
        // after this point.
        datasource.close();
    }

    private void open(String item) {
        // open item
        Log.d("Open ", item);
    }

    List<String> items;

    class AppAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The ViewHolder constructor stores itself as the view's tag, so a newly inflated view
            // and a recycled one both carry a holder.
            if (convertView == null) {
                convertView = View.inflate(mActivity.getApplicationContext(), R.layout.item_list_app, null);
                holder = new ViewHolder(convertView);
            }
            Typeface font = Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "fonts/Gotham-Book.otf");
            Typeface font2 = Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "fonts/Gotham-BookItalic.ttf");

            // Reads the holder from the tag for both new and recycled views, which is why the
            // assignment in the branch above is not used directly.
            holder = (ViewHolder) convertView.getTag();
            Message item = getItem(position);
            // The pattern gives a month with no leading zero and a two-digit day.
            SimpleDateFormat simpleDate = new SimpleDateFormat("M/dd/yyyy");
            String strDt = simpleDate.format(item.timestamp);
            holder.tv_name.setText(item.content);
            holder.tx_date.setText(strDt);
            holder.tv_name.setTypeface(font);
            holder.tx_date.setTypeface(font2);

            return convertView;
        }

        class ViewHolder {
            TextView tv_name;
            TextView tx_date;

            public ViewHolder(View view) {

                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tx_date = (TextView) view.findViewById(R.id.tv_date);
                view.setTag(this);
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels for this screen; for example, 90 dp at density
     * 2.0 gives 180 px, and the cast truncates any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
