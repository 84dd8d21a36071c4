package com.CG.Activities.ui;

import android.support.v4.app.Fragment;

/**
 * Base class of the fragments that MyActivity shows in its content frame.
 */
public abstract class CGBaseFragment extends Fragment {

	/**
	 * The fragments shown here return their title fragment argument.
	 */
	public abstract String getTitle();
}
