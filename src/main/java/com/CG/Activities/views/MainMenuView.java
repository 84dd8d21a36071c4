/*
 * One navigation-drawer row; the annotations inject its icon and title from main_menu_view, and
 * bind fills them from a MainMenuItem.
 */
package com.CG.Activities.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.CG.Activities.MyActivity;
import com.CG.Activities.R;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

/**
 * One row of the navigation drawer: the item's icon and title.
 */
@EViewGroup(R.layout.main_menu_view)
public class MainMenuView extends LinearLayout {

	@ViewById
	ImageView icon;

	@ViewById
	TextView title;

	public MainMenuView(Context context) {
		super(context);
	}

	/**
	 * Relies on icon and title having already been injected from the layout.
	 */
	public void bind(MyActivity.MainMenuItem item) {
		title.setText(item.getTitle());
		icon.setImageResource(item.getThumbnailResId());
	}
}
