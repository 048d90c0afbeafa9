/*
 * Stand-in for the IFTTT Connect Button SDK's IftttConnectButton (com.ifttt:connect-button, not
 * served by any registry here): only the view type ButterKnife binds in IftttConnectActivity (a
 * LinearLayout with the inflater's (Context, AttributeSet) constructor); no IFTTT flow.
 */
package com.ifttt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IftttConnectButton extends LinearLayout {

    public IftttConnectButton(Context context) {
        this(context, null);
    }

    public IftttConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
