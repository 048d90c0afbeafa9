package co.cysavan.awair.base;

import android.os.Bundle;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.bundle.BundleProvider;

import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * Base of the app's dialog fragments: they bind their subscriptions to lifecycle(), the
 * FragmentEvent observable of RxAppCompatDialogFragment, and hand their arguments to their modules.
 */
public abstract class BaseDialogFragment extends RxAppCompatDialogFragment implements BundleProvider {

    private BundleArgs argumentsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in BaseFragment: the dialog's modules read its arguments through getArgs().
        argumentsStore = new BundleArgs(savedInstanceState, getArguments());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(argumentsStore.getBundle());
    }

    @Override
    public BundleArgs getArgs() {
        return argumentsStore;
    }
}
