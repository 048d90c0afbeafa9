/*
 * Lets the user choose which devices a home screen widget shows. onCreate binds the views, injects
 * the presenter, reads the widget id, sets up the list and then asks for space preferences. The
 * loaded response either fills the adapter or closes the screen. Row taps add items to or remove
 * them from items. Done hands that list to the presenter, which calls back onWidgetSaved to redraw
 * the widget and return RESULT_OK.
 */
package co.cysavan.awair.appwidget.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder

import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.appwidget.widget.AwairWidgetProvider
import co.cysavan.awair.appwidget.widget.model.AwairWidgetData
import co.cysavan.awair.appwidget.widgetconfig.adapter.OnWidgetConfigItemClickListener
import co.cysavan.awair.appwidget.widgetconfig.adapter.WidgetConfigAdapter
import co.cysavan.awair.appwidget.widgetconfig.adapter.WidgetConfigItem
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView

import javax.inject.Inject

class WidgetConfigActivity : BaseActivity(), WidgetConfigView, OnWidgetConfigItemClickListener {

    @BindView(R.id.device_list)
    lateinit var deviceList: RecyclerView

    private lateinit var mAdapter: WidgetConfigAdapter

    @BindView(R.id.btn_back)
    lateinit var backBtn: ImageView

    @BindView(R.id.btn_done)
    lateinit var doneBtn: AwairTextView

    @Inject
    lateinit var mPresenter: WidgetConfigPresenter

    /**
     * Holds the chosen items in the order they were tapped. Only onItemCheckClick changes it;
     * DoneClickListener and onWidgetSaved read it.
     */
    internal val items = ArrayList<WidgetConfigItem>()

    /**
     * Stays 0 until init reads it from the launching intent.
     */
    internal var appWidgetId = 0

    private fun init() {
        // The !! throws if the intent has no extras, so this screen must be opened with an extras
        // bundle.
        appWidgetId = intent.extras!!.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }

        val llm = LinearLayoutManager(this)
        llm.setOrientation(LinearLayout.VERTICAL)
        deviceList.layoutManager = llm

        val itemDecoration = Builder(this)
                .color(ContextCompat.getColor(this, R.color.awair_gray_3))
                .size(1)
                .build()
        deviceList.addItemDecoration(itemDecoration)

        mAdapter = WidgetConfigAdapter(this)
        deviceList.adapter = mAdapter
    }

    /**
     * Runs when the adapter cannot load any spaces; shows a short toast and closes without a
     * result.
     */
    fun showDeviceNotRegistered() {
        Toast.makeText(
                app,
                resources.getText(R.string.widget_not_regist_device).toString(),
                Toast.LENGTH_SHORT
        ).show()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_config)
        // Must come before init(), which uses deviceList; otherwise the lateinit access throws.
        ButterKnife.bind(this)

        // Passes this activity as both Activity and WidgetConfigView, together with its lifecycle
        // stream, which the presenter uses to drop the preference request on DESTROY. mPresenter
        // is usable only after inject.
        AwairApplication.getApplicationComponent()
                .getWidgetConfigBuilder()
                .setActivity(this)
                .setLifecycle(lifecycle())
                .setView(this)
                .build()
                .inject(this)

        init()

        // The result comes back on the main thread through PreferenceSubscriber, which calls
        // onSpacePreferenceLoaded or showNotLoggedIn.
        mPresenter.loadSpacePreferences()

        backBtn.setOnClickListener(BackClickListener(this))
        doneBtn.setOnClickListener(DoneClickListener(this))
    }

    override fun showNotLoggedIn() {
        Toast.makeText(
                app,
                resources.getText(R.string.widget_not_login_msg).toString(),
                Toast.LENGTH_SHORT
        ).show()

        finish()
    }

    /**
     * Called by saveWidgetConfig before it writes the devices to WidgetPreferences. It copies each
     * chosen item into AwairWidgetData and redraws this widget. It then returns RESULT_OK with the
     * id, which the app widget framework needs in order to keep a newly configured widget.
     */
    override fun onWidgetSaved() {
        val data = ArrayList<AwairWidgetData>()
        for (d in items) {
            data.add(AwairWidgetData(d.space, d.room, d.device))
        }

        val appWidgetManager = AppWidgetManager.getInstance(this)
        AwairWidgetProvider.updateWidgets(this, appWidgetManager, appWidgetId, data)

        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(Activity.RESULT_OK, resultValue)

        finish()
    }

    override fun onSpacePreferenceLoaded(response: SpacePreferenceResponse?) {
        // A false return from loadSpaces ends the screen with the not-registered toast.
        if (!mAdapter.loadSpaces(response)) {
            showDeviceNotRegistered()
        }
    }

    /**
     * The box is read before it is flipped on the last line. A checked box means this tap unchecks
     * it, so the item is removed and tinted gray_4; an unchecked box adds the item and tints it
     * azure. Because of this, items matches the checked rows.
     */
    override fun onItemCheckClick(
            widgetConfigItem: WidgetConfigItem,
            deviceCheckBox: AppCompatCheckBox
    ) {
        if (deviceCheckBox.isChecked) {
            // buttonTintList exists only from API 21, so older versions keep the default tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                deviceCheckBox.buttonTintList = ContextCompat.getColorStateList(this, R.color.awair_gray_4)
            }
            items.remove(widgetConfigItem)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                deviceCheckBox.buttonTintList = ContextCompat.getColorStateList(this, R.color.awair_azure)
            }
            items.add(widgetConfigItem)
        }

        deviceCheckBox.isChecked = !deviceCheckBox.isChecked
    }
}
