/*
 * Applies the app's shared action bar styles to an ActionBarSherlock bar. Each entry point sets
 * the `actionbar_logo` custom view first and then finds the title label and logo inside it.
 * `initActionBar` gives a back icon and a fading title, while the two main variants share the
 * menu-icon setup and show either the logo or a fading title.
 */
package com.CG.Activities.helpers;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.CG.Activities.R;
import com.actionbarsherlock.app.ActionBar;
import com.weltebex.android.widgets.ExLabel;

public class ActionBarHelper {
    /**
     * Length in milliseconds of the 0-to-1 alpha fade on the title.
     */
    private static final int FADE_ANIMATION_DURATION = 200;

    public static void initActionBar(ActionBar actionBar, String title) {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setIcon(R.drawable.nav_back);
        actionBar.setCustomView(R.layout.actionbar_logo);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));

        // The custom view must have been set on the line above; otherwise `getCustomView` would
        // not hold the title label.
        ExLabel actionBarTitle = (ExLabel) actionBar.getCustomView().findViewById(R.id.actionbar_custom_title);
        // Starts the fade before the text is set; both happen on the same pass, so the new title
        // fades in from transparent.
        ObjectAnimator.ofFloat(actionBarTitle, "alpha", 0, 1).setDuration(FADE_ANIMATION_DURATION).start();
        actionBarTitle.setText(title);
    }

    public static void initMainActionBarWithLogo(ActionBar actionBar) {

        // Must run first, because it sets the custom view that the lookups below search.
        initMainActionBarCommon(actionBar);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));

        ExLabel actionBarTitle = (ExLabel) actionBar.getCustomView().findViewById(R.id.actionbar_custom_title);
        ImageView actionBarLogo = (ImageView) actionBar.getCustomView().findViewById(R.id.actionbar_custom_logo);
        // The logo variant hides the title and shows the logo, which is the reverse of
        // `initMainActionBar`.
        actionBarTitle.setVisibility(View.GONE);
        actionBarLogo.setVisibility(View.VISIBLE);
    }

    public static void initMainActionBar(ActionBar actionBar, String title) {
        initMainActionBarCommon(actionBar);

        ExLabel actionBarTitle = (ExLabel) actionBar.getCustomView().findViewById(R.id.actionbar_custom_title);
        ImageView actionBarLogo = (ImageView) actionBar.getCustomView().findViewById(R.id.actionbar_custom_logo);
        actionBarTitle.setVisibility(View.VISIBLE);
        actionBarLogo.setVisibility(View.GONE);

        ObjectAnimator.ofFloat(actionBarTitle, "alpha", 0, 1).setDuration(FADE_ANIMATION_DURATION).start();
        actionBarTitle.setText(title);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));
    }

    /**
     * Shared setup for both main variants: a menu icon in place of the back icon, no default
     * title, and the custom view switched on.
     */
    private static void initMainActionBarCommon(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b80000")));

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setIcon(R.drawable.nav_menu);
        actionBar.setCustomView(R.layout.actionbar_logo);
    }
}
