/*
 * Shows a notice popup with an optional title, description, remote image and dismiss button.
 * newInstance stores the four values in the argument bundle, and onCreateDialog reads them back.
 * It then inflates the notice layout and fills only the parts whose values are present. The image
 * is fetched by URL through Glide, and the button is wired to onClick only when asked for. The
 * dialog is built with AlertDialog.Builder and given a custom window animation style.
 */
package co.cysavan.awair.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.util.StringUtil;

public class NoticeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These are filled from the argument bundle in onCreateDialog, not in newInstance, so the
     * bundle is the only source of truth.
     */
    private String title;
    private String description;
    private String imageUrl;
    private Boolean showButton;


    /**
     * The keys written here must match the ones read in onCreateDialog. Arguments are kept by the
     * framework when it recreates the fragment.
     */
    static public NoticeDialogFragment newInstance(String title, String description,
                                                   String imageUrl, boolean showButton) {

        NoticeDialogFragment fragment = new NoticeDialogFragment();

        Bundle args = new Bundle();

        args.putString("KEY_TITLE", title);
        args.putString("KEY_DESC", description);
        args.putString("KEY_IMAGE", imageUrl);
        args.putBoolean("KEY_BTN", showButton);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only the dismiss button registers this listener, and only when showButton is set.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_notice, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.notice_dialog_image);
        TextView titleView = (AwairTextView) view.findViewById(R.id.notice_dialog_title);
        TextView descView = (AwairTextView) view.findViewById(R.id.notice_dialog_desc);


        View dismissButton = view.findViewById(R.id.notice_dialog_dismiss_btn);

        Bundle args = getArguments();

        if (args != null) {
            title = args.getString("KEY_TITLE");
            description = args.getString("KEY_DESC");
            imageUrl = args.getString("KEY_IMAGE");
            showButton = args.getBoolean("KEY_BTN");
        }

        // A null or empty title or description leaves whatever text the layout defines.
        if (!StringUtil.isNullOrEmpty(title)) {
            titleView.setText(title);
        }

        if (!StringUtil.isNullOrEmpty(description)) {
            descView.setText(description);
        }

        if (!StringUtil.isNullOrEmpty(imageUrl)) {

            // Glide decodes the URL's image as a bitmap and sets it on imageView asynchronously,
            // tied to the activity's lifecycle.
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(getActivity()).asBitmap();
            requestBuilder.load(new com.bumptech.glide.load.model.GlideUrl(imageUrl));
            requestBuilder.into(imageView);

        }

        // Without the flag the button keeps the layout's own visibility and gets no click
        // listener.
        if (showButton) {
            dismissButton.setVisibility(View.VISIBLE);
            dismissButton.setOnClickListener(this);
        }

        builder.setView(view);

        Dialog dialog = builder.create();

        // The window exists only after create(), so the animation style is set here rather than on
        // the builder.
        dialog.getWindow().getAttributes().windowAnimations = R.style.AwairPopupOut;

        return dialog;
    }

}
