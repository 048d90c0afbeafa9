/*
 * Stand-in for RxActivityResult 0.4's Result (com.github.VictorAlbertos:RxActivityResult, not served
 * by any registry here): only resultCode(), the one member the app reads.
 */
package rx_activity_result;

import android.app.Activity;

public class Result<T extends Activity> {
    private final int resultCode;

    Result(int resultCode) {
        this.resultCode = resultCode;
    }

    public int resultCode() {
        return resultCode;
    }
}
