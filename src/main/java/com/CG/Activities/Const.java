package com.CG.Activities;

import android.graphics.Bitmap;

/**
 * Holds static constants only; it has no state.
 */
public class Const {

	/**
	 * Format of the photos the app sends; uploads name them profile.jpg.
	 */
	public static final Bitmap.CompressFormat COMMON_PHOTO_FORMAT = Bitmap.CompressFormat.JPEG;
}
