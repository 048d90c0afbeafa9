/*
 * Shows the people invited to one space and lets the user invite or remove them. onCreate binds
 * views, injects the presenter through the invitation subcomponent, reads the space from the
 * intent and asks the presenter to load the list. Results come back through showInvitedPeople and
 * showInviteSuccess. Invite and delete go through SpaceInvitationDialog, whose onSend and onDelete
 * callbacks call the presenter with the stored space id.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.model.spaceroom.DeviceLocation
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter.InvitationDeleteListener
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter.SpaceInvitationItemAdapter
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter.SpaceInvitationItemModel
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog.DialogType
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog.SpaceInvitationDialog
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog.SpaceInvitationDialogListener
import javax.inject.Inject

class SpaceInvitationActivity : BaseActivity(), SpaceInvitationView, SpaceInvitationDialogListener, InvitationDeleteListener {

    @BindView(R.id.space_room_invitation_owner_email)
    lateinit var ownerEmail: AwairTextView
    @BindView(R.id.space_room_invitation_people_list)
    lateinit var peopleList: RecyclerView
    @BindView(R.id.space_room_invitation_back)
    lateinit var backBtn: ImageView
    @BindView(R.id.space_room_invitation_invite_btn_layout)
    lateinit var inviteButton: View

    @Inject
    internal lateinit var presenter: SpaceInvitationPresenter

    private lateinit var invitationAdapter: SpaceInvitationItemAdapter
    /**
     * Null when the intent has no "INTENT_DEVICELOCATION" extra. In that case onCreate and
     * onRestart skip loading, while onInvitationDelete, onSend and onDelete assert that it is set.
     */
    private var deviceLocation: DeviceLocation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_space_invitation)
        // Binding must come before any use of the lateinit view fields below.
        ButterKnife.bind(this)

        // Injection must finish before the presenter is used further down. This activity is bound
        // as the activity, the view and the source of the lifecycle stream that the presenter's
        // requests are tied to.
        val builder = AwairApplication.getApplicationComponent().getSpaceInvitationBuilder()
        builder.setActivity(this)
        builder.setLifecycle(lifecycle())
        builder.setView(this)
        builder.build().inject(this)

        if (intent != null) {
            deviceLocation = intent.getParcelableExtra("INTENT_DEVICELOCATION")
        }

        if (deviceLocation != null) {
            ownerEmail.setText(deviceLocation!!.ownerEmail)
            presenter.loadInvitedPeople(deviceLocation!!.id)
        }
        backBtn.setOnClickListener(BackClickListener(this))
        inviteButton.setOnClickListener(InviteClickListener(this))
    }

    /**
     * Reloads the list each time the activity comes back from the stopped state. The first start
     * needs no reload here because onCreate already loads.
     */
    override fun onRestart() {
        super.onRestart()
        if (deviceLocation != null) {
            presenter.loadInvitedPeople(deviceLocation!!.id)
        }
    }

    override fun showInvitedPeople(invitationModels: List<SpaceInvitationItemModel>) {
        // Each call builds a new adapter from the full list rather than updating the old one, so
        // every reload replaces the whole list.
        invitationAdapter = SpaceInvitationItemAdapter(this, this, invitationModels)

        peopleList.setHasFixedSize(true)
        peopleList.setAdapter(invitationAdapter)
        peopleList.setLayoutManager(LinearLayoutManager(this))
    }

    override fun showInviteSuccess() {
        Toast.makeText(this, getString(R.string.space_invitation_invite_success_message), Toast.LENGTH_SHORT).show()
    }

    override fun onInvitationDelete(email: String) {
        // Only opens a delete-mode dialog with the email and the space name; the request itself is
        // sent from onDelete.
        SpaceInvitationDialog(this, this, DialogType.DELETE, email, deviceLocation!!.getName()).show()
    }

    override fun onSend(email: String) {
        // The owner of the space is not invited
        if (email != ownerEmail.text) {
            presenter.invitePerson(email, deviceLocation!!.id)
        }
    }

    override fun onDelete(email: String) {
        presenter.deleteInvitedPerson(email, deviceLocation!!.getId())
    }
}
