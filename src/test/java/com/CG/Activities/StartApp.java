/*
 * Starts the manifest's launcher activity and drains pending main-thread work. It then walks the
 * window's view tree depth-first, printing the text of each shown non-empty text view and the
 * current page of any pager, all at one fixed indent.
 */
package com.CG.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: the README's start command. Starts the manifest's launcher activity under
 * Robolectric, with the backend stand-in running, and prints what its screen shows.
 */
public class StartApp extends AppTestCase {

	@Test
	public void start() throws Exception {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		// Idling first means posted startup work has already run when the tree is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + launcher.getName() + "; the screen shows:");
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// isShown is false when this view or any of its ancestors isn't visible, so hidden
		// subtrees are skipped whole.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof ViewPager) {
			ViewPager pager = (ViewPager) view;
			// Pages are printed one-based: current item 0 of 4 prints as page 1 of 4.
			System.out.println(indent + "pager, page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// A child is kept only if its left edge equals the pager's scroll; at scroll 0,
				// only the child whose left is 0 is printed.
				View child = ((ViewGroup) view).getChildAt(i);
				// A pager's other pages lie beside the screen.
				if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
					print(child, indent);
				}
			}
		}
	}
}
