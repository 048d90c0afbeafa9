/*
 * Tracks load state for a fragment whose data should load only once its view exists.
 * loadWhenVisible either loads now or defers until onActivityCreated. loadData records the state,
 * and resetLoadState and onStop clear the in-progress flag.
 */
package co.cysavan.awair;

import android.os.Bundle;

/**
 * view가 만들어진 뒤에 loadData를 부르도록 지연시키는 fragment
 */

public class LazyLoadFragment extends BaseFragment {

    private boolean hasLoaded = false;
    private boolean pendingLoad = false;
    private boolean loadStarted = false;
    private boolean loadInProgress = false;

    /**
     * A call made before the view exists only sets pendingLoad. onActivityCreated then replays the
     * call once the view is created.
     */
    public void loadWhenVisible() {
        // view가 없을경우 뷰가 만들어졌을 때 다시 call
        if (getView() == null) {
            pendingLoad = true;
            return;
        }

        // 뷰가 이미 만들어진 경우.
        loadData();
    }

    /**
     * Re-entry is ignored while loadInProgress is true. Once set, hasLoaded stays true for the
     * life of the instance.
     */
    public void loadData() {
        if (loadInProgress)
            return;

        loadInProgress = true;
        if (!hasLoaded) {
            hasLoaded = true;
        }
        loadStarted = true;
    }

    /**
     * Clears the started and in-progress flags so the next loadData call can proceed. hasLoaded is
     * left unchanged.
     */
    public void resetLoadState() {
        this.loadStarted = false;
        this.loadInProgress = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (pendingLoad) {
            pendingLoad = false;
            loadWhenVisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping clears loadInProgress, so a load left unfinished at onStop does not block the
        // next loadData call.
        if (loadInProgress) {
            loadInProgress = false;
        }
    }
}
