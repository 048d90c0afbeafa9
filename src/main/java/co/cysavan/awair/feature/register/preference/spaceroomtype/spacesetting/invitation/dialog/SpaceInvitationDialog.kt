/*
 * Builds one dialog layout in one of two modes chosen by DialogType: SEND shows a text field for a
 * new invitee, and DELETE shows a confirmation naming an existing one. onCreate inflates the
 * layout, binds the views, and then shows or hides the send, delete and input views for the mode.
 * The three buttons get listener objects that read this dialog's spaceInvitationDialogListener,
 * email and editText, which is why those fields are internal. The listener decides what sending or
 * deleting actually does.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.util.LocaleUtil

class SpaceInvitationDialog(
    context: Context,
    internal val spaceInvitationDialogListener: SpaceInvitationDialogListener,
    private val dialogType: DialogType,
    internal val email: String?,
    private val name: String?
) : Dialog(context) {
    @BindView(R.id.dialog_title) lateinit var dialogTitle: AwairTextView
    @BindView(R.id.dialog_text) lateinit var dialogText: AwairTextView
    @BindView(R.id.cancel) lateinit var cancelBtn: AwairTextView
    @BindView(R.id.send) lateinit var sendBtn: AwairTextView
    @BindView(R.id.delete) lateinit var deleteBtn: AwairTextView
    @BindView(R.id.edit_text) lateinit var editText: EditText

    /**
     * The bound view fields stay uninitialized until this runs. setContentView must come before
     * ButterKnife.bind so the ids can be found in the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite_people)
        // A transparent window background lets only the layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ButterKnife.bind(this)
        if (dialogType == DialogType.SEND) {
            // Focuses the input and forces the soft keyboard open so an email can be typed right
            // away.
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            sendBtn.visibility = View.VISIBLE
            deleteBtn.visibility = View.GONE
            dialogTitle.text = context.getString(R.string.space_invitation_invite_people)
            editText.visibility = View.VISIBLE
            dialogText.text = context.getString(R.string.space_invitation_dialog_invite_text)
        } else if (dialogType == DialogType.DELETE) {
            sendBtn.visibility = View.GONE
            deleteBtn.visibility = View.VISIBLE
            dialogTitle.text = context.getString(R.string.space_invitation_delete_people)
            editText.visibility = View.GONE
            // The order of the format arguments depends on the locale
            if (LocaleUtil.isKorean() || LocaleUtil.isJapanese()) {
                // For example, with name N and email E, Korean or Japanese passes (N, E) and other
                // locales pass (E, N) into the same string resource.
                dialogText.text = String.format(context.getString(R.string.space_invitation_dialog_delete_text), name, email)
            } else {
                dialogText.text = String.format(context.getString(R.string.space_invitation_dialog_delete_text), email, name)
            }
            dialogText.gravity = Gravity.CENTER
            deleteBtn.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        // All three listeners are set in both modes; a button hidden with GONE simply cannot be
        // clicked.
        cancelBtn.setOnClickListener(DialogCancelClickListener(this))
        sendBtn.setOnClickListener(DialogSendClickListener(this))
        deleteBtn.setOnClickListener(DialogDeleteClickListener(this))
    }
}
