/*
 * Stand-in for the IFTTT Connect Button SDK's ConnectResult (com.ifttt:connect-button, not served
 * by any registry here): fromIntent(Intent) reads the data Uri of the intent the IFTTT flow
 * returns to the app. The query parameter names ("next_step", "user_token") and step values are
 * this stand-in's assumption. Parcelable, so it can travel as an Intent extra.
 */
package com.ifttt;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectResult implements Parcelable {

    public enum NextStep {
        Complete, Error, Unknown
    }

    public final NextStep nextStep;
    public final String userToken;

    ConnectResult(NextStep nextStep, String userToken) {
        this.nextStep = nextStep;
        this.userToken = userToken;
    }

    public static ConnectResult fromIntent(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || data.isOpaque()) {
            return new ConnectResult(NextStep.Unknown, null);
        }
        String step = data.getQueryParameter("next_step");
        NextStep nextStep = "complete".equals(step) ? NextStep.Complete
                : "error".equals(step) ? NextStep.Error : NextStep.Unknown;
        return new ConnectResult(nextStep, data.getQueryParameter("user_token"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextStep.name());
        dest.writeString(userToken);
    }

    public static final Creator<ConnectResult> CREATOR = new Creator<ConnectResult>() {
        @Override
        public ConnectResult createFromParcel(Parcel in) {
            return new ConnectResult(NextStep.valueOf(in.readString()), in.readString());
        }

        @Override
        public ConnectResult[] newArray(int size) {
            return new ConnectResult[size];
        }
    };
}
