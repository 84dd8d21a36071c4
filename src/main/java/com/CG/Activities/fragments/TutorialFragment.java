/*
 * Shows one full-screen tutorial page with a background image and a button that ends the tutorial
 * in the host Activity. `newInstance` sets the background resource and the last-page flag directly
 * on the instance, `onSaveInstanceState` writes both into the bundle, and `onCreate` reads them
 * back when the fragment is recreated.
 */
package com.CG.Activities.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.CG.Activities.R;

public class TutorialFragment extends Fragment {
    /**
     * Bundle keys, prefixed with the class name so they do not collide with other entries in the
     * same saved state.
     */
    private static final String KEY_BACKGROUND = "TutorialFragment:Background";
    private static final String KEY_LAST = "TutorialFragment:Last";
    private int mBackground;

    private boolean mLast = false;

    /**
     * The values go into fields rather than arguments, so after recreation they survive only
     * through the saved-state bundle.
     */
    public static TutorialFragment newInstance(int background, boolean last) {
        TutorialFragment frag = new TutorialFragment();
        frag.mBackground = background;
        frag.mLast = last;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets full screen on the host window before the page is created; the button below clears
        // the flag again.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Both keys are checked, so a bundle without them leaves the values set by `newInstance`.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_BACKGROUND)) {
            mBackground = savedInstanceState.getInt(KEY_BACKGROUND);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAST)) {
            mLast = savedInstanceState.getBoolean(KEY_LAST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_tutorial, container, false);
        ImageView background = (ImageView) v.findViewById(R.id.image);
        // The image view is optional in the layout; without it the background is simply not
        // applied.
        if (background != null) {
            background.setImageResource(mBackground);

        }
        Button b = (Button) v.findViewById(R.id.button);
        // The button is made visible on every page, whatever the value of `mLast`.
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Ends the tutorial by changing views owned by the host Activity, so its layout
                // must contain all five ids or the lookup returns null and the call fails.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().findViewById(R.id.tutorial_view).setVisibility(View.GONE);
                getActivity().findViewById(R.id.welcome).setVisibility(View.GONE);
                getActivity().findViewById(R.id.imageView).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.mainListView).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.header).setVisibility(View.VISIBLE);
            }
        });
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_BACKGROUND, mBackground);
        outState.putBoolean(KEY_LAST, mLast);
    }
}
