// Replacement for the com.weltebex.android widget library (not served): the label the action
// bar's title uses, a plain TextView.
package com.weltebex.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExLabel extends TextView {

    public ExLabel(Context context) {
        super(context);
    }

    public ExLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
