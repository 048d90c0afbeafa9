/*
 * Passes a click through only when more than two seconds have passed since the last accepted
 * click; rejected clicks call close instead.
 */
package co.cysavan.awair.util;

public class ClickDebouncer {
    private DebounceListener listener;
    private static final long CLICK_TIME_INTERVAL = 2000;
    private long lastClickTime = 0;

    public interface DebounceListener {
        void onDebouncedClick();
        void close();
    }

    public ClickDebouncer(DebounceListener listener){
        this.listener = listener;
    }

    public void handleClick(){
        // lastClickTime starts at 0, so the first click passes. For example, after a click
        // accepted at 10000 ms, a click at 11500 closes and one at 12001 passes.
        if(System.currentTimeMillis() > lastClickTime + CLICK_TIME_INTERVAL){
            lastClickTime = System.currentTimeMillis();
            listener.onDebouncedClick();
        } else if(System.currentTimeMillis() <= lastClickTime + CLICK_TIME_INTERVAL){
            listener.close();
            return;
        }
    }
}
