/*
 * Concrete MainMenuAdapter made by getInstance_. init_ copies context_ into the inherited context
 * field and then runs initAdapter, so the listing exists before use. rebind repeats both steps for
 * a new context, which also resets the listing to empty. findViewById needs that context to be an
 * Activity.
 */
package com.CG.Activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class MainMenuAdapter_
    extends MainMenuAdapter
{

    private Context context_;

    private MainMenuAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        this.context = context_;
        initAdapter();
    }

    public static MainMenuAdapter_ getInstance_(Context context) {
        return new MainMenuAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
