package com.CG.Activities;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Base class of the screens that host fragments; they reach their bar through
 * getSupportActionBar.
 */
public class CGFragmentActivity extends SherlockFragmentActivity {
}
