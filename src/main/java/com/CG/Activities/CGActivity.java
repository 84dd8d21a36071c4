package com.CG.Activities;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Base class of the app's plain screens; they reach their bar through getSupportActionBar.
 */
public class CGActivity extends SherlockActivity {
}
