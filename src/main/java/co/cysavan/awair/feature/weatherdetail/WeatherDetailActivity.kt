/*
 * Hosts a WebView that loads the weather detail page for one space. The page URL is built from
 * intent extras, the language and the stored temperature unit, and the stored access token is sent
 * as a bearer header. Helper listeners read and write its internal fields: the touch listener
 * toggles pull-to-refresh, the refresh listener reloads the page, and the unit listener opens a
 * setting dialog whose events return through onEvent. Location fixes fill latitude and longitude,
 * which openUrl appends to every URL it opens, and each fix is also sent to an address lookup
 * service.
 */
package co.cysavan.awair.feature.weatherdetail

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Browser
import android.view.GestureDetector
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.fragment.SettingListDialogFragment
import co.cysavan.awair.location.LocationAddressIntentService
import co.cysavan.awair.location.LocationAddressResultReceiver
import co.cysavan.awair.location.LocationClient
import co.cysavan.awair.location.LocationUtils
import co.cysavan.awair.util.AppPreferences
import co.cysavan.awair.util.HorizontalScrollListener
import co.cysavan.awair.util.LocaleUtil
import co.cysavan.awair.util.UnitUtil
import co.cysavan.awair.util.WebViewJsBridge
import java.util.LinkedHashMap
import javax.inject.Inject

class WeatherDetailActivity : BaseActivity(), WeatherDetailView, SettingListDialogFragment.SettingEventListener, LocationClient.ClientListener, LocationAddressResultReceiver.AddressListener {


    @BindView(R.id.weatherdetail_toolbar_back)
    lateinit var toolbarBtn: ImageView
    @BindView(R.id.weatherdetail_toolbar_title)
    lateinit var toolbarTitle: AwairTextView
    @BindView(R.id.weatherdetail_toolbar_unit)
    lateinit var toolbarUnit: AwairTextView
    @BindView(R.id.activity_weatherdetail_refreshlayout)
    lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.activity_weatherdetail_webview)
    lateinit var webView: WebView

    @Inject lateinit var presenter: WeatherDetailPresenter

    private var spaceId: String? = null
    private var spaceLocation: String? = null
    /**
     * Set in onCreate; WeatherDetailTouchListener feeds every WebView touch to it.
     */
    internal var gestureDetector: GestureDetector? = null
    /**
     * True from the moment the detector consumes an event until ACTION_UP, and pull-to-refresh
     * stays disabled for that span.
     */
    internal var touching = false
    /**
     * Starts from UnitUtil's uppercased unit and is replaced in onCreate by the stored preference:
     * true gives "C", false gives "F".
     */
    internal var tempUnit : String? = UnitUtil.getTemperatureUnit().toUpperCase()
    /**
     * Both coordinates stay 0.0 until the first fix reaches onLocationChanged.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    internal var locationHelper: LocationClient? = null
    private var addressReceiver: LocationAddressResultReceiver? = null

    /**
     * The base address ends in "#/?", so onCreate can append query parameters to it directly.
     */
    private var url: String = "https://mobile-app.airmonitor.example/v2/weather/web/#/?"

    override fun openUrl(url: String){
        val fixUrl = url.replace("https", "co.cysavan.awair") + "&lat=$latitude&lng=$longitude"
        val uri = Uri.parse(fixUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val pageHost = Uri.parse(this.url).host
        if (uri.scheme == "co.cysavan.awair" && uri.host != null && pageHost != null
                && uri.host.equals(pageHost, ignoreCase = true)) {
            intent.setPackage(packageName)
            val bundle = Bundle()
            bundle.putString("Authorization", "Bearer " + AppPreferences.getInstance(this).getString("PREF_ACCESS_TOKEN"))
            intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        }

        startActivity(intent)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before ButterKnife.bind so that the @BindView ids resolve to
        // real views.
        setContentView(R.layout.activity_weather_detail)
        ButterKnife.bind(this)
        // Builds the Dagger subcomponent with this activity as both Activity and
        // WeatherDetailView, plus its lifecycle stream, then fills the @Inject presenter field.
        AwairApplication.getApplicationComponent()
                .getWeatherDetailBuilder()
                .setActivity(this)
                .setLifecycle(lifecycle())
                .setView(this)
                .build()
                .inject(this)
        if (intent != null) {
            spaceId = intent.getStringExtra("RESPONSE_KEY_SPACE_ID")
            spaceLocation = intent.getStringExtra("RESPONSE_KEY_SPACE_LOCATION")
            // The stored flag decides the unit here, overriding the field's initial value.
            val unit = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE")
            tempUnit = if (unit) "C" else "F"
            if(tempUnit==null){
                tempUnit = UnitUtil.getTemperatureUnit().toUpperCase()
            }
            // Appends spaceId, lang and tempUnit to the base query, for example
            // "spaceId=abc&lang=en&tempUnit=C". A missing extra is written as the text "null".
            url = "$url" + "spaceId=" + "$spaceId" + "&lang=" + "${LocaleUtil.getLanguage()}"+"&tempUnit=${tempUnit}"
            toolbarTitle.text = spaceLocation
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.awair_azure))
            gestureDetector = GestureDetector(this, HorizontalScrollListener())
        } else {
            // finish() does not return early, so the rest of onCreate still runs.
            finish()
        }
        // Staging flavors load the page from the staging host
        if ("post21Production".toLowerCase().contains("staging"))
            url = url.replace("https://", "https://stg-");
        val headers = LinkedHashMap<String, String>()
        // The access token is sent as an Authorization header on this page load.
        headers.put("Authorization", "Bearer " + AppPreferences.getInstance(this).getString("PREF_ACCESS_TOKEN"))

        val webSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // JavaScript must be on for the "android" bridge and for the window.setUnit calls in
        // onEvent to work.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.textZoom = 100
        webView.loadUrl(url, headers)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()

        // API 19 and above use a hardware layer; older versions fall back to software rendering.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Page scripts reach this activity through WebViewJsBridge as window.android.
        webView.addJavascriptInterface(WebViewJsBridge(webView, this@WeatherDetailActivity), "android")


        webView.setOnTouchListener(WeatherDetailTouchListener(this))
        toolbarBtn.setOnClickListener(FinishClickListener(this))
        toolbarUnit.setOnClickListener(TempUnitClickListener(this))
        toolbarUnit.visibility=View.GONE
        refreshLayout.setOnRefreshListener(WebRefreshListener(this))

        // Both the client and the receiver call back into this activity. The Handler is created on
        // the main thread here, so address results are delivered there.
        locationHelper = LocationClient(this, this)
        addressReceiver = LocationAddressResultReceiver(Handler(), this)
        // Updates start only if location is enabled and not already being requested;
        // TempUnitClickListener repeats this check on each unit tap.
        if (LocationUtils.isLocationEnabled(this)) {
            locationHelper?.let {
                if (!it.isRequesting()) {
                    it.startLocationUpdates()
                }
            }
        }
        toolbarUnit.visibility=View.GONE
    }

    /**
     * Stores the fix for openUrl, then starts LocationAddressIntentService with the location and
     * the address receiver on every update.
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude

        val intent = Intent(this, LocationAddressIntentService::class.java)
        intent.putExtra("co.cysavan.awair.location.RECEIVER", addressReceiver)
        intent.putExtra("co.cysavan.awair.location.INPUT_LOCATION_DATA_EXTRA", location)
        startService(intent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Location updates stop when the window detaches; this is the only stop call in this
        // activity.
        locationHelper!!.stopLocationUpdates()

    }

    override fun onAddressFound(address: String) {
    }

    override fun onAddressError() {
    }

    override fun onLocationError() {
    }

    /**
     * Handles SettingListDialogFragment events in two steps. A selection event whose values[0] is
     * the temperature-unit title stores values[1]: "C" gives true, and anything else gives false.
     * A later "FINISH" event reads the stored flag back and pushes the unit to the page. Events
     * from other requesters are ignored.
     */
    override fun onEvent(requester: String?, vararg values: String?) {

        if (requester == SettingListDialogFragment::class.java.simpleName) {
            // changed temperature unit
            if (values[0] == resources.getString(R.string.awair_temperature_unit)) {

                if (values[1]!! == "C") {
                    AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", true)
                } else {
                    AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", false)
                }

            }else if (values[0] =="FINISH"){
                val unit = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE")
                tempUnit = if (unit) "C" else "F"
                // evaluateJavascript exists from API 19; older versions run the same call as a
                // javascript: URL. For example, a stored true flag runs window.setUnit("C").
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript("window.setUnit(\"$tempUnit\");", null)
                } else
                    webView.loadUrl("javascript:window.setUnit(\"$tempUnit\");")
            }

        }

    }

}
