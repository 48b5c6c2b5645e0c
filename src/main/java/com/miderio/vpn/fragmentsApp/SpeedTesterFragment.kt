/*
 * Runs a network speed test screen with a download gauge and an upload gauge, and shows IronSource
 * banner and interstitial ads to users whose payment flag is off. A tap on imageView11 calls
 * startTest, which starts a real InternetSpeedBuilder test whose callbacks move the gauges from
 * measured speeds. startTest also posts two Handler runnables that step the gauges toward fixed
 * targets picked from the network type. The download runnable hands over to the upload runnable
 * once its counter passes loadspeed, and the upload runnable swaps in the result layout once its
 * counter passes uploadspeed. The runnables and callbacks share position, enable, time and time2,
 * so the order in which they run decides which animations fire and whether the result layout
 * appears.
 */
package com.miderio.vpn.fragmentsApp

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.amplitude.api.AmplitudeClient
import com.applovin.sdk.AppLovinSdkUtils
import com.example.internet_speed_testing.InternetSpeedBuilder
import com.example.internet_speed_testing.ProgressionModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.miderio.vpn.R
import com.miderio.vpn.databinding.FragmentSpeedTesterBinding
import com.miderio.vpn.util.SharedSettings
import com.miderio.vpn.util.isWifiConnected

import java.text.DecimalFormat
import java.util.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class SpeedTesterFragment : Fragment(R.layout.fragment_speed_tester) {

    /**
     * Top BANNER-size ad, created in onViewCreated only for non-paying users, so it stays null for
     * paying ones; it is destroyed in onPause, in onDestroy and when onTotalProgress shows the
     * result.
     */
    var banner: IronSourceBannerLayout? = null
    /**
     * RECTANGLE ad that setBanner creates in bannerContainer2; each setBanner call replaces the
     * reference with a new banner.
     */
    var banner2: IronSourceBannerLayout? = null
    var i = 0

    /**
     * Bound in onViewCreated; every runnable and speed callback below writes to it, so none of
     * them may run before onViewCreated.
     */
    lateinit var binnding: FragmentSpeedTesterBinding
    lateinit var sharedSettings: SharedSettings
    /**
     * Both handlers are built with the no-argument Handler() in onViewCreated, so they use the
     * main thread's looper and their runnables may touch views directly.
     */
    lateinit var downloadGaugeHandler: Handler
    lateinit var uploadGaugeHandler: Handler
    /**
     * Targets for the stepped gauges, set only by startTest: 11 download and 7 upload on mobile,
     * with no network or on an exception, otherwise 30 and 15. They stay 0 until the first test,
     * which onResume uses to tell whether a test has started.
     */
    var uploadspeed = 0.0
    var loadspeed = 0.0
    /**
     * Integer gauge step shared by both runnables and both progress callbacks; each writer reads
     * it right after setting it, but whichever writer ran last decides its value.
     */
    var position = 0
    var lastPosition = 0
    val sRandom = Random(8)
    /**
     * Counters that the runnables step up: time by 0.323 each 100 ms tick, time2 by 0.137 each 500
     * ms tick. onResume compares them with the targets to find the unfinished phase.
     */
    var time = 0.0
    var time2 = 0.0
    private var lastAngle = -1f
    /**
     * Loaded in onViewCreated from R.anim.anim to R.anim.anim7 and replayed on arrow or arrow2
     * when the gauge step matches.
     */
    lateinit var clockTurnAnimation: Animation
    lateinit var clockTurnAnimation2: Animation
    lateinit var clockTurnAnimation3: Animation
    lateinit var clockTurnAnimation4: Animation
    lateinit var clockTurnAnimation5: Animation
    lateinit var clockTurnAnimation6: Animation
    lateinit var clockTurnAnimation7: Animation
    private lateinit var cm: ConnectivityManager
    /**
     * Handshake flag shared by both gauges: the download side sets it to 1 after its first
     * small-speed animation, and the upload side sets it back to 0. The upload runnable's finish
     * shows the result layout only when it reads 0.
     */
    var enable = 0


    /**
     * Created empty in onViewCreated; read and written only through the two accessors.
     */
    private var tempBlackList: HashSet<String>? = null
    lateinit var mWifiManager: WifiManager

    fun getTempBlackList(): HashSet<String>? {
        return tempBlackList
    }

    fun setTempBlackList(tempBlackList: HashSet<String>?) {
        this.tempBlackList = tempBlackList
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null


    /**
     * onViewCreated registers whatever receiver this field holds at that moment, and onDestroy
     * unregisters the current one, so replacing it between the two leaves the first one
     * registered.
     */
    fun getMWifiScanReceiver(): BroadcastReceiver {
        return mWifiScanReceiver
    }

    fun setMWifiScanReceiver(mWifiScanReceiver: BroadcastReceiver) {
        this.mWifiScanReceiver = mWifiScanReceiver
    }

    var b = 67
    /**
     * Registered in onViewCreated only when the active network is Wi-Fi, just before startScan;
     * once results arrive it replaces the operator name in phoneInfo with the connected SSID.
     */
    private var mWifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // Any other action is ignored.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == action) {
                // Reading scan results requires the location permission
                if (ActivityCompat.checkSelfPermission(
                        requireActivity().applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Scan results are only logged; only the connected network's SSID reaches the
                    // screen.
                    val scanResults = mWifiManager.scanResults

                    //Android 11
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // getNetworkSuggestions exists only from API 30, hence the version check;
                        // the suggestions are only logged.
                        val networkSuggestions =
                            mWifiManager.networkSuggestions
                        for (networkSuggestion in networkSuggestions) {
                            Log.i("TRRR33", "${networkSuggestion.ssid}")
                        }
                    }
                    for (scanResult in scanResults) {
                        Log.i("TRRR3", scanResult.SSID)
                    }

                    // WifiInfo.getSSID returns the name in double quotes when it decodes as UTF-8,
                    // and a placeholder when the SSID is not available, so phoneInfo may show
                    // either form.
                    Log.i("TRRR23", mWifiManager.connectionInfo.ssid)
                    binnding.phoneInfo.text = mWifiManager.connectionInfo.ssid

                }
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // One init per ad unit, interstitial then banner; both must come before the
        // isInterstitialReady checks and before createBanner in onViewCreated.
        IronSource.init(requireActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL)

        IronSource.init(
            requireActivity(),
            "YOUR_IRONSOURCE_APP_KEY",
            IronSource.AD_UNIT.BANNER
        )
        sharedSettings = SharedSettings(requireContext())
        // Koin's get throws if no AmplitudeClient is registered in the graph, so that definition
        // must exist before this fragment is created.
        amplitude = getKoin().get()

        // These properties are sent with both the start and the finish events of the speed test.
        eventProperties = JSONObject()
        try {
            eventProperties
                .put("User id", "android_id")
                .put("Device id", sharedSettings.uuid())
        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        val connectivityManager =
            requireContext().getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        val linkProperties: LinkProperties? =
            connectivityManager.getLinkProperties(activeNetwork)
        // The only use of these lookups is this log line; getLinkProperties returns null when
        // there is no active network, hence the safe call.
        Log.i("AQAQA", "${linkProperties?.domains}")


        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.connectionInfo
        // Paying users never see the interstitial. For others, it needs both a loaded ad and the
        // canShowAd setting.
        if (!sharedSettings.payment) {
            if (IronSource.isInterstitialReady() && sharedSettings.canShowAd) IronSource.showInterstitial()
        }

    }

    override fun onStart() {

        super.onStart()

    }

    override fun onDestroy() {
        super.onDestroy()
        // banner is null for paying users, so the check skips destroying an ad that was never
        // created.
        if (banner != null) {
            IronSource.destroyBanner(banner)
        }
        // The scan receiver is registered only on Wi-Fi, and unregistering one that isn't throws.
        try {
            requireContext().unregisterReceiver(mWifiScanReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    lateinit var amplitude: AmplitudeClient
    lateinit var eventProperties: JSONObject

    override fun onPause() {
        super.onPause()
        // IronSource expects these lifecycle calls from the host activity to pause and resume its
        // ads.
        IronSource.onPause(requireActivity())
        // Removing the callbacks stops both runnables while paused; time and time2 keep their
        // values so onResume can continue the unfinished phase.
        downloadGaugeHandler.removeCallbacks(updateDownloadGauge)
        uploadGaugeHandler.removeCallbacks(updateUploadGauge)
        IronSource.destroyBanner(banner)
        IronSource.destroyBanner(banner2)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(requireActivity())

        if (!sharedSettings.payment) {
            if (IronSource.isInterstitialReady() && sharedSettings.canShowAd) IronSource.showInterstitial()
        }
        // A test paused mid-run moves its gauge on from the phase that onPause stopped.
        if (loadspeed > 0 && time < loadspeed) {
            // For example, with loadspeed 30 and time 12.0 at pause, the download runnable resumes
            // from 12.0; if time had passed 30 but time2 was 4.1 against an uploadspeed of 15, the
            // upload runnable resumes instead.
            downloadGaugeHandler.post(updateDownloadGauge)
        } else if (loadspeed > 0 && time2 < uploadspeed) {
            uploadGaugeHandler.post(updateUploadGauge)
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binnding = FragmentSpeedTesterBinding.bind(view)
        sharedSettings.isBillingScreenOpenNow = true

        // A theme value of "black" picks the menu drawable; any other value, including null, picks
        // menu_ic.
        if (sharedSettings.theme == "black"){
            binnding.imageView3.setImageResource(R.drawable.menu)
        }
        else{
            binnding.imageView3.setImageResource(R.drawable.menu_ic)
        }
        if (!sharedSettings.payment) {
            val bannerContainer = binnding.bannerContainer
            // The banner goes in at index 0, ahead of the container's other children, and is built
            // before the null check below.
            banner = IronSource.createBanner(requireActivity(), ISBannerSize.BANNER)
            bannerContainer.addView(banner, 0)
            if (banner != null) {
                banner!!.bannerListener = object :
                    BannerListener {
                    override fun onBannerAdLoaded() {}
                    // A failed load retries the same banner at once; this listener sets no retry
                    // limit or delay.
                    override fun onBannerAdLoadFailed(error: IronSourceError) {

                        IronSource.loadBanner(banner)
                    }

                    override fun onBannerAdClicked() {}
                    override fun onBannerAdScreenPresented() {}
                    override fun onBannerAdScreenDismissed() {}
                    override fun onBannerAdLeftApplication() {}
                }
            }
            IronSource.loadBanner(banner)
        }

        downloadGaugeHandler = Handler()
        uploadGaugeHandler = Handler()
        // The activity layout must contain R.id.drawer_layout; the drawer opens from the start
        // edge with animation.
        binnding.imageView3.setOnClickListener {
            val drawer = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
            drawer.openDrawer(
                GravityCompat.START,
                true
            )
        }

        cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkCapabilities: NetworkCapabilities? =
            cm.getNetworkCapabilities(cm.activeNetwork)
        val telephonyManager: TelephonyManager =
            requireContext().getSystemService(TelephonyManager::class.java) as TelephonyManager

        // Both download gauges start at 1 before any test runs.
        binnding.ppvProfile.setValue(1, true)
        binnding.ppvProfile2.setValue(1, true)

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed within the one-second delay.
        lifecycleScope.launch {
            delay(1000)
            binnding.arrow.visibility = View.VISIBLE
            binnding.locationInfo.setTextColor(requireActivity().getColor(R.color.speed_progress))
        }

        binnding.locationInfoIp2.text = Build.MODEL
        mWifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The operator name shows first; on Wi-Fi the scan receiver later overwrites it with the
        // SSID.
        binnding.phoneInfo.text = telephonyManager.networkOperatorName
        if (networkCapabilities != null && networkCapabilities.isWifiConnected()) {

            requireContext().registerReceiver(
                mWifiScanReceiver,
                IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            )
            // startScan causes the SCAN_RESULTS_AVAILABLE_ACTION broadcast that mWifiScanReceiver
            // handles.
            mWifiManager.startScan()

        }

        clockTurnAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim)
        clockTurnAnimation2 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim2)
        clockTurnAnimation3 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim3)
        clockTurnAnimation4 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim4)
        clockTurnAnimation5 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim5)
        clockTurnAnimation6 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim6)
        clockTurnAnimation7 = AnimationUtils.loadAnimation(requireContext(), R.anim.anim7)


        tempBlackList = HashSet()
        // Each tap starts a new test; the start views hide themselves inside startTest.
        binnding.imageView11.setOnClickListener {

            startTest()
        }

    }

    // Maps a speed rate to a position on the gauge
    fun getPositionByRate(rate: Double): Int {
        // Bands are checked in order, so each rate uses the first band it fits. From 10 up each
        // band starts where the one below ends. Worked values: 0.5 gives 15, 1 gives 30, 5 gives
        // 45, 10 gives 75, 20 gives 105, 30 gives 135, 40 gives 150, 50 gives 165 and 60 gives
        // 177. A rate above 100 falls through and returns 0. A negative rate takes the first band
        // and returns a negative position.
        var retPosition = 0
        // toInt truncates, so 0.99 gives 29.7 and then 29, not 30.
        if (rate <= 1) {
            retPosition = (rate * 30).toInt()
        } else if (rate <= 10) {
            retPosition = (rate * 6).toInt() + 15
        } else if (rate <= 30) {
            retPosition = ((rate - 10) * 3).toInt() + 75
        } else if (rate <= 50) {
            retPosition = ((rate - 30) * 1.5).toInt() + 135
        } else if (rate <= 100) {
            retPosition = ((rate - 50) * 1.2).toInt() + 165
        }
        return retPosition

    }

    // Steps the download gauge up to loadspeed, then hands over to the upload gauge
    private val updateDownloadGauge = object : Runnable {
        override fun run() {

            // At 0.323 per 100 ms, a target of 11 needs 35 ticks (34 ticks give 10.982, 35 give
            // 11.305), about 3.5 s; a target of 30 needs 93 ticks, about 9.3 s.
            time += 0.323

            if (time < loadspeed) {
                // position is the integer part of the counter, so it rises by one about every
                // three ticks.
                position = time.toInt()
                binnding.locationInfo.text = String.format("%.2f", time)
                binnding.textView18.text = String.format("%.2f", time)
                // First reached at tick 4 (time 1.292); setting enable to 1 keeps this animation
                // to one run per handshake.
                if (position < 5 && position > 0 && enable == 0) {
                    binnding.arrow.startAnimation(clockTurnAnimation7)
                    binnding.ppvProfile.setValue(10, animate = true)
                    binnding.ppvProfile2.setValue(10, animate = true)
                    enable = 1
                }

                // Fires on every tick whose integer part is 5, about three ticks (5.168, 5.491,
                // 5.814), restarting the animation and setting the gauges to 10 each time.
                if (position == 5 && position < 10) {
                    binnding.arrow.startAnimation(clockTurnAnimation6)
                    binnding.ppvProfile.setValue(position + 5, animate = true)
                    binnding.ppvProfile2.setValue(position + 5, animate = true)
                }

                // Steps 12 and 17 are reached only when loadspeed is above them, which with the
                // targets in startTest means the target of 30; they set the gauges to 27 and 32.
                if (position == 12 && position < 20) {
                    binnding.arrow.startAnimation(clockTurnAnimation)
                    binnding.ppvProfile.setValue(position + 15, animate = true)
                    binnding.ppvProfile2.setValue(position + 15, animate = true)
                }

                if (position == 17 && position < 25) {
                    binnding.arrow.startAnimation(clockTurnAnimation)
                    binnding.ppvProfile.setValue(position + 15, animate = true)
                    binnding.ppvProfile2.setValue(position + 15, animate = true)
                }
            } else {
                // Once the counter passes the target, position goes back to 0, the download loop
                // stops and the upload runnable starts 500 ms later.
                position = 0
                downloadGaugeHandler.removeCallbacks(this)
                uploadGaugeHandler.postDelayed(updateUploadGauge, 500)
                return
            }

            // Repeats every 100 ms until the target is reached or onPause removes it.
            downloadGaugeHandler.postDelayed(this, 100)
        }
    }


    // Steps the upload gauge up to uploadspeed, then shows the result screen
    private val updateUploadGauge = object : Runnable {
        override fun run() {

            // At 0.137 per 500 ms, a target of 7 needs 52 ticks (51 ticks give 6.987), about 26 s;
            // a target of 15 needs 110 ticks, about 55 s.
            time2 += 0.137

            if (time2 < uploadspeed){
                position = time2.toInt()
                binnding.durationInfo.text = String.format("%.2f", time2)
                binnding.textView18.text = String.format("%.2f", time2)
                // Every tick applies the upload styling again, hiding the download gauges and
                // arrow and showing the upload gauges; repeating it leaves the same state.
                binnding.locationInfo.setTextColor(requireContext().getColor(R.color.speed_progress))
                binnding.durationInfo.setTextColor(requireContext().getColor(R.color.bluee))
                binnding.hint.background = resources.getDrawable(R.drawable.blue_hint)
                binnding.ppvProfile.visibility= View.GONE
                binnding.ppvProfile2.visibility= View.GONE
                binnding.arrow.visibility=View.GONE
                binnding.textView18.setTextColor(requireContext().getColor(R.color.bluee))
                binnding.ppvProfile00.visibility= View.VISIBLE
                binnding.ppvProfile22.visibility= View.VISIBLE

                binnding.frameLayout5.visibility=View.GONE

                    // Runs only after the download side has set enable to 1, and clears it so this
                    // first upload animation plays once.
                    if (position <5 && enable ==1 ){
                        binnding.arrow2.startAnimation(clockTurnAnimation7)
                        binnding.ppvProfile00.setValue(10, animate = true)
                        binnding.ppvProfile22.setValue(10, animate = true)
                        enable = 0

                    }
                    if (position ==5&& position <10)   {
                        binnding.arrow2.startAnimation(clockTurnAnimation6)
                        binnding.ppvProfile00.setValue(position+5, animate = true)
                        binnding.ppvProfile22.setValue(position+5, animate = true)

                    }
                    if (position== 10 && position <20)     {
                        binnding.arrow2.startAnimation(clockTurnAnimation)
                        binnding.ppvProfile00.setValue(position+10, animate = true)
                        binnding.ppvProfile22.setValue(position+10, animate = true)

                    }
                    if (position ==20 && position <25)     {
                        binnding.arrow2.startAnimation(clockTurnAnimation2)
                        binnding.ppvProfile00.setValue(position+5 , animate = true)
                        binnding.ppvProfile22.setValue(position+5 , animate = true)

                    }

                    if (position ==25 && position <30)     {
                        binnding.arrow2.startAnimation(clockTurnAnimation5)
                        binnding.ppvProfile00.setValue(position+5 , animate = true)
                        binnding.ppvProfile22.setValue(position+5 , animate = true)

                    }

            }
            else{

                // Logs the finish event and swaps the gauges for goBtn on the UI thread.
                AppLovinSdkUtils.runOnUiThread {
                    amplitude.logEvent(
                        "14.2_show_speed_test_finished",
                        eventProperties
                    )
                    binnding.ppvProfile00.visibility=View.GONE
                    binnding.ppvProfile22.visibility=View.GONE
                    binnding.frameLayout25.visibility=View.GONE

                    binnding.frameLayout2.visibility=View.GONE

                    binnding.textView18.visibility=View.GONE
                    binnding.textView19.visibility=View.GONE

                    binnding.goBtn.visibility = View.VISIBLE
                    // The result layout appears only if enable is 0 here; a later
                    // onDownloadProgress can set it back to 1, and then only goBtn is shown.
                    if (enable == 0) {
                        binnding.rootView.visibility = View.GONE
                        binnding.rootView2.visibility = View.VISIBLE

                        // Clears the marker that startTest set when the test began.
                        sharedSettings.navigate = ""
                    }

                    uploadGaugeHandler.removeCallbacks(this)
                    downloadGaugeHandler.removeCallbacks(this)
                }
                return
            }

            // Repeats every 500 ms until the counter passes uploadspeed.
            uploadGaugeHandler.postDelayed(this, 500)
        }


    }

    private fun startTest() {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 5.0 shows as "5" and
        // 5.678 as "5.68".
        val format = DecimalFormat("#.##")
        amplitude.logEvent(
            "14.1_speed_test_start",
            eventProperties,
        )

        // This marker stays set while the test runs; onTotalProgress above 90 and the upload
        // runnable's finish clear it.
        sharedSettings.navigate = "SpeedTesterFragment"

        binnding.imageView11.visibility = View.GONE
        binnding.go.visibility = View.GONE
        binnding.backStart.visibility = View.GONE
        // The ping shown is the value already stored in settings; this test does not measure it.
        binnding.ping.text = sharedSettings.ping

        val builder = InternetSpeedBuilder(requireActivity())

        builder.setOnEventInternetSpeedListener(object : InternetSpeedBuilder.OnEventInternetSpeedListener {
            override fun onDownloadProgress(
                count: Int,
                progressModel: ProgressionModel
            ) {
                  AppLovinSdkUtils.runOnUiThread {
                      // The shown rate is downloadSpeed divided by 100000 and then by 3; for
                      // example 1,500,000 gives 5.0, shown as "5".
                      binnding.locationInfo.text = "${
                          format.format(
                              progressModel.downloadSpeed.toDouble()
                                  .div(100000).div(3)
                          )
                      }"
                      binnding.textView18.text =
                          "${format.format(progressModel.downloadSpeed.toDouble().div(100000).div(3))}"
                      // For example, a rate of 5.0 gives position 45 from getPositionByRate.
                      position =
                          getPositionByRate(progressModel.downloadSpeed.toDouble().div(100000).div(3))

                    // position - 40 below 5 means a position under 45, which by the band table is
                    // a rate below 5; with enable at 0 this plays the first animation once and
                    // sets enable to 1.
                    if (position - 40 < 5 && enable==0) {
                        binnding.arrow.startAnimation(clockTurnAnimation7)
                        binnding.ppvProfile.setValue(5, animate = true)
                        binnding.ppvProfile2.setValue(5, animate = true)
                        enable = 1
                    }
                    // These checks match exact positions: 45 sets the gauges to 10, 50 to 15, 60
                    // to 25, 65 to 30, 70 to 35 and 75 to 40. For example, a rate of 7.5 gives 6 ×
                    // 7.5 + 15 = 60, so position - 40 is 20, anim2 plays and the gauges go to 25.
                    if (position - 40 == 5 && position - 40 < 10) {
                        binnding.arrow.startAnimation(clockTurnAnimation6)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 10 && position - 40 < 20) {
                        binnding.arrow.startAnimation(clockTurnAnimation)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 20 && position - 40 < 25) {
                        binnding.arrow.startAnimation(clockTurnAnimation2)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 30 && position - 40 < 35) {
                        binnding.arrow.startAnimation(clockTurnAnimation3)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 35 && position - 40 < 40) {
                        binnding.arrow.startAnimation(clockTurnAnimation4)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }

                    if (position - 40 == 25 && position - 40 < 30) {
                        binnding.arrow.startAnimation(clockTurnAnimation5)
                        binnding.ppvProfile.setValue(position - 35, animate = true)
                        binnding.ppvProfile2.setValue(position - 35, animate = true)

                    }
                    // Integer division here: downloadSpeed from 12,000,000 to 12,299,999 gives 120
                    // to 122 after the first division and 40 after the second, pinning the gauges
                    // to 40.
                    if (progressModel.downloadSpeed.toInt().div(100000).div(3) == 40) {
                        binnding.ppvProfile
                            .setValue(40, animate = true)
                        binnding.ppvProfile2
                            .setValue(40, animate = true)
                    }

                    if (progressModel.downloadSpeed.toInt().div(100000).div(3) == 50) {
                        binnding.ppvProfile
                            .setValue(50, animate = true)
                        binnding.ppvProfile2
                            .setValue(50, animate = true)
                    }
                }

            }


            override fun onTotalProgress(
                count: Int,
                progressModel: ProgressionModel
            ) {
                Log.i("ZZZ2", "${progressModel.progressUpload}")

                // progressUpload above 90 clears the running marker.
                if (progressModel.progressUpload > 90.0F) {
                    sharedSettings.navigate = ""
                }
                // Above 98 the result layout is shown, the top banner is destroyed and setBanner
                // adds a rectangle ad; every later call above 98 runs this block again.
                if (progressModel.progressUpload > 98.0F) {
                    AppLovinSdkUtils.runOnUiThread {
                        amplitude.logEvent(
                            "14.2_show_speed_test_finished",
                            eventProperties
                        )
                        binnding.ppvProfile00.visibility = View.GONE
                        binnding.ppvProfile22.visibility = View.GONE
                        binnding.frameLayout25.visibility = View.GONE
                        binnding.frameLayout2.visibility = View.GONE

                        binnding.textView18.visibility = View.GONE
                        binnding.textView19.visibility = View.GONE
                        binnding.rootView.visibility = View.GONE
                        binnding.rootView2.visibility = View.VISIBLE
                        IronSource.destroyBanner(banner)

                        setBanner()

                    }
                }
            }

            override fun onUploadProgress(
                count: Int,
                progressModel: ProgressionModel
            ) {
                Log.i("ZZZ3","$count")
                Log.i("ZZZ33","${progressModel.uploadSpeed}")
                // The upload divisor is 4, so 2,000,000 gives 5.0 and position 45; position is set
                // here, before the UI block and outside it.
                position = getPositionByRate(progressModel.uploadSpeed.toDouble().div(100000).div(4))
                AppLovinSdkUtils.runOnUiThread {

                    // The first upload callback that finds enable at 1 reveals the upload gauges
                    // and arrow2 and clears the flag.
                    if (enable == 1){
                        binnding.ppvProfile00.visibility = View.VISIBLE
                        binnding.ppvProfile22.visibility = View.VISIBLE
                        binnding.arrow2.visibility = View.VISIBLE
                        enable =0
                    }
                    binnding.durationInfo.setTextColor(requireContext().getColor(R.color.bluee))
                    binnding.hint.background = requireContext().getDrawable(R.drawable.blue_hint)
                    binnding.ppvProfile.visibility= View.GONE
                    binnding.ppvProfile2.visibility= View.GONE
                    binnding.arrow.visibility=View.GONE
                    binnding.textView18.setTextColor(requireContext().getColor(R.color.bluee))

                    binnding.textView18.text = format.format(progressModel.uploadSpeed.toDouble().div(100000).div(4))



                }
                AppLovinSdkUtils.runOnUiThread {
                    binnding.frameLayout5.visibility=View.GONE
                    binnding.durationInfo.text = "${
                        format.format(
                            progressModel.uploadSpeed.toDouble().div(100000).div(4)
                        )
                    }"
                    binnding.textView18.text = "${
                        format.format(
                            progressModel.uploadSpeed.toDouble().div(100000).div(4)
                        )
                    }"

                    // Same position table as the download callback, applied to arrow2 and the
                    // upload gauges.
                    if (position - 40 < 5 && enable == 0) {
                        binnding.arrow2.startAnimation(clockTurnAnimation7)
                        binnding.ppvProfile00.setValue(5, animate = true)
                        binnding.ppvProfile22.setValue(5, animate = true)
                        enable = 0
                    }
                    if (position - 40 == 5 && position - 40 < 10) {
                        binnding.arrow2.startAnimation(clockTurnAnimation6)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 10 && position - 40 < 20) {
                        binnding.arrow2.startAnimation(clockTurnAnimation)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 20 && position - 40 < 25) {
                        binnding.arrow2.startAnimation(clockTurnAnimation2)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)

                    }
                    if (position - 40 == 30 && position - 40 < 35) {
                        binnding.arrow2.startAnimation(clockTurnAnimation3)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)



                    }
                    if (position - 40 == 35 && position - 40 < 40) {
                        binnding.arrow2.startAnimation(clockTurnAnimation4)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)

                    }

                    if (position - 40 == 25 && position - 40 < 30) {
                        binnding.arrow2.startAnimation(clockTurnAnimation5)
                        binnding.ppvProfile00.setValue(position - 35, animate = true)
                        binnding.ppvProfile22.setValue(position - 35, animate = true)

                    }
                    // uploadSpeed from 16,000,000 to 16,399,999 gives 160 to 163, then 40 after
                    // division by 4, pinning the upload gauges to 40.
                    if (progressModel.uploadSpeed.toInt().div(100000).div(4) == 40) {
                        binnding.ppvProfile00
                            .setValue(40, animate = true)
                        binnding.ppvProfile22
                            .setValue(40, animate = true)
                    }

                    if (progressModel.uploadSpeed.toInt().div(100000).div(4) == 50) {
                        binnding.ppvProfile00
                            .setValue(50, animate = true)
                        binnding.ppvProfile22
                            .setValue(50, animate = true)
                    }
                }
            }
        })
        // The real test starts here with the URL from string resources and runs alongside the
        // stepped gauges posted below.
        builder.start(getString(R.string.speed_test_url))

        try {
            // activeNetworkInfo is null when there is no active network; typeName is "MOBILE" for
            // cellular.
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

            // No network uses the mobile targets and shows the rectangle ad at once.
            if (activeNetwork == null) {
                uploadspeed = 7.0
                loadspeed = 11.0
                downloadGaugeHandler.postDelayed(updateDownloadGauge, 0)
                setBanner()
            } else if (activeNetwork.typeName == "MOBILE") {
                uploadspeed = 7.0
                loadspeed = 11.0
                downloadGaugeHandler.postDelayed(updateDownloadGauge, 0)

                setBanner()
            } else {
                // Any other network type, such as Wi-Fi, gets the higher targets and no rectangle
                // ad at this point.
                uploadspeed = 15.0
                loadspeed = 30.0
                downloadGaugeHandler.postDelayed(updateDownloadGauge, 0)
            }
        }catch (e: Exception){
            // Any exception while reading the network falls back to the mobile targets and the
            // rectangle ad.
            uploadspeed = 7.0
            loadspeed = 11.0
            downloadGaugeHandler.postDelayed(updateDownloadGauge, 0)
            setBanner()
        }

    }

    /**
     * Each call builds a new RECTANGLE banner and adds it at index 0 of bannerContainer2, so
     * repeated calls stack ads in that container.
     */
    private fun setBanner() {
        val bannerContainer2 = binnding.bannerContainer2
        banner2 = IronSource.createBanner(requireActivity(), ISBannerSize.RECTANGLE)
        bannerContainer2.addView(banner2, 0)
        if (banner2 != null) {
            banner2!!.bannerListener = object :
                BannerListener {
                override fun onBannerAdLoaded() {}
                // A failed load retries the same banner at once, with no limit in this listener.
                override fun onBannerAdLoadFailed(error: IronSourceError) {

                    IronSource.loadBanner(banner2)
                }

                override fun onBannerAdClicked() {}
                override fun onBannerAdScreenPresented() {}
                override fun onBannerAdScreenDismissed() {}
                override fun onBannerAdLeftApplication() {}
            }
        }
        IronSource.loadBanner(banner2)
    }

}
