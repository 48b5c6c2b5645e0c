/*
 * Drives the main screen's connect flow and keeps its display in step with the VPN engine and
 * SharedSettings. onCreate sets up billing and analytics, and an interstitial for unpaid users.
 * onViewCreated applies the theme, wires the navigation targets and restores the connected display
 * when the engine already runs. A connect goes through connect, prepareVpn, the consent activity
 * with onActivityResult when needed, and then startVpn, which starts the profile, records the
 * start and begins the once-a-second refresh. Other screens steer this one through
 * SharedSettings.serverPicked and the back stack's "openVpn" flag, and each pause rereads the
 * subscription state.
 */
package com.miderio.vpn.fragmentsApp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.amplitude.api.AmplitudeClient
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.miderio.vpn.R
import com.miderio.vpn.TrafficUtils
import com.miderio.vpn.adapter.CountiesList
import com.miderio.vpn.databinding.ContentsFragmentBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import de.blinkt.openvpn.OpenVpnApi
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

/**
 * The main screen: the selected server, the connect switch, the running connection's time and
 * traffic, and the bonus countdown to the super offer.
 *
 * The connection itself is the VPN engine's (a running profile means connected). While it runs,
 * SharedSettings.timerTime holds its start as SystemClock.elapsedRealtime() ("0" when none, which
 * the other screens write before a new connection) and rxBytes/txBytes hold the device's traffic
 * counters at its start; on disconnect they are replaced by what the report screens read:
 * timerTime2 the duration, rxBytes/txBytes the connection's traffic.
 */
class ContentsFragment : Fragment(R.layout.contents_fragment), BillingProcessor.IBillingHandler {

    /**
     * Bound in onViewCreated. The refresh runnable writes to it, so that runnable is removed in
     * onDestroyView.
     */
    lateinit var binding: ContentsFragmentBinding
    lateinit var sharedSettings: SharedSettings
    lateinit var navController: NavController
    lateinit var amplitude: AmplitudeClient
    /**
     * Built once in onCreate and sent with every analytics event of this screen.
     */
    lateinit var eventProperties: JSONObject
    lateinit var bp: BillingProcessor
    /**
     * Created by setBanner only for unpaid users; destroyed and cleared in onDestroyView.
     */
    var banner: IronSourceBannerLayout? = null
    /**
     * Created by showBonusBox only while the offer's deadline lies ahead; it stays null otherwise.
     */
    private var countDownTimer: ContentsFragmentCountDownTimer? = null
    /**
     * Uses the main looper, so the runnable it runs may touch views. It outlives the view, which
     * is why the runnable is removed at each stop point.
     */
    private val customHandler = Handler(Looper.getMainLooper())

    /** Shows the running connection's time and traffic once a second. */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            showConnectionInfo()
            // Reposts itself until it is removed; showConnected, disconnect, a server change and
            // onDestroyView remove it.
            customHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The processor is initialised only where the device's billing service is available.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }
        sharedSettings = SharedSettings(requireContext())
        // The same AmplitudeClient single that App registers with Koin.
        amplitude = getKoin().get<AmplitudeClient>()
        eventProperties = JSONObject()
        try {
            eventProperties.put("User id", "android_id").put("Device id", sharedSettings.uuid())
        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }
        // Logged once per creation of the fragment, not each time the screen's view is rebuilt.
        amplitude.logEvent("show_main_screen", eventProperties)

        // The interstitial is loaded in advance so that disconnect can show it at once if it is
        // ready; paid users skip the ad setup.
        if (!sharedSettings.payment) {
            IronSource.init(requireActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL)
            IronSource.setInterstitialListener(ContentsFragmentInterstitialListener())
            IronSource.loadInterstitial()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentsFragmentBinding.bind(view)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        checkTheme()

        // The selected server: flag and name of the stored country code.
        val country = sharedSettings.countrySel
        binding.flagImage.setImageResource(CountiesList.flagVip(country))
        binding.flagName.setText(CountiesList.nameVip(country))
        val openServers = View.OnClickListener {
            navController.navigate(ContentsFragmentDirections.actionContentsFragmentToServersFragment())
        }
        // All four parts of the server card open the server list.
        for (server in listOf(binding.card, binding.flagImage, binding.flagName, binding.selectCountryImg)) {
            server.setOnClickListener(openServers)
        }

        binding.vip.setOnClickListener {
            navController.navigate(ContentsFragmentDirections.actionContentsFragmentToSubscriptionFragment())
        }
        binding.speedTester.setOnClickListener {
            navController.navigate(R.id.speedTesterFragment)
        }
        binding.imageView3.setOnClickListener {
            val drawer = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
            drawer.openDrawer(GravityCompat.START, true)
        }
        binding.boxLinear.setOnClickListener {
            navController.navigate(ContentsFragmentDirections.actionContentsFragmentToSuperOfferFragment())
        }

        // The toggle button flips its checked state before this listener runs. Turning it off
        // before the engine runs (while the consent is asked) reports no connection.
        binding.switchBtn.setOnClickListener {
            if (binding.switchBtn.isChecked) connect() else if (isVpnRunning()) disconnect()
        }

        if (!sharedSettings.payment) {
            setBanner()
        }
        showBonusBox()

        if (isVpnRunning()) {
            // A tunnel started elsewhere (the onboarding page) has no stored start yet.
            if (sharedSettings.timerTime == "0") saveConnectionStart()
            showConnected()
        } else {
            // Shows the disconnected state whenever the engine reports no running profile.
            binding.switchBtn.isChecked = false
        }

        // The paywall and the connection report come back with "openVpn" = true.
        navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("openVpn").observe(viewLifecycleOwner) { openVpn ->
                if (openVpn == true) {
                    // Reset first: LiveData hands its last value to each new observer, so leaving
                    // it true would start the VPN again every time the view is recreated.
                    handle.set("openVpn", false)
                    prepareVpn()
                }
            }
        }

        // A server was picked in the server lists: connect to it, or move a running connection
        // to its profile.
        if (sharedSettings.serverPicked) {
            // Cleared first so that the pick is acted on only once.
            sharedSettings.serverPicked = false
            if (isVpnRunning()) {
                // The old connection's duration and traffic are not stored for the report;
                // startVpn later writes a fresh start over timerTime and the counters.
                OpenVpnApi.stopVpn()
                customHandler.removeCallbacks(updateTimerThread)
                prepareVpn()
            } else {
                // Checked by hand so the switch shows the attempt. Every failure path in connect,
                // onActivityResult and startVpn unchecks it again.
                binding.switchBtn.isChecked = true
                connect()
            }
        }
    }

    /** Without a network nothing starts; an unpaid user goes through the paywall first. */
    private fun connect() {
        // Logged for every attempt, including attempts stopped for no network or no payment.
        amplitude.logEvent("main_screen_connect", eventProperties)
        if (!isNetworkConnected()) {
            showNoInternetToast()
            binding.switchBtn.isChecked = false
            return
        }
        if (sharedSettings.payment) {
            prepareVpn()
        } else {
            // The switch goes back off while the paywall is shown.
            binding.switchBtn.isChecked = false
            navController.navigate(ContentsFragmentDirections.actionContentsFragmentToPaywallFragment())
        }
    }

    /** Asks for VPN consent when the app does not hold it yet, as the onboarding page does. */
    private fun prepareVpn() {
        // prepare returns null when consent is already held; the tunnel then starts at once,
        // without an activity round trip.
        val intent: Intent? = VpnService.prepare(context)
        if (intent != null) {
            startActivityForResult(intent, VPN_REQUEST_CODE)
        } else {
            startVpn()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests also reach this fragment and are ignored here.
        if (requestCode != VPN_REQUEST_CODE) return
        if (resultCode == Activity.RESULT_OK) {
            startVpn()
        } else {
            binding.switchBtn.isChecked = false
            // A refused consent leaves nothing stored, because saveConnectionStart only runs
            // inside startVpn.
            showToast("Permission Deny !! ")
        }
    }

    /** Reads the selected bundled profile the way PagerOneFragment.startVpn() does and starts it. */
    private fun startVpn() {
        // An empty stored profile name falls back to client0.ovpn.
        val ovpn = sharedSettings.ovpn.ifEmpty { "client0.ovpn" }
        try {
            var data: String = ""
            val conf: InputStream = requireActivity().assets.open(ovpn)
            val br = BufferedReader(InputStreamReader(conf))
            var readLine: String? = ""
            // readLine returns null at the end of the asset, which ends the loop; each line is
            // appended with a line break after it.
            while (br.readLine().also { readLine = it } != null) {
                data += """
                                $readLine
                                
                                """.trimIndent()
            }
            br.close()

            // If this throws, the catches below leave timerTime and the counters untouched, so no
            // connection appears to have started.
            OpenVpnApi.startVpn(context, data, sharedSettings.countrySel, "", "")

            // Recorded after startVpn returns, so the duration and traffic are measured from that
            // moment.
            saveConnectionStart()
            sharedSettings.setLocationIp(getString(CountiesList.nameVip(sharedSettings.countrySel)))
            // UNSUPPORTED (-1) means the device keeps no traffic counters. The connection still
            // starts, and showConnectionInfo leaves the traffic labels unchanged.
            if (TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED.toLong()) {
                showUnsupportedTrafficStatsDialog()
            }
            showConnected()
        } catch (e: IOException) {
            e.printStackTrace()
            binding.switchBtn.isChecked = false
        } catch (e: RemoteException) {
            e.printStackTrace()
            binding.switchBtn.isChecked = false
        }
    }

    /**
     * Stops the engine, stores the connection's duration and traffic for the report screens, shows
     * an interstitial to an unpaid user when one is ready, and opens the connection report.
     */
    private fun disconnect() {
        amplitude.logEvent("main_screen_disconnect", eventProperties)
        // Stopped first so that no tick runs while the values below are rewritten.
        customHandler.removeCallbacks(updateTimerThread)
        // Reads timerTime, so it must come before the reset to "0" below; in the other order the
        // report would show 00:00:00.
        sharedSettings.timerTime2 = formatDuration(elapsedMillis())
        // Example: a received counter of 9,500,000 now against 9,000,000 at the start stores
        // 500,000.
        sharedSettings.rxBytes = trafficSinceStart(TrafficStats.getTotalRxBytes(), sharedSettings.rxBytes)
        sharedSettings.txBytes = trafficSinceStart(TrafficStats.getTotalTxBytes(), sharedSettings.txBytes)
        sharedSettings.timerTime = "0"
        OpenVpnApi.stopVpn()

        if (!sharedSettings.payment && IronSource.isInterstitialReady()) {
            // The listener is replaced before showing, so this ad's events go to the after-stop
            // listener and not to the one set in onCreate.
            IronSource.setInterstitialListener(ContentsFragmentInterstitialListenerAfterStopVpn())
            IronSource.showInterstitial()
        }
        navController.navigate(ContentsFragmentDirections.actionContentsFragmentToConnectionReportFragment())
    }

    private fun isVpnRunning(): Boolean = OpenVpnApi.getRunningProfile() != null

    private fun isNetworkConnected(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network, or one that is not connected, counts as offline.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Also resets the traffic baseline, so the shown traffic counts only this connection.
     */
    private fun saveConnectionStart() {
        sharedSettings.timerTime = SystemClock.elapsedRealtime().toString()
        sharedSettings.rxBytes = TrafficStats.getTotalRxBytes()
        sharedSettings.txBytes = TrafficStats.getTotalTxBytes()
    }

    private fun showConnected() {
        binding.switchBtn.isChecked = true
        // Removing first keeps at most one runnable queued, so the display ticks once a second
        // even when showConnected runs twice.
        customHandler.removeCallbacks(updateTimerThread)
        customHandler.post(updateTimerThread)
    }

    private fun showConnectionInfo() {
        binding.durationInfo.text = formatDuration(elapsedMillis())
        val rx = TrafficStats.getTotalRxBytes()
        val tx = TrafficStats.getTotalTxBytes()
        // Both counters must be supported. Otherwise the traffic labels keep their last text while
        // the duration still updates.
        if (rx != TrafficStats.UNSUPPORTED.toLong() && tx != TrafficStats.UNSUPPORTED.toLong()) {
            binding.locationInfo.text = TrafficUtils.getMetricData(trafficSinceStart(rx, sharedSettings.rxBytes))
            binding.uploading.text = TrafficUtils.getMetricData(trafficSinceStart(tx, sharedSettings.txBytes))
        }
    }

    private fun elapsedMillis(): Long {
        // A missing or non-numeric timerTime reads as 0, which gives 0 ms and 00:00:00. Example: a
        // start of 2,000,000 and a current 2,090,000 give 90,000 ms, shown as 00:01:30.
        val start = sharedSettings.timerTime.toLongOrNull() ?: 0L
        // A start later than now, such as one stored before a reboot reset the clock, is clamped
        // to 0.
        return if (start > 0L) maxOf(0L, SystemClock.elapsedRealtime() - start) else 0L
    }

    /** Traffic counted by the device since the connection's start; 0 where it is not counted. */
    private fun trafficSinceStart(now: Long, atStart: Long): Long {
        val unsupported = TrafficStats.UNSUPPORTED.toLong()
        // Negative differences are clamped to 0. Example: 5,000,000 now and 4,200,000 at the start
        // give 800,000.
        return if (now == unsupported || atStart == unsupported) 0L else maxOf(0L, now - atStart)
    }

    /** For example, 3,725,000 ms shows as 01:02:05. */
    private fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        // Hours are not capped at 24: 90,000,000 ms (25 hours) shows as 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Sets the super offer's deadline once for an unpaid user, and shows the countdown box while
     * the deadline lies ahead.
     */
    private fun showBonusBox() {
        // fTime 0 means no deadline has been set. This code sets it only while it is 0, so the 24
        // hours run from the first showing to an unpaid user.
        if (!sharedSettings.payment && sharedSettings.fTime == 0L) {
            sharedSettings.setFTime(System.currentTimeMillis() + BONUS_OFFER_LENGTH_MS)
        }
        // Example: with the deadline set at hour 0 and the screen opened at hour 20, 14,400,000 ms
        // are left for the countdown.
        val left = sharedSettings.fTime - System.currentTimeMillis()
        // A paid user, or a deadline already reached (left of 0 or less), hides the box.
        if (!sharedSettings.payment && left > 0) {
            binding.boxLinear.visibility = View.VISIBLE
            countDownTimer = ContentsFragmentCountDownTimer(left, this)
            countDownTimer!!.start()
        } else {
            binding.boxLinear.visibility = View.GONE
        }
    }

    private fun checkTheme() {
        // Only "black" selects the dark colours; any other value gives the light ones.
        val dark = sharedSettings.theme == "black"
        val textColor = requireContext().getColor(if (dark) R.color.white else R.color.black)
        binding.contentsBack.setBackgroundColor(
            requireContext().getColor(if (dark) R.color.backgroundApp else R.color.white)
        )
        binding.imageView3.setImageResource(if (dark) R.drawable.menu else R.drawable.menu_ic)
        for (text in listOf(
            binding.flagName, binding.durationInfo, binding.durationInfoIp, binding.locationInfo,
            binding.locationInfoIp, binding.ipAddres, binding.localIp, binding.protocol,
            binding.textView5, binding.textView10, binding.uploading
        )) {
            text.setTextColor(textColor)
        }
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Initialises the banner unit and puts a banner into bannerContainer, as ServersFragment does. */
    private fun setBanner() {
        IronSource.init(requireActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER)
        banner = IronSource.createBanner(requireActivity(), ISBannerSize.BANNER)
        // Added at index 0, so the banner comes before any other child of the container.
        binding.bannerContainer.addView(banner, 0)
        IronSource.loadBanner(banner)
        if (banner != null) {
            banner!!.bannerListener = object : BannerListener {
                override fun onBannerAdLoaded() {}
                override fun onBannerAdLoadFailed(ironSourceError: IronSourceError) {
                    // Each failure requests a new load at once with the same banner.
                    IronSource.loadBanner(banner)
                }

                override fun onBannerAdClicked() {}
                override fun onBannerAdScreenPresented() {}
                override fun onBannerAdScreenDismissed() {}
                override fun onBannerAdLeftApplication() {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(requireActivity())
        // Rechecked on every pause, so payment and Config.vip_subscription follow the processor's
        // state each time the screen is left.
        checkSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler and the countdown outlive the view; without these removals the runnable
        // would keep writing to a destroyed binding's views.
        customHandler.removeCallbacks(updateTimerThread)
        countDownTimer?.cancel()
        if (banner != null) {
            IronSource.destroyBanner(banner)
            banner = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            bp.release()
        } catch (e: Exception) {
        }
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {}
    override fun onPurchaseHistoryRestored() {}
    override fun onBillingError(errorCode: Int, error: Throwable?) {}
    override fun onBillingInitialized() {}

    private fun checkSubscriptions() {
        try {
            bp.loadOwnedPurchasesFromGoogleAsync(ContentsFragmentCheckSubscriptionsListener())
            // Any one of the seven product ids counts as paid. None of them sets both flags to
            // false, and the next onViewCreated reads that value to decide on the banner and the
            // bonus box.
            if (bp.isSubscribed(Config.all_month_id) ||
                bp.isSubscribed(Config.all_week_sale_id) ||
                bp.isSubscribed(Config.all_year_sale_id) ||
                bp.isSubscribed(Config.all_week_id) ||
                bp.isSubscribed(Config.all_threemonths_id) ||
                bp.isSubscribed(Config.all_sixmonths_id) ||
                bp.isSubscribed(Config.all_yearly_id)
            ) {
                Config.vip_subscription = true
                sharedSettings.payment = true
            } else {
                Config.vip_subscription = false
                sharedSettings.payment = false
            }
        } catch (e: Exception) {
            // On an exception both flags keep their previous values.
            Log.e("MainActivity", e.message.toString())
        }
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    companion object {
        /**
         * onActivityResult matches this code to pick out the VPN consent result.
         */
        private const val VPN_REQUEST_CODE = 1

        /** How long the bonus offer lasts after the main screen first shows it: 24 hours. */
        private const val BONUS_OFFER_LENGTH_MS = 24 * 60 * 60 * 1000L
    }
}
