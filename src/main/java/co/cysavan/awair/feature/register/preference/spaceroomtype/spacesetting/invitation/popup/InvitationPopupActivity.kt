/*
 * Shows a popup whose invite and no-thanks buttons close it with different result codes, and sizes
 * its text block from a placeholder view once layout is done.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import javax.inject.Inject

class InvitationPopupActivity : BaseActivity(), InvitationPopupView {

    @Inject lateinit var presenter: InvitationPopupPresenter

    @BindView(R.id.blank) lateinit var blank : View
    @BindView(R.id.inviteButton) lateinit var inviteButton : AwairTextView
    @BindView(R.id.noThanksButton) lateinit var noThanksButton : RelativeLayout
    @BindView(R.id.textContainer) lateinit var textContainer : LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invitation_popup)

        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this)

        // Passes this activity as both Activity and view, plus its lifecycle stream, then fills
        // the presenter field.
        AwairApplication.getApplicationComponent()
                .getInvitationPopupBuilder()
                .bindActivity(this)
                .bindLifecycle(lifecycle())
                .bindView(this)
                .build()
                .inject(this)

        inviteButton.setOnClickListener(InviteClickListener(this))
        noThanksButton.setOnClickListener(NoThanksClickListener(this))
    }

    /**
     * Runs whenever focus is gained or lost. View heights are still zero during onCreate, so they
     * are read here instead.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Margins are derived from the placeholder's height before it is hidden
        textContainer.layoutParams = (textContainer.layoutParams as LinearLayout.LayoutParams).apply {
            // The height is halved with integer division first. A 301 px placeholder gives 150, so
            // top is 75 and bottom is 52 (52.5 truncated).
            topMargin = ((blank.height / 2).toDouble() * 0.5).toInt()
            bottomMargin = ((blank.height / 2).toDouble() * 0.35).toInt()
        }

        blank.visibility = View.GONE

        inviteButton.visibility = View.VISIBLE
    }
}
