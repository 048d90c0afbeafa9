/*
 * Stand-in for the IFTTT Connect Button SDK's IftttConnectButton (com.ifttt:connect-button, not
 * served by any registry here): the view type ButterKnife binds in IftttConnectActivity (a
 * LinearLayout with the inflater's (Context, AttributeSet) constructor), set up with a connection,
 * the user's e-mail and IFTTT user token; a tap opens IFTTT's page for the connection (a VIEW
 * intent; the page's address and query names are this stand-in's assumption), which comes back at
 * the redirect Uri; the ConnectResult of the way back shows as connected or failed.
 */
package com.ifttt.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ifttt.ConnectResult;

public class IftttConnectButton extends LinearLayout {

    private final TextView text;

    public IftttConnectButton(Context context) {
        this(context, null);
    }

    public IftttConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void setup(String connectionId, String email, String userToken, Uri redirectUri) {
        text.setText("Connect");
        setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://ifttt.example/connections/" + connectionId).buildUpon()
                        .appendQueryParameter("email", email)
                        .appendQueryParameter("user_token", userToken)
                        .appendQueryParameter("redirect_uri", redirectUri.toString()).build())));
    }

    public void setConnectResult(ConnectResult result) {
        text.setText(result.nextStep == ConnectResult.NextStep.Complete ? "Connected" : "Connection failed");
    }
}
