/*
 * Gives a pager one TutorialFragment per welcome image, in array order, and builds each page only
 * when the pager asks for it.
 */
package com.CG.Activities.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.CG.Activities.R;
import com.CG.Activities.fragments.TutorialFragment;

/**
 * The tutorial's pages, one welcome image each; the last page is marked last.
 */
public class TutorialFragmentAdapter extends FragmentPagerAdapter {

	private int[] pages = { R.drawable.welcome_1, R.drawable.welcome_2, R.drawable.welcome_3, R.drawable.welcome_4 };

	public TutorialFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// With four images, only position 3 passes 3 == 4 - 1, so only that page is marked last.
		return TutorialFragment.newInstance(pages[position], position == pages.length - 1);
	}

	@Override
	public int getCount() {
		return pages.length;
	}
}
