/*
 * Shows a centered toast with a custom layout and a localized light typeface; it is short unless
 * isLong is set. Null text or a null context returns before anything is inflated.
 */
package co.cysavan.awair.util;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import co.cysavan.awair.R;

import java.util.ArrayList;
import java.util.List;

public class ToastUtil {

    public static void showToast(final Context context, final String text, boolean isLong) {
        // Uses a one-element list so the delayed lambda can change the flag, which it could not do
        // with a captured local boolean.
        final List<Boolean> isShowing = new ArrayList<>(1);
        isShowing.add(false);

        if (text == null || context == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.awair_toast, null);

        final TextView tv = (TextView) layout.findViewById(R.id.tv_toast);
        final Toast toast = new Toast(context);

        tv.setText(text);

        tv.setTypeface(TypefaceManager.getLocalizedLightTypeface());

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        if (isLong) {
            toast.setDuration(Toast.LENGTH_LONG);
        }

        toast.setView(layout);

        if (!isShowing.get(0)) {
            isShowing.set(0, true);
            toast.show();

            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one, such as the main thread. The posted callback clears the flag after two
            // seconds.
            Handler h = new Handler();
            h.postDelayed(() -> {
                Boolean b = isShowing.set(0, false);
            }, 2000);
        }
    }
}
