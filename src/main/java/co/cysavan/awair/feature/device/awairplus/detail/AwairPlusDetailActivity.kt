/*
 * Shows the detail screen for one Awair Plus integration partner, chosen by a serializable extra
 * in the launching intent. onCreate inflates and binds the views and injects the presenter. It
 * then reads either a ShortcutPartner or an AwairPlusDeviceType extra, which decides the bind
 * method that sets the badge, the title and six string lists from resources. The presenter turns
 * those lists into description and support rows, and IFTTT-style entries also get a shortcut list.
 * Row taps come back through the two listener interfaces and open an external link, the Nest web
 * view or the IFTTT connect screen.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.feature.device.awairplus.adapter.AwairPlusDeviceType
import co.cysavan.awair.feature.device.awairplus.adapter.ShortcutPartner
import co.cysavan.awair.feature.device.awairplus.detail.adapter.AwairPlusDescriptionItemAdapter
import co.cysavan.awair.feature.device.awairplus.detail.adapter.AwairPlusDetailItemClickListener
import co.cysavan.awair.feature.device.awairplus.detail.adapter.AwairPlusShortcutItemAdapter
import co.cysavan.awair.feature.device.awairplus.detail.adapter.AwairPlusShortcutItemClickListener
import co.cysavan.awair.feature.device.awairplus.detail.adapter.AwairPlusSupportItemAdapter
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity
import co.cysavan.awair.feature.nest.NestWebViewActivity
import javax.inject.Inject

/**
 * Awair Plus Detail 画面。
 */
class AwairPlusDetailActivity : BaseActivity(), AwairPlusDetailView, AwairPlusDetailItemClickListener, AwairPlusShortcutItemClickListener {

    //=========================================================
    // ButterKnife
    //=========================================================

    @BindView(R.id.back_btn) lateinit var backBtn: View
    @BindView(R.id.type_text) lateinit var typeText: AwairTextView
    /**
     * Its background is replaced by the badge drawable of whichever partner or device type
     * onCreate selects.
     */
    @BindView(R.id.badge) lateinit var badge: View
    @BindView(R.id.description_list) lateinit var descriptionRecyclerView: RecyclerView
    @BindView(R.id.support_list) lateinit var supportRecyclerView: RecyclerView

    // Shortcut
    @BindView(R.id.shortcut_container) lateinit var shortcutContainer: View
    /**
     * Its adapter is set in one of two places: by bindIfttt for the IFTTT partner itself, or by
     * onCreate for an AwairPlusDeviceType with that type's own shortcuts.
     */
    @BindView(R.id.shortcuts) lateinit var shortcutRecyclerView: RecyclerView

    // Powered by IFTTT
    @BindView(R.id.powered_by_ifttt) lateinit var poweredByIfttt: AwairTextView

    //=========================================================
    // Fields
    //=========================================================

    // Injectors
    @Inject lateinit var presenter: AwairPlusDetailDataSource

    /**
     * The six lists are filled together from string-array resources by whichever bind method runs.
     * onCreate reads them all afterwards, and reading a lateinit list that was never assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var details: MutableList<String>
    private lateinit var detailDescriptions: MutableList<String>
    private lateinit var detailMores: MutableList<String>
    private lateinit var detailLinks: MutableList<String>
    /**
     * These two lists go to getSupportItems, while the first four go to getDetailItems.
     */
    private lateinit var detailSupports: MutableList<String>
    private lateinit var detailSupportLinks : MutableList<String>

    /**
     * Set from the AWAIR_PLUS_ITEM_TYPE extra; when that extra is present, shortcutItemType stays
     * null, so only one of the two is ever non-null.
     */
    private var itemType : ShortcutPartner? = null
    /**
     * Set only when AWAIR_PLUS_ITEM_TYPE is absent. bindIfttt checks it to decide whether to set
     * up the IFTTT badge and full shortcut list itself or leave that to onCreate.
     */
    private var shortcutItemType : AwairPlusDeviceType? = null
    /**
     * Read from KEY_DEVICE_TYPE. bindIfttt compares it with the Glow models, and openNestWebView
     * forwards it.
     */
    private lateinit var deviceType: DeviceModel
    /**
     * Falls back to 0 when the intent carries no KEY_DEVICE_ID.
     */
    private var deviceId: Int = 0

    //=========================================================
    // Methods
    //=========================================================
    /**
     * bindGoogleHome。
     */
    private fun bindGoogleHome() {
        // ロゴをセット。
        badge.setBackgroundResource(R.drawable.badge_googlehome)

        // Typeをセット。
        typeText.setText(R.string.awair_plus_google_home)

        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_google_home).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_google_home).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_google_home_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_google_home).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_google_home).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_google_home_support_links).toMutableList()
    }

    /**
     * bindGoogleAssistant。
     */
    private fun bindGoogleAssistant() {
        // ロゴをセット。
        badge.setBackgroundResource(R.drawable.badge_googleassistant)

        // Typeをセット。
        typeText.setText(R.string.awair_plus_google_assistant)

        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_google_assistant).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_google_assistant).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_google_assistant_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_google_assistant).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_google_assistant).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_google_assistant_support_links).toMutableList()
    }

    /**
     * bindAmazonAlexa。
     */
    private fun bindAmazonAlexa() {
        // ロゴをセット。
        badge.setBackgroundResource(R.drawable.badge_alexa)

        // Typeをセット。
        typeText.setText(R.string.awair_plus_amazon_alexa)

        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_amazon_alexa).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_amazon_alexa).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_alexa_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_amazon_alexa).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_amazon_alexa).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_alexa_support_links).toMutableList()
    }

    /**
     * bindIfttt。
     */
    private fun bindIfttt() {
        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_ifttt).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_ifttt).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_ifttt_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_ifttt).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_ifttt).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_ifttt_support_links).toMutableList()
        // For AWAIR_GLOW and AWAIR_GLOW_C the first support link is dropped: entry 1 is copied
        // over entry 0 and then index 1 is removed, so links [a, b, c] become [b, c]. The IFTTT
        // support-links array needs at least two entries, or these calls throw
        // IndexOutOfBoundsException.
        if(deviceType == DeviceModel.AWAIR_GLOW || deviceType == DeviceModel.AWAIR_GLOW_C) {
            detailSupportLinks.set(0, detailSupportLinks[1])
            detailSupportLinks.removeAt(1)
        }
        // ショートカットを表示する。
        shortcutContainer.visibility = View.VISIBLE
        // A null shortcutItemType means the screen was opened for the IFTTT partner itself, so the
        // IFTTT badge, title and every shortcut are set here. For an AwairPlusDeviceType, onCreate
        // has already set the badge and title and builds the filtered shortcut list after this
        // call returns.
        if (shortcutItemType == null) {
            // ロゴをセット。
            badge.setBackgroundResource(R.drawable.badge_ifttt)

            // Typeをセット。
            typeText.setText(R.string.awair_plus_ifttt)
            // ショートカットを取得。
            val shortcuts = presenter.getShortcuts()

            // ショートカットのセットアップ。
            val shortcutAdapter = AwairPlusShortcutItemAdapter(this, shortcuts, this)
            shortcutRecyclerView.setHasFixedSize(true)
            shortcutRecyclerView.adapter = shortcutAdapter
            shortcutRecyclerView.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * Same pattern as the other non-IFTTT bind methods: badge, title, then the six Kakao Home
     * arrays. Like them, it never touches shortcutContainer, so the shortcut section keeps
     * whatever visibility the layout gives it.
     */
    private fun bindKakaoHome() {
        // ロゴをセット。
        badge.setBackgroundResource(R.drawable.badge_kakaohome)

        // Typeをセット。
        typeText.setText(R.string.awair_plus_kakaohome)

        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_kakaohome).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_kakaohome).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_kakaohome_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_kakaohome).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_kakaohome).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_kakaohome_support_links).toMutableList()
    }

    /**
     * bindNest。
     */
    private fun bindNest() {
        // ロゴをセット。
        badge.setBackgroundResource(R.drawable.badge_nest)

        // Typeをセット。
        typeText.setText(R.string.awair_plus_nest)

        // 配列をセット。
        details = resources.getStringArray(R.array.awair_plus_detail_nest).toMutableList()
        detailDescriptions = resources.getStringArray(R.array.awair_plus_detail_description_nest).toMutableList()
        detailLinks = resources.getStringArray(R.array.awair_plus_detail_nest_app_links).toMutableList()
        detailMores = resources.getStringArray(R.array.awair_plus_detail_more_nest).toMutableList()
        detailSupports = resources.getStringArray(R.array.awair_plus_detail_support_nest).toMutableList()
        detailSupportLinks = resources.getStringArray(R.array.awair_plus_detail_nest_support_links).toMutableList()
    }

    /**
     * Nest Web View画面を開く。
     */
    private fun openNestWebView() {
        // Nest web view画面を開く。
        val intent = Intent(this, NestWebViewActivity::class.java).apply {
            // NestWebViewActivity has to read these extras with exactly the same key strings.
            // deviceType travels as a Serializable enum value, and deviceId may be the fallback 0.
            putExtra("co.cysavan.awair.feature.nest.list.NestWebViewActivity.device_id", deviceId)
            putExtra("co.cysavan.awair.feature.nest.list.NestWebViewActivity.device_type", deviceType)
        }
        startActivity(intent)
    }

    //=========================================================
    // AppCompatActivity
    //=========================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the inflated layout. The bind methods below write to those views, so they also have to
        // run after binding.
        super.onCreate(savedInstanceState)
        // レイアウトをセット。
        setContentView(R.layout.activity_awair_plus_detail)

        // ButterKnifeを適用。
        ButterKnife.bind(this)

        // Daggerが生成したクラスを呼び出す。
        val builder = AwairApplication.getApplicationComponent().getAwairPlusDetailBuilder()
        // The component builder receives the activity, its lifecycle and this activity as the view
        // before build(). presenter is assigned only by inject, so no presenter call may come
        // earlier in onCreate.
        builder.bindActivity(this)
        builder.bindLifecycle(lifecycle())
        builder.bindView(this)
        builder.build().inject(this)

        // One of the two type extras is expected. If AWAIR_PLUS_ITEM_TYPE is missing, the shortcut
        // type is cast to a non-null type without a check, so an intent carrying neither extra
        // throws at that cast.
        val itemSerializableExtra = intent.getSerializableExtra("AWAIR_PLUS_ITEM_TYPE")
        if (itemSerializableExtra == null)
            shortcutItemType = intent.getSerializableExtra("AWAIR_PLUS_SHORTCUT_ITEM_TYPE") as AwairPlusDeviceType
        else
            itemType = itemSerializableExtra as ShortcutPartner
        // KEY_DEVICE_TYPE is cast the same way, so every launching intent must carry it.
        deviceType = intent.getSerializableExtra(KEY_DEVICE_TYPE) as DeviceModel
        deviceId = intent.getIntExtra(KEY_DEVICE_ID, 0)

        // 選択したアイテムに基づき、初期化を実行。
        itemType?.let { item ->
            when (item) {
                // GOOGLE maps to the Assistant binding and GOOGLEHOME to the Home binding; the two
                // use different badge, title and array resources.
                ShortcutPartner.GOOGLE -> bindGoogleAssistant()
                ShortcutPartner.AMAZON -> bindAmazonAlexa()
                // On this path shortcutItemType is null, so bindIfttt also shows the IFTTT badge
                // and fills the shortcut list with every shortcut from getShortcuts.
                ShortcutPartner.IFTTT -> bindIfttt()
                ShortcutPartner.NEST -> bindNest()
                ShortcutPartner.KAKAOHOME -> bindKakaoHome()
                ShortcutPartner.GOOGLEHOME -> bindGoogleHome()
            }
        } ?: shortcutItemType?.let { type ->
            // IFTTTと同様の処理を実行
            poweredByIfttt.visibility = View.VISIBLE

            // Runs only when itemType is null, because the let above yields a non-null Unit
            // whenever itemType is set. The device badge and title are set first, and bindIfttt
            // then loads the IFTTT arrays without overwriting them.
            when (type) {
                AwairPlusDeviceType.ECOBEE -> {
                    // ロゴをセット。
                    badge.setBackgroundResource(R.drawable.badge_ecobee)
                    // Typeをセット。
                    typeText.text = getString(R.string.awair_plus_ecobee)
                }
                AwairPlusDeviceType.BLUEAIR -> {
                    // ロゴをセット。
                    badge.setBackgroundResource(R.drawable.badge_blueair)
                    // Typeをセット。
                    typeText.text = getString(R.string.awair_plus_blueair)
                }
                AwairPlusDeviceType.WEMO -> {
                    // ロゴをセット。
                    badge.setBackgroundResource(R.drawable.badge_wemo)
                    // Typeをセット。
                    typeText.text = getString(R.string.awair_plus_wemo)
                }
                AwairPlusDeviceType.HONEYWELLHOME -> {
                    // ロゴをセット。
                    badge.setBackgroundResource(R.drawable.badge_honeywellhome)
                    // Typeをセット。
                    typeText.text = getString(R.string.awair_plus_honeywellhome)
                }
                AwairPlusDeviceType.IROBOT -> {
                    // ロゴをセット。
                    badge.setBackgroundResource(R.drawable.badge_irobot)
                    // Typeをセット。
                    typeText.text = getString(R.string.awair_plus_irobot)
                }
            }

            // bindIfttt sees a non-null shortcutItemType here, so it only loads the arrays and
            // shows the shortcut container. The shortcut adapter is built below from
            // getShortcutsFor this device type. The !! holds because this let runs only for a
            // non-null value.
            bindIfttt()
            val shortcuts = presenter.getShortcutsFor(shortcutItemType!!)

            // ショートカットのセットアップ。
            val shortcutAdapter = AwairPlusShortcutItemAdapter(this, shortcuts, this)
            shortcutRecyclerView.setHasFixedSize(true)
            shortcutRecyclerView.adapter = shortcutAdapter
            shortcutRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        // Runs on every path. It needs details and its three companion lists, which exist only if
        // a bind method ran in the branch above. Taps on these rows arrive in onLinkClick, because
        // this activity is passed as the listener.
        val items = presenter.getDetailItems(details, detailDescriptions, detailMores, detailLinks)
        // 説明のセットアップ。
        val detailAdapter = AwairPlusDescriptionItemAdapter(items, this)
        descriptionRecyclerView.setHasFixedSize(true)
        descriptionRecyclerView.adapter = detailAdapter
        descriptionRecyclerView.layoutManager = LinearLayoutManager(this)

        // Support rows also report taps to onLinkClick through this activity. For the Glow models,
        // detailSupportLinks holds one fewer entry than the resource array.
        val supportItems = presenter.getSupportItems(detailSupports, detailSupportLinks)
        // サポートのセットアップ。
        val supportAdapter = AwairPlusSupportItemAdapter(supportItems, this)
        supportRecyclerView.setHasFixedSize(true)
        supportRecyclerView.adapter = supportAdapter
        supportRecyclerView.layoutManager = LinearLayoutManager(this)

        // click listener
        backBtn.setOnClickListener(ActivityCloseListener(this@AwairPlusDetailActivity))
    }

    //=========================================================
    // AwairPlusShortcutItemClickListener
    //=========================================================

    /**
     * IFTTT接続画面を開く。
     */
    override fun onShortcutClick(shortcutCode: String) {
        // The code of the tapped shortcut row is passed to IftttConnectActivity under the
        // IFTTT_SHORTCUT key.
        Intent(this, IftttConnectActivity::class.java).apply {
            putExtra("IFTTT_SHORTCUT", shortcutCode)
        }.also { startActivity(it) }
    }

    //=========================================================
    // AwairPlusDetailItemClickListener
    //=========================================================

    /**
     * onLinkClick。
     */
    override fun onLinkClick(link: String) {
        // Connect nest ではない場合は、リンク先を開く。
        if (!link!!.contains(other = "connectnest")) {
            // Any link that does not contain connectnest is handed to the system as an ACTION_VIEW
            // intent. If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException and a short toast is shown instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                        this,
                        R.string.common_not_launch_play_store,
                        Toast.LENGTH_SHORT
                ).show()
            }

            // Returning here keeps ordinary links from also opening the Nest web view.
            return
        }

        // Nest web view画面を開く。
        openNestWebView()
    }

    //=========================================================
    // Companion object
    //=========================================================
    companion object {
        // Key
        const val KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE"
        /**
         * Extra keys the launching intent must supply. onCreate casts the KEY_DEVICE_TYPE value
         * without a null check, while a missing KEY_DEVICE_ID falls back to 0.
         */
        const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    }
}
