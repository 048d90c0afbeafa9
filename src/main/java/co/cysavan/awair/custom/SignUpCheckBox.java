/*
 * Checkbox made of a RelativeLayout holding one centred 16dp image. Every click on the layout
 * flips checked and swaps between the checked and unchecked drawables. It then reports the new
 * state to the listener, if one is set.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.cysavan.awair.R;

public class SignUpCheckBox extends RelativeLayout implements View.OnClickListener {
    /**
     * Starts false and is changed only by onClick.
     */
    private boolean checked;

    private ImageView checkImage;

    private OnCheckedChangeListener listener;

    public SignUpCheckBox(Context context) {
        // Constructors chain down to the three-argument one, which does all the setup.
        this(context, null);
    }

    public SignUpCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.checked = false;

        initViews(context);

        // The whole layout, not just the image, receives clicks.
        setOnClickListener(this);
    }

    private void initViews(Context context) {

        checkImage = new ImageView(context);
        checkImage.setImageResource(R.drawable.ic_su_cb_unchecked);
        // 16dp converted to pixels, e.g. 32px at density 2.
        LayoutParams rlp = new LayoutParams((int) (16 * context.getResources().getDisplayMetrics().density),
                (int) (16 * context.getResources().getDisplayMetrics().density));
        rlp.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        checkImage.setLayoutParams(rlp);

        addView(checkImage);

    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onClick(View v) {
        if (checked) {
            checked = false;
            if (checkImage != null)
                checkImage.setImageResource(R.drawable.ic_su_cb_unchecked);
        } else {
            checked = true;
            if (checkImage != null)
                checkImage.setImageResource(R.drawable.ic_su_cb_checked);
        }
        // The listener sees the state after the image has changed.
        if (listener != null)
            listener.onCheckedChanged(checked);
    }

    public void setOnCheckedListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the new state after each click.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

}
