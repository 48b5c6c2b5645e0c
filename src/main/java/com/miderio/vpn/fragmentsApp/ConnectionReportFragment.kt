/*
 * Shows the report screen after a VPN connection and offers an upgrade from it. onCreate must run
 * first because it sets up the billing processor, the analytics client, SharedSettings and the
 * billing data source that the later callbacks use. onViewCreated reads stored session values from
 * SharedSettings: duration, IP location, traffic counters and the selected country. It formats
 * them into the bound views and applies a theme. The close button takes paying users straight
 * back, shows a free user an IronSource interstitial whose close callback pops the stack, and
 * otherwise refreshes the subscription state and pops. checkSubscriptions writes the payment flag
 * back to SharedSettings and Config, and it runs on close and in every onPause.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.amplitude.api.AmplitudeClient
import com.android.billingclient.api.BillingClient
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.miderio.vpn.R
import com.miderio.vpn.adapter.CountiesList
import com.miderio.vpn.databinding.ConnectionReportFragmentBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.Config.Companion.all_month_id
import com.miderio.vpn.util.Config.Companion.all_sixmonths_id
import com.miderio.vpn.util.Config.Companion.all_threemonths_id
import com.miderio.vpn.util.Config.Companion.all_week_id
import com.miderio.vpn.util.Config.Companion.all_week_sale_id
import com.miderio.vpn.util.Config.Companion.all_year_sale_id
import com.miderio.vpn.util.Config.Companion.all_yearly_id
import com.miderio.vpn.util.SharedSettings

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

import unnamed.BillingDataSourcee

/**
 * Implements IBillingHandler, and onCreate passes this fragment to BillingProcessor, so purchase,
 * restore, error and init callbacks arrive here.
 */
class ConnectionReportFragment : Fragment(R.layout.connection_report_fragment),
        BillingProcessor.IBillingHandler {
    /**
     * Assigned in onViewCreated, so it must not be read before the view exists or in onCreate.
     */
    lateinit var binding: ConnectionReportFragmentBinding
    lateinit var sharedSettings: SharedSettings
    lateinit var navController: NavController
    lateinit var mBannerParentLayout: FrameLayout
    lateinit var bp: BillingProcessor
    lateinit var amplitude: AmplitudeClient
    lateinit var eventProperties: JSONObject
    lateinit var billingClient: BillingClient
    lateinit var billingDataSourcee: BillingDataSourcee
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, normally
     * the main thread, so updateTimerThread runs there.
     */
    private val customHandler = Handler()

    /**
     * Elapsed-time state for updateTimerThread, which measures time from startTime and splits it
     * into hours, minutes and seconds.
     */
    private var startTime: Long = 0
    var seconds = 0
    var minutes = 0
    var hours = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The processor is always created, but initialize() is only called when the Play billing
        // service reports as available.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        sharedSettings = SharedSettings(requireContext())
        // The analytics client and the BillingClient below come from the Koin container, so both
        // need definitions registered there before this fragment is created.
        amplitude = getKoin().get()
        eventProperties = JSONObject()
        try {
            eventProperties
                    .put("User id", "android_id")
                    .put("Device id", sharedSettings.uuid())
        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        // Logged in onCreate, so it fires once per fragment instance and not again when only the
        // view is recreated.
        amplitude.logEvent("19_show_main_screen_connection_report", eventProperties)
        val client: BillingClient = getKoin().get()
        // It gets the application and GlobalScope instead of the activity or lifecycleScope, so
        // its work is not tied to this fragment's lifecycle.
        billingDataSourcee = BillingDataSourcee.getInstance(
                requireActivity().application, GlobalScope,
                arrayOf("SKU_PREMIUM", "SKU_GAS"),
                arrayOf(
                        all_month_id, all_week_sale_id, all_year_sale_id,
                        all_week_id, all_threemonths_id, all_yearly_id),
                arrayOf("SKU_PREMIUM", "SKU_GAS"), client, sharedSettings.conBilling
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ConnectionReportFragmentBinding.bind(view)
        // These writes go to persistent settings on every view creation, so other screens reading
        // startConnect, timerTime or navigate see the values set here.
        sharedSettings.startConnect = true
        sharedSettings.timerTime = "0"
        sharedSettings.navigate = "ConnectionReportFragment"
        // Looks up the controller through the activity's nav_host_fragment, so the hosting
        // activity layout must contain that NavHost, or the lookup throws.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        binding.premiumBtn.setOnClickListener {
            val direction: NavDirections =
                    ConnectionReportFragmentDirections.actionConnectionReportFragmentToSubscriptionFragment()
            navController.navigate(direction)
        }
        // The getter builds a new listener on each access, and IronSource keeps a single
        // interstitial listener, so every view creation replaces the previous one.
        IronSource.setInterstitialListener(interstitialListener)
        // Reads timerTime2, a different key from timerTime, which was just reset to "0".
        val timerTime: String =
                sharedSettings.timerTime2
        // traffic counters converted from bytes to kilobytes
        val rxBytes = sharedSettings.rxBytes / 1024
        val txBytes = sharedSettings.txBytes / 1024
        val countryName =
                sharedSettings.locationIp
        binding.durationInfoIp.setText(timerTime)
        binding.locationInfoIp.setText(countryName)
        val twoDecimalForm = DecimalFormat("#0.00")
        // Megabytes show a dot as the decimal separator in every locale.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = '.'
        twoDecimalForm.decimalFormatSymbols = symbols
        // Float division keeps the fraction for display, while the checks below use whole-number
        // division to pick the unit.
        val mbDown = rxBytes.toFloat() / 1024
        val mbUp = txBytes.toFloat() / 1024
        // Example: a stored 5,242,880 bytes becomes 5120 KB, 5120 / 1024 = 5 ≥ 1, so it shows
        // "5.00Mb". A stored 800,000 bytes becomes 781 KB, 781 / 1024 = 0, so it shows "781Kb".
        if (rxBytes / 1024 >= 1) {
            binding.downloading.setText(twoDecimalForm.format(mbDown) + "Mb")
        } else {
            binding.downloading.setText(rxBytes.toString() + "Kb")
        }
        if (txBytes / 1024 >= 1) {
            binding.uploading.setText(twoDecimalForm.format(mbUp) + "Mb")
        } else {
            binding.uploading.setText(txBytes.toString() + "Kb")
        }
        // Paid and free users have separate country lists, so the same countrySel code is looked
        // up in nameVip or name to get the string resource shown.
        if (sharedSettings.payment) {
            binding.locationInfo.setText(CountiesList.nameVip(sharedSettings.countrySel))
        } else {
            binding.locationInfo.setText(CountiesList.name(sharedSettings.countrySel))
        }
        checkTheme(view)
        // Paying users leave at once. A free user with a loaded interstitial stays until
        // onInterstitialAdClosed pops the stack. A free user with no ad ready gets a subscription
        // refresh and then leaves.
        binding.imageView23.setOnClickListener {
            amplitude.logEvent("19.2__connection_report_free", eventProperties)
            if (sharedSettings.payment) {
                navController.popBackStack()
            } else {
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial()
                } else {
                    checkSubscriptions()
                    navController.popBackStack()
                }
            }
        }
        // Both purchase buttons set isBillingScreenOpenNow before unlockAll starts the billing
        // flow.
        binding.buyMonth.setOnClickListener {
            sharedSettings.isBillingScreenOpenNow = true
            unlockAll()
        }
        binding.textView16.setOnClickListener {
            sharedSettings.isBillingScreenOpenNow = true
            unlockAll()
        }
        // seconds30 only selects which subtitle string resource is shown.
        if (!sharedSettings.seconds30) {
            binding.subTitleReport.setText(R.string.title_report_screen_vip)
        } else {
            binding.subTitleReport.setText(R.string.title_report_screen_new)
        }
    }

    /**
     * Only the exact, case-sensitive value "black" picks the dark palette, and any other theme
     * value, empty included, gets the light one. The ids looked up with findViewById must exist in
     * connection_report_fragment, or the setter call fails. Dark mode uses the base drawables and
     * light mode the _white-suffixed ones, names as they stand.
     */
    fun checkTheme(view: View) {
        val theme = sharedSettings.theme
        if (theme.equals("black", ignoreCase = false)) {
            binding.connectionReportBack.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.scrollReport.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.locationInfo.setTextColor(requireContext().getColor(R.color.white))
            binding.durationInfo.setTextColor(requireContext().getColor(R.color.white))
            binding.downloading.setTextColor(requireContext().getColor(R.color.white))
            binding.uploading.setTextColor(requireContext().getColor(R.color.white))
            binding.subTitleReport.setTextColor(requireContext().getColor(R.color.white))
            view.findViewById<TextView>(R.id.speedTxt)
                    .setTextColor(requireContext().getColor(R.color.white))
            view.findViewById<TextView>(R.id.noPush)
                    .setTextColor(requireContext().getColor(R.color.white))
            view.findViewById<TextView>(R.id.noAds)
                    .setTextColor(requireContext().getColor(R.color.white))
            view.findViewById<TextView>(R.id.countries14)
                    .setTextColor(requireContext().getColor(R.color.white))
            view.findViewById<TextView>(R.id.servers)
                    .setTextColor(requireContext().getColor(R.color.white))
            binding.textView2.setTextColor(requireContext().getColor(R.color.white))

            //theme icons
            view.findViewById<ImageView>(R.id.globe).setImageDrawable(requireContext().getDrawable(R.drawable.globe))
            view.findViewById<ImageView>(R.id.time).setImageDrawable(requireContext().getDrawable(R.drawable.timer))
            view.findViewById<ImageView>(R.id.imageView12).setImageDrawable(requireContext().getDrawable(R.drawable.down_arrow))
            view.findViewById<ImageView>(R.id.upArrow).setImageDrawable(requireContext().getDrawable(R.drawable.up_arrow))
        } else {
            binding.connectionReportBack.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.scrollReport.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.locationInfo.setTextColor(requireContext().getColor(R.color.black))
            binding.durationInfo.setTextColor(requireContext().getColor(R.color.black))
            binding.downloading.setTextColor(requireContext().getColor(R.color.black))
            binding.uploading.setTextColor(requireContext().getColor(R.color.black))
            binding.subTitleReport.setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<TextView>(R.id.speedTxt)
                    .setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<TextView>(R.id.noPush)
                    .setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<TextView>(R.id.noAds)
                    .setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<TextView>(R.id.countries14)
                    .setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<TextView>(R.id.servers)
                    .setTextColor(requireContext().getColor(R.color.black))
            binding.textView2.setTextColor(requireContext().getColor(R.color.black))
            view.findViewById<ImageView>(R.id.globe).setImageDrawable(requireContext().getDrawable(R.drawable.globe_white))
            view.findViewById<ImageView>(R.id.time).setImageDrawable(requireContext().getDrawable(R.drawable.timer_arrow_white))
            view.findViewById<ImageView>(R.id.imageView12).setImageDrawable(requireContext().getDrawable(R.drawable.down_arrow_white))
            view.findViewById<ImageView>(R.id.upArrow).setImageDrawable(requireContext().getDrawable(R.drawable.up_arrow_white))
        }
    }

    /**
     * Listener for ironsource Interstitial Ad
     */
    private val interstitialListener: InterstitialListener
        private get() {
            return object : InterstitialListener {
                override fun onInterstitialAdReady() {
                    Log.d("TAG", "onInterstitialAdReady: ")
                }

                override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {}
                override fun onInterstitialAdOpened() {}

                /**
                 * User has clicked on the Close button
                 */
                override fun onInterstitialAdClosed() {
                    // With no previous entry, for example when this is the only destination, the
                    // flag is skipped and only the pop happens.
                    if (navController.previousBackStackEntry != null) {
                        // The screen being returned to can read "openVpn" from its
                        // SavedStateHandle after this fragment is popped.
                        navController.previousBackStackEntry!!.savedStateHandle["openVpn"] =
                                true
                    }

                    // Runs in lifecycleScope, so if the fragment is destroyed during the 500 ms
                    // wait the coroutine is cancelled and popBackStack is not called.
                    lifecycleScope.launch {
                        delay(500)
                        navController.popBackStack()
                    }
                }

                override fun onInterstitialAdShowSucceeded() {}
                override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {}
                override fun onInterstitialAdClicked() {}
            }
        }

    /**
     * Every time the fragment leaves the foreground, IronSource is told and the payment flag is
     * recomputed from the billing processor.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(requireActivity())
        checkSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(requireActivity())
    }

    /**
     * Shows a toast, then asks the processor to consume the product. Its callbacks are empty, so
     * payment is set to true whatever the consume result.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(
                requireContext(),
                "Thanks for Your donate!",
                Toast.LENGTH_LONG
        ).show()
        bp.consumePurchaseAsync(productId, object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {}
            override fun onPurchasesError() {}
        })
        sharedSettings.payment = true
    }

    override fun onPurchaseHistoryRestored() {}
    override fun onBillingError(errorCode: Int, error: Throwable?) {}
    override fun onBillingInitialized() {}
    /**
     * Polls every 500 ms, two ticks per second, so the second-of-minute value 4 is not skipped.
     * For example, 4300 ms elapsed gives seconds = 4, so it stops posting and navigates to
     * contentsFragment; 2600 ms gives 2, so it reschedules.
     */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            val timeInMilliseconds = System.currentTimeMillis() - startTime
            seconds = (timeInMilliseconds / 1000).toInt()
            minutes = seconds / 60
            hours = minutes / 60
            seconds = seconds % 60
            if (seconds == 4) {
                customHandler.removeCallbacks(this)
                navController.navigate(R.id.contentsFragment)
            } else {
                customHandler.postDelayed(this, 500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bp != null) {
            try {
                // Any exception from release() is caught and dropped, so onDestroy always
                // completes.
                bp.release()
            } catch (e: Exception) {
            }
        }
    }

    private fun checkSubscriptions() {
        try {
            // The reload runs asynchronously with empty callbacks, and the isSubscribed checks
            // below run straight after it without waiting.
            bp.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {}
                override fun onPurchasesError() {}
            })
            // Any one of the seven product ids being subscribed sets both Config.vip_subscription
            // and sharedSettings.payment to true; none sets both to false.
            if (bp.isSubscribed(all_month_id) ||
                    bp.isSubscribed(all_week_sale_id) ||
                    bp.isSubscribed(all_year_sale_id) ||
                    bp.isSubscribed(all_week_id) ||
                    bp.isSubscribed(all_threemonths_id) ||
                    bp.isSubscribed(all_sixmonths_id) ||
                    bp.isSubscribed(all_yearly_id)
            ) {
                Config.vip_subscription = true
                sharedSettings.payment = true
            } else {
                Config.vip_subscription = false
                sharedSettings.payment = false
            }
        } catch (ex: Exception) {
            // On an exception both flags keep their previous values, and only the message is
            // logged.
            Log.e("MainActivity", ex.message.toString())
        }
        // Logs the Config value, which after an exception may be stale.
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    /**
     * Logs the buy event, then starts a purchase only for all_week_sale_id. If the processor
     * already reports that subscription, nothing but the event happens.
     */
    fun unlockAll() {
        amplitude.logEvent("19.1__connection_report_buy", eventProperties)

        if (!bp.isSubscribed(all_week_sale_id)) {
            (billingDataSourcee).launchBillingFlow(
                    requireActivity(), all_week_sale_id, sharedSettings.conBilling
            )
        }
    }
}
