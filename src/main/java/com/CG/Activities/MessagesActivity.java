/*
 * Lists the messages stored through CGDataSource in a swipeable list, where swiping a row reveals
 * a delete button. initView builds the swipe menu and listeners, loads the messages with
 * getMessages and sets the empty-state label. It then attaches AppAdapter, which reads the shared
 * messages field directly. A delete removes the row from the database, through the data source
 * that getMessages opened, and then from the in-memory list before the adapter is notified. The
 * home button finishes the activity.
 */
package com.CG.Activities;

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
import com.CG.Activities.helpers.ActionBarHelper;
import com.CG.Activities.models.Message;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.messages_activity)
public class MessagesActivity extends CGActivity {

	@ViewById
	SwipeMenuListView message_list;

    private AppAdapter mAdapter;
    private Activity mActivity; 

    @ViewById
    TextView no_messages;
    
    /**
     * Opened by getMessages and used by delete and onDestroy, so getMessages must run before
     * either of them.
     */
    private CGDataSource datasource;




    /**
     * Backing list for AppAdapter and for delete; a list index equals the row position.
     */
    List<Message> messages;
    List<String> items;
	
	
	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "My Messages");
	}

    @AfterViews
    void initView() {
    	initActionBar();

        // Placeholder so the adapter has a non-null list; getMessages below replaces it before the
        // adapter is attached.
        messages = new ArrayList<Message>();
        mAdapter = new AppAdapter();


        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        message_list.setMenuCreator(creator);

        message_list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The menu has only one item, so index 0 is delete. The database row is deleted
                // first, while messages.get(position) still returns it; then the list entry is
                // removed and the adapter redraws.
                switch (index) {
                    case 0:
                        // delete
    					delete(messages.get(position));
                        messages.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });
        
        // set SwipeListener
        message_list.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
            }

            @Override
            public void onSwipeEnd(int position) {
            }
        });
        


        message_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Shows only the row position; returning false leaves the long press unconsumed.
                Toast.makeText(getApplicationContext(), position + " long click", Toast.LENGTH_SHORT).show();
                return false;
            }
        });




        // Reassigned before setAdapter, so the adapter's first getCount sees the loaded messages.
        // The no_messages label is decided once, from this initial size.
        messages = getMessages();
        if (messages.size() > 0) {
        	no_messages.setVisibility(View.GONE);
        	
        } else {
        	no_messages.setVisibility(View.VISIBLE);
    
        }

        message_list.setAdapter(mAdapter);


    }
    
    /**
     * Opens a new CGDataSource and keeps it in datasource for later deletes. The connection is
     * closed in onDestroy, and each call replaces the previous one.
     */
    public List<Message> getMessages() {
        datasource = new CGDataSource(getApplicationContext());
        datasource.open();
        
        // The loop below only logs each message's fields; the list is returned as received.
        List<Message> storedMessages = datasource.getAllMessages();
        
        if(storedMessages.size() > 0) {
        	
        	for(int x = 0; x < storedMessages.size(); x++) {
        		Message message = storedMessages.get(x);
        		Log.d("PushMessage are here ", " " + message.content+" "+message.timestamp+" "+message.read+" "+message.new_message);
        	}
        	
        }
        
        return storedMessages;
    	
    }

    private void delete(Message item) {
        // delete message
    	datasource.deleteMessage(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in getMessages. initView calls getMessages during creation,
        // so datasource is set by the time this runs.
        datasource.close();
    }

    private void open(String item) {
        Log.d("Open ", item);
    }

    /**
     * Reads the outer messages list on each call, so changes to that list show after
     * notifyDataSetChanged. Item ids are just positions.
     */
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and given a ViewHolder, whose constructor stores itself as the
            // view's tag. Recycled rows already carry one, so getTag below works for both cases.
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(),
                        R.layout.item_list_app, null);
                holder = new ViewHolder(convertView);
            }
            
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Gotham-Book.otf");
            Typeface font2 = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Gotham-BookItalic.ttf");
            
            holder = (ViewHolder) convertView.getTag();
            Message item = getItem(position);
            
            // The pattern gives the month without padding, a two-digit day and a four-digit year;
            // for example, month 3, day 5 gives "3/05/" followed by the year.
            SimpleDateFormat simpleDate = new SimpleDateFormat("M/dd/yyyy");
            String strDt = simpleDate.format(item.timestamp);
            
            holder.tv_name.setText(item.content);
            holder.tx_date.setText(strDt);
            
            holder.tv_name.setTypeface(font);
            holder.tx_date.setTypeface(font2);
            return convertView;
        }

        class ViewHolder {
            TextView tv_name, tx_date;

            public ViewHolder(View view) {
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tx_date = (TextView) view.findViewById(R.id.tv_date);

                view.setTag(this);
            }
        }
    }

    @OptionsItem(android.R.id.home)
    public void back() {
        finish();
    }
    
    /**
     * Converts density-independent pixels to whole pixels, truncating any fraction. For example,
     * 90 dp is 135 px at density 1.5 and 180 px at density 2.0.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                        .getDisplayMetrics());
    }
    
  
}
