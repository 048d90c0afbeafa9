/*
 * Provides a base fragment that logs each lifecycle callback, owns a loading dialog, and keeps a
 * BundleArgs built from the saved state and the fragment arguments. The args are written back into
 * the saved-state bundle, so they survive recreation through onCreate. Subclasses read the args
 * through getArgs().
 */
package co.cysavan.awair;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.bundle.BundleProvider;
import co.cysavan.awair.util.tag.Tag2;
import co.cysavan.awair.util.tag.TagFactory;
import co.cysavan.awair.widget.LoadingDialog;

public abstract class BaseFragment
        extends com.trello.rxlifecycle.components.support.RxFragment
        implements BundleProvider {

    private BundleArgs argumentsStore;
    /**
     * The logger is tagged with the runtime subclass, so every log line names the concrete
     * fragment.
     */
    protected final Tag2 logger = TagFactory.tagFor(getClass());
    protected LoadingDialog loadingDialog;


    /**
     * 로딩 다이얼로그 show, hide 는 프래그먼트가 액티비티에 포함될 때에만 사용한다.
     * 아래 method 를 사용해야 한다
     */
    public void hideLoadingDialog() {
        // loadingDialog is created in onCreate, so these methods assume onCreate has already run.
        // The isAdded check skips dialog calls while the fragment is not attached to an activity.
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    public void showLoadingDialog() {
        if (isAdded()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logger.log("onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.log("onCreate()");

        loadingDialog = new LoadingDialog(getContext());
        // Combines the restored state with the original arguments, so getArgs() works both on
        // first creation and after recreation.
        argumentsStore = new BundleArgs(savedInstanceState, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger.log("onCreateView()");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a finishing
        // window.
        loadingDialog.dismiss();
        super.onDestroy();
        logger.log("onDestroy()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logger.log("onDestroyView()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logger.log("onDetach()");
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.log("onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.log("onResume()");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the args bundle into the saved state, and the BundleArgs constructor in onCreate
        // reads it back on restore.
        outState.putAll(argumentsStore.getBundle());
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.log("onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.log("onStop()");
    }

    @Override
    public BundleArgs getArgs() {
        return argumentsStore;
    }
}
