package com.CG.Activities.Utilities;

import android.util.Patterns;

public class Utils {

	/**
	 * True when the whole text is one e-mail address, such as "ann@example.com".
	 */
	public static boolean isEmailValid(String email) {
		// Null gives false rather than throwing. matches() needs the whole text, so "cleo@example"
		// fails.
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
