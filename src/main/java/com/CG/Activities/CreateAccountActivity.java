/*
 * Collects sign-up details over two form pages and posts them as a new account. Page one (names,
 * phone, email, referral, PIN) must pass checkPage1 before nextAction swaps it for page two; page
 * two (address, ZIP, region, birthday, gender, shirt size) must pass checkPage2 when submit is
 * pressed. Submit first looks up the ZIP with a geocoding request that fills city and state, and
 * only that answer's success path calls createAccount. Pick-lists and messages share the builder
 * field. An OK on the "register_successfully" message ends the activity, returning the phone and
 * PIN.
 */
package com.CG.Activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.CG.Activities.API.DownloadAsyncTask;
import com.CG.Activities.API.DownloadCallback;
import com.CG.Activities.API.DownloadFromUrl;
import com.CG.Activities.API.FormCallBack;
import com.CG.Activities.API.FormPostAsynTask;
import com.CG.Activities.Utilities.Utils;
import com.CG.Activities.helpers.ActionBarHelper;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.SystemService;
import com.googlecode.androidannotations.annotations.ViewById;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.create_account)
public class CreateAccountActivity extends CGActivity {
	
	/**
	 * Inflates the dialog body used by both showError and showEmail.
	 */
	@SystemService
	LayoutInflater inflater;
	/**
	 * Each icon sits beside a field and is switched to its white drawable once that field is
	 * touched.
	 */
	@ViewById
	ImageView imageViewFirstName, imageViewLastName, imageViewPhone, imageViewEmail, imageViewHowHear,
			  imageViewBirth, imageViewTshirt, imageViewPin,imageViewGender,imageViewRegion,
			  imageViewAddress1,imageViewAddress2,imageViewzip;
	@ViewById
	Button buttonNext, buttonSubmit;
	/**
	 * The two form pages; only one is visible at a time, and firstPage records which.
	 */
	@ViewById
	LinearLayout reg_page_1, reg_page_2;
	/**
	 * texViewtHowHear holds either a chosen category or a referral email; textView and textView1
	 * open web pages.
	 */
	@ViewById
	TextView texViewtHowHear,textViewBirth,textViewTShirt, textViewRegion, textViewGender,textView,textView1;
	@ViewById
	EditText editTextFirstName, editTextLastName, editTextPhone, editTextEmail, editTextViewPin, conformTextViewPin,
			 editTextAddress1,editTextAddress2,editTextZip;
	
	private NumberPicker hearPicker;
	/**
	 * Set only in showRegion, at the same index as the region text that checkPage2 requires, and
	 * sent as regionID.
	 */
	private String regionIDString;
	/**
	 * True while page one shows; back steps to page one instead of finishing when this is false.
	 */
	private Boolean firstPage = true;
	/**
	 * Every pick-list and showError replaces builder with a new instance; builderEmail serves only
	 * the referral dialog; closeDialog nulls both.
	 */
	private AlertDialog.Builder builder;
	private AlertDialog.Builder builderEmail;
	private String TAG = "CreateAccountActivity ";
	
	/**
	 * Order matters: showHowHears treats index 0 as a request to enter a referral email rather
	 * than storing it.
	 */
	private String[] categories = { "Friend/Family", "Event/Race",
									"CG Trainer/Employee",
									"Groupon/Living Social", "Ad/Flier",
									"Social Media", "Drive-by/Walk-by",
									"Web Search" };
	private String[] tshirtSizes = { "Small", "Medium", "Large", "X-Large" };
	/**
	 * The chosen letter is shown as is and sent unchanged as userGender.
	 */
	private String[] genders = { "M", "F" };
	/**
	 * Items of the shirt pick-list; the chosen text is sent as tShirtSize.
	 */
	private String[] tShirts=  { "Small", "Medium", "Large", "X-Large" };
	/**
	 * regions and regionIDs are parallel: the same index names a region and gives its ID. Each
	 * region download rebuilds both.
	 */
	private String[] regions;
	private String[] regionIDs;
	/**
	 * Filled from the geocoding answer in submitAction just before createAccount reads them.
	 */
	private String city;
	private String state;
	private String url;
	/**
	 * Seed the birthday dialog and keep the last date picked; ints start at zero until a date is
	 * set.
	 */
	private int pYear;
	private int pMonth;
	private int pDay;	
	/**
	 * Passed to showDialog so onCreateDialog knows to build the birthday picker.
	 */
	static final int DATE_DIALOG_ID = 0;

	/**
	 * Builds the birthday picker for DATE_DIALOG_ID and returns null for any other id. The
	 * platform's showDialog calls this only the first time an id is shown and reuses that dialog
	 * afterwards, so the p-fields seed it once.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog=null;
	    switch (id) {
	    case DATE_DIALOG_ID:
	    	dialog = new DatePickerDialog(this, pDateSetListener,
	    			pYear, pMonth, pDay);
	    	break;
	    }
	    return dialog;
	}
	
	/**
	 * Every touch listener returns false, so the touch still reaches the view's own handling such
	 * as focusing and placing the cursor.
	 */
	@AfterViews
	public void initViews(){
		initActionBar();
		builder = new AlertDialog.Builder(this);
		builderEmail = new AlertDialog.Builder(this);
		editTextFirstName.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewFirstName.setImageResource(R.drawable.white_name);
				return false;
			}
			
		});
		editTextLastName.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewLastName.setImageResource(R.drawable.white_name);
				return false;
			}
			
		});
		editTextPhone.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewPhone.setImageResource(R.drawable.white_phone);
				return false;
			}
			
		});
		editTextEmail.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewEmail.setImageResource(R.drawable.white_email);
				return false;
			}
			
		});
		
		editTextViewPin.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewPin.setImageResource(R.drawable.white_finger_print);
				return false;
			}
			
		});
		conformTextViewPin.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewPin.setImageResource(R.drawable.white_finger_print);
				return false;
			}
			
		});
		
		textViewBirth.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewBirth.setImageResource(R.drawable.white_birth);
				// Opens the cached birthday picker; the chosen date arrives in pDateSetListener.
				showDialog(DATE_DIALOG_ID);
				return false;
			}
			
		});
		
		textViewRegion.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewRegion.setImageResource(R.drawable.white_region);
				// Downloads the region list again on each touch; the picker appears only after the
				// answer arrives.
				getRegions();
				return false;
			}
			
		});
		
		textViewGender.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewGender.setImageResource(R.drawable.whilte_gender);
				showGender();
				return false;
			}
			
		});
		
		textViewTShirt.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewTshirt.setImageResource(R.drawable.white_tshirt);
				showTShirts();
				return false;
			}
			
		});
		
		editTextAddress1.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewAddress1.setImageResource(R.drawable.white_home);
				return false;
			}
			
		});
		editTextAddress2.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewAddress2.setImageResource(R.drawable.white_home);
				return false;
			}
			
		});
		
		editTextZip.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageViewzip.setImageResource(R.drawable.white_zip);
				return false;
			}
			
		});
		
		textView.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The two links open the same web view and differ only in the "Order" extra, "1"
				// here and "2" below.
				Intent intent=new Intent(getApplication(),ShowWebViewActivity_.class);
				intent.putExtra("Order", "1");
				startActivity(intent);
				return false;
			}
			
		});
		textView1.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Intent intent=new Intent(getApplication(),ShowWebViewActivity_.class);
				intent.putExtra("Order", "2");
				startActivity(intent);
				return false;
			}
			
		});
		
		// The font is loaded from assets once and applied to the nine edit fields only, not to the
		// picker text views.
		String fontPath = "fonts/Gotham-Bold.otf";
		Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), fontPath);
		editTextFirstName.setTypeface(tf);
		editTextLastName.setTypeface(tf);
		editTextPhone.setTypeface(tf);
		editTextEmail.setTypeface(tf);
		editTextViewPin.setTypeface(tf);
		conformTextViewPin.setTypeface(tf);
		editTextAddress1.setTypeface(tf);
		editTextAddress2.setTypeface(tf);
		editTextZip.setTypeface(tf);
	}
	
	/**
	 * Runs only if every page-two field is filled. It then geocodes the ZIP, and createAccount is
	 * reached only when the answer is status 200 with at least one result.
	 */
	@Click(R.id.buttonSubmit)
	void submitAction(){   		
		if(checkPage2()){
			FormCallBack dc = new FormCallBack(){

				@SuppressWarnings("null")
				@Override
				public void onSuccess(String downloadedString, int status) {
					
					if(downloadedString != null){
						// A body with any status other than 200 counts as a network error.
						if (status ==200){
							try {
								JSONObject object = new JSONObject(downloadedString);
								JSONArray address_components=object.getJSONArray("results");
								// An empty results array means the ZIP matched no place, which is
								// reported as an invalid ZIP.
								if(address_components.length()>0){
									JSONObject value =  (JSONObject) address_components.get(0);
									JSONArray ad = value.getJSONArray("address_components");
									// city and state are the components whose types name locality and
									// administrative_area_level_1, wherever they stand
									city = "";
									state = "";
									for (int i = 0; i < ad.length(); i++) {
										JSONObject c = ad.getJSONObject(i);
										// optString on an array yields its JSON text, for example
										// ["locality","political"]. Matching with the quotes keeps
										// "administrative_area_level_2" from matching the level-1
										// test.
										String types = c.optString("types");
										if (types.contains("\"locality\"")) {
											city = c.getString("long_name");
										}
										if (types.contains("\"administrative_area_level_1\"")) {
											state = c.getString("long_name");
										}
									}
									// city and state stay "" when no component matches, and the
									// account is still created.
									createAccount();
								}else{
									showError("Invalid ZIP","Please enter a valid ZIP number", "");
								}
								
							} catch (JSONException e) {
								e.printStackTrace();
								showError("NETWORK ERROR","Please try again later", "");
							}
						}else{
							showError("NETWORK ERROR","Please try again later", "");
						}
					}else{
						showError("NETWORK ERROR","Please try again later", "");
					}
				}

				@Override
				public void onFailure(Exception e) {
					Log.d(    "TEST","Download had a serious failure: " + e.getMessage());
					showError("NETWORK ERROR","Please try again later", "");
				}
			};
			
			// The ZIP goes through encodeParam, so a space in it becomes %20 in the query.
			DownloadFromUrl dlTask = new DownloadFromUrl(dc, "http://maps.googleapis.com/maps/api/geocode/json?address=" +encodeParam(editTextZip.getText().toString()) +"&sensor=true&types=(administrative_area_level_1)",getApplicationContext());
			dlTask.execute();
		}
		
	}
	
	/**
	 * Maps the form fields to the keys of the POST body. A false "success" in the reply is
	 * reported as an email already in use, and true shows the closing message.
	 */
	public void createAccount() {
		 // The PIN and the personal data go in the body of a POST over HTTPS, never in the URL.
		 String url="https://dev.ironarena.example/api/v2/users/adduser";
		 HashMap<String, String> data = new HashMap<String, String>();
		 data.put("userFirstname", editTextFirstName.getText().toString());
		 data.put("userLastname", editTextLastName.getText().toString());
		 data.put("userEmail", editTextEmail.getText().toString());
		 data.put("userPhone", editTextPhone.getText().toString());
		 data.put("regionID", String.valueOf(regionIDString));
		 data.put("userGender", textViewGender.getText().toString());
		 data.put("userDOB", textViewBirth.getText().toString());
		 data.put("howHear", texViewtHowHear.getText().toString());
		 // The confirm field is sent; checkPin has already required it to equal the first PIN
		 // entry.
		 data.put("userPin", conformTextViewPin.getText().toString());
		 // howHear and referralEmail both carry texViewtHowHear, which holds either a category or
		 // the referral email set by showEmail.
		 data.put("referralEmail", texViewtHowHear.getText().toString());
		 data.put("tShirtSize", textViewTShirt.getText().toString());
		 data.put("userAddress1", editTextAddress1.getText().toString());
		 data.put("userAddress2", editTextAddress2.getText().toString());
		 data.put("userZipcode", editTextZip.getText().toString());
		 data.put("userCity", String.valueOf(city));
		 data.put("userState", String.valueOf(state));

		 Log.d(TAG, "url =" + url);
		 FormCallBack dc = new FormCallBack(){
		
		
		@Override
		public void onSuccess(String downloadedString, int status) {
			if(downloadedString != null){
				try {
					JSONObject object = new JSONObject(downloadedString);
					// getBoolean throws JSONException when "success" is missing or not boolean, so
					// that case lands in the network error branch.
					Boolean success = object.getBoolean("success");
					
					if(success){
						dismissKeyboard();
						// The "register_successfully" type makes this dialog's OK return the phone
						// and PIN and finish.
						showError("ACCOUNT CREATED","Welcome to Iron Arena", "register_successfully");
					}else{
						showError("Register unsuccessfully", "The email has been used.", "");
					}	
					
				} catch (JSONException e) {
					e.printStackTrace();
					showError("NETWORK ERROR","Please try again later", "");
				}
			}else{
				showError("NETWORK ERROR","Please try again later", "");
			}
		}

		@Override
		public void onFailure(Exception e) {
			Log.d("TEST","Download had a serious failure: " + e.getMessage());
			showError("NETWORK ERROR","Please try again later", "");
		}

		};
		FormPostAsynTask dlTask = new FormPostAsynTask(dc,data,getApplicationContext());
		dlTask.execute(url);
}
	
	public void checkZIP(){

	}
	
	/**
	 * URLEncoder does form encoding, which turns a space into "+". A literal "+" is first encoded
	 * as %2B, so the replace changes only spaces: "10001 2" becomes "10001%202". Java platforms
	 * are required to support UTF-8, so the catch only satisfies the checked exception.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Shows a single dialog naming every blank page-two field and returns true only when none is
	 * blank.
	 */
	public boolean checkPage2(){
		boolean valid = false;
		String result = checkFieldPage2();
		if(!result.equalsIgnoreCase("")){
			showError("Blank fields", result+" should not be blank", "");
		}else{
			valid = true;
		}
		return valid;
	}
	
	
	/**
	 * Builds a comma-separated list in field order, and "" means all are filled. With ZIP and
	 * gender blank it returns "Zip Code, Gender", which checkPage2 shows as "Zip Code, Gender
	 * should not be blank".
	 */
	String checkFieldPage2(){
		String result ="";
		if(editTextAddress1.getText().toString().equalsIgnoreCase("")&& result.equalsIgnoreCase("")){
			result = "Address Line 1";
		}
		if(editTextZip.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Zip Code";
			else
				result += ", Zip Code";
		}
		if(textViewRegion.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Region";
			else
				result += ", Region";
		}
		if(textViewBirth.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Birthday";
			else
				result += ", Birthday";
		}
		if(textViewGender.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Gender";
			else
				result += ", Gender";
		}
		
		if(textViewTShirt.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "t-shirt size";
			else
				result += ", t-shirt size";
		}
		return result;
	}
	
	/**
	 * Expects a JSON array of objects with regionName and regionID, turns it into the parallel
	 * regions and regionIDs arrays, then opens the picker. A JSON error is only printed, so no
	 * picker and no message appear.
	 */
	private void getRegions() {

		DownloadCallback dc = new DownloadCallback(){

			@Override
			public void onSuccess(String downloadedString) {

				Log.d(TAG, "Downloaded the string: " + downloadedString);
				if(downloadedString != null){
					try {
					JSONArray jsonArray = new JSONArray(downloadedString);
					ArrayList<String> lst = new ArrayList<String>();
					ArrayList<String> lstID= new ArrayList<String>();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject one = (JSONObject) jsonArray.get(i);
						lst.add(one.getString("regionName"));
						lstID.add(one.getString("regionID"));
						
					}
					
					// toArray fills the array it is given when that array is large enough, so the
					// sized array is the one kept.
					regionIDs = new String[lstID.size()];
					regionIDs = lstID.toArray(regionIDs);
					regions = new String[lst.size()];
					regions = lst.toArray(regions);
					
					showRegion();
					} catch (JSONException e) {
					e.printStackTrace();
					}
				}else{
					showError("NETWORK ERROR","Please try again later", "");
				}
			}

			@Override
			public void onFailure(Exception e) {
				Log.d("TEST","Download had a serious failure: " + e.getMessage());
				showError("NETWORK ERROR","Please try again later", "");
			}

			};
			
			DownloadAsyncTask dlTask = new DownloadAsyncTask(dc,"http://apiv2.ironarena.example/regions/list","GET",getApplicationContext());
			dlTask.execute();
				


	}
	
	/**
	 * Called after a successful account creation, before the closing message is shown. It asks the
	 * input manager to hide the keyboard for the window token of each edit field.
	 */
	void dismissKeyboard(){
		InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editTextFirstName.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextLastName.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextEmail.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextViewPin.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(conformTextViewPin.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextAddress1.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextAddress2.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(editTextZip.getWindowToken(), 0);
	}
	/**
	 * Converts the picker's zero-based month to one-based and zero-pads month and day into
	 * MM/DD/YYYY. Year 1990, monthOfYear 2 and day 5 give "03/05/1990", which is sent as userDOB.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener = 
		new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, 
				int monthOfYear, int dayOfMonth) {
			pYear = year;
			pMonth = monthOfYear+1;
			pDay = dayOfMonth;
			String CurrentDate = ""+(pMonth<10?("0"+pMonth):pMonth)
					+"/"+(pDay<10?("0"+pDay):pDay)
					+"/"+pYear;

		textViewBirth.setText(CurrentDate);
		}
	};
	
	/**
	 * A new builder is made on each call; the chosen item's text goes straight into the view that
	 * checkPage2 reads.
	 */
	void showTShirts(){
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick your shirt size");
		builder.setItems(tShirts,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						textViewTShirt.setText(tShirts[which]);
					}
				});

		builder.show();
	}
	void showGender(){
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Male/Female");
		builder.setItems(genders,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						textViewGender.setText( genders[which]);
					}

				});
		builder.show();
	}
	
	
	/**
	 * The same index picks the display name from regions and the ID from regionIDs, so both arrays
	 * must come from the same download.
	 */
	void showRegion(){
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick a Region");
		builder.setItems(regions,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						textViewRegion.setText(regions[which]);
						regionIDString = regionIDs[which];
					}

				});

		builder.show();
	}
	
	/**
	 * The custom action bar view replaces the title, which is hidden.
	 */
	private void initActionBar() {
		ActionBarHelper.initActionBar(getSupportActionBar(), "CREATE ACCOUNT");
		getSupportActionBar().setCustomView(R.layout.action_bar_create_action);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}
	
	/**
	 * Only drops the builder references; a dialog already on screen is not dismissed by this.
	 */
	void closeDialog() {
		builder = null;
		builderEmail = null;
	}
	
	/**
	 * On page two the up button returns to page one and keeps what was typed; on page one it
	 * finishes without setting a result.
	 */
	@OptionsItem(android.R.id.home)
	public void back(){
		if(firstPage){
			closeDialog();
			finish();
		}else{
			firstPage = true;
			reg_page_2.setVisibility(View.GONE);
			reg_page_1.setVisibility(View.VISIBLE);
		}
	}
	
	
	@Click(R.id.imageViewHowHear)
	void howHearClick(){
		Log.d(TAG, "How heare clickde");
		showHowHears();
		imageViewHowHear.setImageResource(R.drawable.white_how_hear_icon);
		
	}

	
	/**
	 * Page two is shown only after page one passes, and firstPage turns false so back returns
	 * here.
	 */
	@Click(R.id.buttonNext)
	void nextAction(){    	   		
		if(checkPage1()){
				reg_page_1.setVisibility(View.GONE);
				reg_page_2.setVisibility(View.VISIBLE);
				firstPage = false;
		}
	}
	
	/**
	 * Choosing the first category closes the list and opens the referral email dialog; any other
	 * choice is stored as the referral text in white.
	 */
	void showHowHears(){
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Select how you heard of CG");
		builder.setItems(categories,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if(which == 0){
							dialog.dismiss();
							showEmail();
						}else{
							texViewtHowHear.setTextColor(Color.WHITE);
							texViewtHowHear.setText(categories[which]);
						}
					}

				});

		builder.show();
	}


	
	/**
	 * Shows a titled message, using the email dialog's layout with its edit field disabled to hold
	 * the text. Only type "register_successfully" does anything on OK, and every other type just
	 * closes the dialog.
	 */
	void showError(String error, String message, final String type){
		builder = new AlertDialog.Builder(this);
		final View view = inflater.inflate(R.layout.send_forget_password_email,null);
		EditText editText=(EditText)view.findViewById(R.id.editText);
		editText.setEnabled(false);
		editText.setText(message);
		builder.setTitle(error);

		builder.setView(view)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								if (type
										.equalsIgnoreCase("register_successfully")) {
									dialog.dismiss();
									closeDialog();
									Intent output = new Intent();
									
									// The caller receives the phone and the confirmed PIN as
									// result extras.
									output.putExtra("phone", editTextPhone.getText().toString());
									output.putExtra("pin", conformTextViewPin.getText().toString());
									setResult(RESULT_OK, output);
									finish();
								}
							}
						});
		builder.show();
	}

	/**
	 * Same scheme as checkFieldPage2, in the order first name, last name, phone, email, referral.
	 */
	String checkFieldPage1(){
		String result ="";
		if(editTextFirstName.getText().toString().equalsIgnoreCase("")&& result.equalsIgnoreCase("")){
			result = "First name";
		}
		if(editTextLastName.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Last name";
			else
				result += ", Last name";
		}
		if(editTextPhone.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Phone";
			else
				result += ", Phone";
		}
		if(editTextEmail.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Email";
			else
				result += ", Email";
		}
		if(texViewtHowHear.getText().toString().equalsIgnoreCase("")){
			if(result.equalsIgnoreCase(""))
				result = "Referral";
			else
				result += ", Referral";
		}
		return result;
	}
	
	/**
	 * Checks run in order: PIN, then email format, then blank fields. Only the first failure shows
	 * a dialog, and true is returned only when all three pass.
	 */
	public boolean checkPage1(){
		boolean valid = false;
		if(checkPin()){
			if(!Utils.isEmailValid(editTextEmail.getText().toString())){
				showError("Invalid Email", "Please enter a valid email", "");
			}else{
				String result = checkFieldPage1();
				if(!result.equalsIgnoreCase("")){
					showError("Blank fields", result+" should not be blank", "");
				}else{
					valid = true;
				}
			}
		}
		return valid;
	}
	
	/**
	 * Passes only when both entries are equal and each is exactly four characters, for example
	 * "1234" and "1234"; "123" in both fails on length. Every failure shows the same message.
	 */
	boolean checkPin(){
		boolean check=false;
		if(!editTextViewPin.getText().toString().equalsIgnoreCase(conformTextViewPin.getText().toString()) || 
				editTextViewPin.getText().toString().equalsIgnoreCase("")||conformTextViewPin.getText().toString().equalsIgnoreCase("")
				|| editTextViewPin.getText().toString().length()!=4 
				|| conformTextViewPin.getText().toString().length()!=4){
			showError("Wrong Pin", "Pins should be matched!", "");
		}else{
			check=true;
		}
		return check;
	}
	
	/**
	 * On VERIFY the typed address must pass the format check, and then users are searched for it.
	 * No match keeps the typed address and says so, a match stores the server's userEmail and
	 * confirms, and a null answer or failure keeps the typed address without a message.
	 */
	void showEmail(){
		builderEmail = new AlertDialog.Builder(this);
		
		final View view = inflater.inflate(R.layout.send_forget_password_email,null);

		TextView textView = new TextView(getApplicationContext());
		textView.setPadding(50, 50, 50, 50);
		textView.setTextColor(Color.parseColor("#000000"));
		textView.setTextSize(17);
		textView.setText("Enter email of referred friend/family to award their friend credit with your purchase.");
		
		builderEmail.setCustomTitle(textView);
		
		builderEmail.setView(view)
				.setPositiveButton("VERIFY" , new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								 // Read when VERIFY is pressed and kept final so the callback can
								 // write it into the referral view.
								 final String keyword=((EditText)view.findViewById(R.id.editText)).getText().toString();
								 
								if(!Utils.isEmailValid(keyword)){
									showError("Invalid Email", "Please enter a correct email", "");
								}else{
									 DownloadCallback dc = new DownloadCallback(){
									
									
									@Override
									public void onSuccess(String downloadedString) {
										
										Log.d(TAG, "Downloaded the string: " + downloadedString);
										try {
											if(downloadedString != null){
												JSONArray jsonArray = new JSONArray(downloadedString);
												
												// An empty array means no user matched; the typed
												// address is still kept as the referral.
												if(jsonArray.length()==0){
													showError("There is no email", "Please use another!", "");
													texViewtHowHear.setText(keyword);
													texViewtHowHear.setTextColor(Color.parseColor("#FFFFFF"));
												}else{
													JSONObject o= (JSONObject) jsonArray.get(0);
													texViewtHowHear.setText(o.getString("userEmail"));
													texViewtHowHear.setTextColor(Color.parseColor("#FFFFFF"));
													showError("REFERRAL VERIFIED", "Friend credit will be issued to friend/family email once purchase is complete.", "OK");
												}
											}else{
												texViewtHowHear.setText(keyword);
												texViewtHowHear.setTextColor(Color.parseColor("#FFFFFF"));
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									
									}

									@Override
									public void onFailure(Exception e) {
										Log.d("TEST","Download had a serious failure: " + e.getMessage());
										// As with no answer: the e-mail is kept unverified.
										texViewtHowHear.setText(keyword);
										texViewtHowHear.setTextColor(Color.parseColor("#FFFFFF"));
									}

									};
									
									// The keyword is encoded, so characters such as "+" or "@" in
									// an address reach the search intact.
									DownloadAsyncTask dlTask = new DownloadAsyncTask(dc,"http://apiv2.ironarena.example/users/search/?keywords="+encodeParam(keyword),"GET",getApplicationContext());
									dlTask.execute();
								}
								 
							}
						}).setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
									// Cancel leaves the referral text as it was.
									public void onClick(DialogInterface dialog,int id) {
										
									}
								});
		builderEmail.show();
		

	}

}
