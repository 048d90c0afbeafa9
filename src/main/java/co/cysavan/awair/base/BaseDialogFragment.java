package co.cysavan.awair.base;

import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * Base of the app's dialog fragments: they bind their subscriptions to lifecycle(), the
 * FragmentEvent observable of RxAppCompatDialogFragment.
 */
public abstract class BaseDialogFragment extends RxAppCompatDialogFragment {
}
