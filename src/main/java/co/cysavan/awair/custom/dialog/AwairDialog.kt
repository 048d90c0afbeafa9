/*
 * Shows a dialog from the dialog_awair layout in which the icon and five optional texts each fill
 * one view, and a null value hides that view instead. The constructor stores the values and
 * onCreate applies them. The cancel button and the footer view dismiss the dialog through listener
 * classes, while the OK button gets no listener here and is exposed through getOkButton.
 */
package co.cysavan.awair.custom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

open class AwairDialog(
    context: Context,
    private val icon: Drawable?,
    private val title: String?,
    private val description: String?,
    private val cancelText: String?,
    private val okText: String?,
    private val footer: String?) : Dialog(context) {

    // Below variables annotated with @BindView (ButterKnife),
    // will be null right after the constructor is called
    // Thus lateinit should be used
    @BindView(R.id.dialog_image)
    lateinit var dialogImage: ImageView
    @BindView(R.id.dialog_title)
    lateinit var dialogTitle: AwairTextView
    @BindView(R.id.dialog_description)
    lateinit var dialogDescription: AwairTextView
    @BindView(R.id.dialog_cancel_btn)
    lateinit var dialogCancelBtn: Button
    @BindView(R.id.dialog_ok_btn)
    lateinit var dialogOkBtn: Button
    @BindView(R.id.dialog_ok)
    lateinit var dialogOk: AwairTextView
    @BindView(R.id.dialog_below_bar)
    lateinit var dialogBelowBar: View



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_awair)

        // Must follow setContentView because binding looks views up in the inflated layout, and
        // the lateinit views throw if they are read before this call.
        ButterKnife.bind(this)

        // GONE rather than INVISIBLE, so a missing part takes no space; an empty string is not
        // null, so its view stays shown but blank.
        if(icon == null) dialogImage.visibility = View.GONE else dialogImage.setImageDrawable(icon)
        if(title == null) dialogTitle.visibility = View.GONE else dialogTitle.text = title
        if(description == null) dialogDescription.visibility = View.GONE else dialogDescription.text = description
        if(cancelText == null) dialogCancelBtn.visibility = View.GONE else dialogCancelBtn.text = cancelText
        if(okText == null) dialogOkBtn.visibility = View.GONE else dialogOkBtn.text = okText
        // With a footer the bar below is hidden, without one the footer view is hidden
        if(footer == null) dialogOk.visibility = View.GONE else { dialogBelowBar.visibility = View.GONE; dialogOk.text = footer }

        dialogCancelBtn.setOnClickListener(CancelClickListener(this))
        dialogOk.setOnClickListener(OkClickListener(this))
    }

    /**
     * Reads a lateinit view, so it throws UninitializedPropertyAccessException if called before
     * onCreate has run, which happens on show().
     */
    fun getOkButton(): Button = dialogOkBtn

    /**
     * Has the same ordering rule as getOkButton; the combined flags center each text both across
     * and down.
     */
    fun centerTexts() {
        dialogTitle.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        dialogDescription.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }
}
