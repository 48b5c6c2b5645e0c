/*
 * Shows a connection report: it reads stored duration, location and byte counts from
 * SharedSettings, formats them into the bound views, and colours the screen for the "black" theme
 * or the light one. Billing runs on two objects built in onCreate. The BillingProcessor answers
 * subscription checks and purchase callbacks, while BillingDataSourcee launches the purchase flow
 * from the buy button. Leaving the screen goes to contentsFragment, either at once or from the
 * IronSource listener after an interstitial closes, and checkSubscriptions writes the paid state
 * into both Config.vip_subscription and sharedSettings.payment. onCreate must run before
 * onViewCreated, since the views and click handlers use the settings, analytics and billing
 * objects it creates.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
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
import com.miderio.vpn.databinding.ReportFromServiceBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings

import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.GlobalScope

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

import unnamed.BillingDataSourcee

class ReportFromService : Fragment(R.layout.report_from_service), BillingProcessor.IBillingHandler {

    /**
     * Handler() with no argument binds to the looper of the thread that creates the fragment, so
     * updateTimerThread runs on that thread.
     */
    private val customHandler = Handler()
    private var startTime: Long = 0
    /**
     * Measures time since startTime, splits it into hours, minutes and seconds, and reposts itself
     * every 500 ms. It stops and opens contentsFragment when the seconds remainder reaches 4. For
     * example, 4,300 ms elapsed gives 4 and stops; 64,200 ms also gives 64 % 60 = 4 and stops.
     */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            val timeInMilliseconds = System.currentTimeMillis() - startTime
            seconds = (timeInMilliseconds / 1000).toInt()
            minutes = seconds / 60
            hours = minutes / 60
            seconds %= 60
            if(seconds == 4){
                customHandler.removeCallbacks(this)
                navController.navigate(R.id.contentsFragment)
            }else
                customHandler.postDelayed(this, 500)
        }
    }
    /**
     * Written by updateTimerThread; after each run seconds holds only the 0–59 remainder, not the
     * total.
     */
    var seconds = 0
    var minutes = 0
    var hours = 0
    lateinit var sharedSettings: SharedSettings
    lateinit var binding: ReportFromServiceBinding
    lateinit var mBannerParentLayout:FrameLayout
    lateinit var amplitude:AmplitudeClient
    /**
     * Shared by every Amplitude event this fragment logs, so all of them carry the same user and
     * device properties.
     */
    lateinit var eventProperties: JSONObject
    lateinit var navController: NavController
    lateinit var billingDataSourcee: BillingDataSourcee
    lateinit var bp: BillingProcessor

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The processor reports back through this fragment's IBillingHandler methods. It is only
        // initialized when the billing service is available, but it is still used later by
        // checkSubscriptions, onProductPurchased and unlockAll.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)
        // init Google Billing
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp!!.initialize()
        }
        // Taken from Koin here so that the same client instance is handed to BillingDataSourcee
        // below.
        val billingClient = getKoin().get<BillingClient>()
        sharedSettings = SharedSettings(requireContext())
        sharedSettings.isBillingScreenOpenNow = true

        amplitude = getKoin().get()

        eventProperties = JSONObject()
        try {
            eventProperties.put("User id", "android_id")
                .put("Device id", sharedSettings.uuid())
        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        amplitude.logEvent("19_show_main_screen_connection_report", eventProperties)



        // This list has six ids, while checkSubscriptions also tests all_sixmonths_id.
        val subscriptionSkus = arrayOf(Config.all_month_id, Config.all_week_sale_id, Config.all_year_sale_id, Config.all_week_id, Config.all_threemonths_id, Config.all_yearly_id)
        val inappSkus = arrayOf("SKU_PREMIUM", "SKU_GAS")
        val autoConsumeSkus = arrayOf("SKU_PREMIUM", "SKU_GAS")
        // getInstance receives the application, not the activity, plus GlobalScope, so the data
        // source is not tied to this fragment's lifecycle.
        billingDataSourcee = BillingDataSourcee.getInstance(requireActivity().application, GlobalScope, inappSkus, subscriptionSkus, autoConsumeSkus, billingClient
            ,sharedSettings.conBilling)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ReportFromServiceBinding.bind(view)


        // These values are stored in SharedSettings every time the report view is created.
        sharedSettings.startConnect = true
        sharedSettings.timerTime = "0"
        sharedSettings.navigate = "ConnectionReportFragment"

        // The controller comes from the activity's nav host. It must be set before the click
        // handlers and the interstitial listener call navigate.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // The dark theme uses white text with the unsuffixed drawables; every other theme value
        // uses black text with the "_white" drawables.
        if ("black".equals(sharedSettings.theme)) {
            binding.connectionReportBack.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.scrollReport.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.locationInfo.setTextColor(requireContext().getColor(R.color.white))
            binding.durationInfo.setTextColor(requireContext().getColor(R.color.white))
            binding.downloading.setTextColor(requireContext().getColor(R.color.white))
            binding.uploading.setTextColor(requireContext().getColor(R.color.white))
            binding.subTitleReport.setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<TextView>(R.id.speedTxt)
                .setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<TextView>(R.id.noPush)
                .setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<TextView>(R.id.noAds)
                .setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<TextView>(R.id.countries14)
                .setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<TextView>(R.id.servers)
                .setTextColor(requireContext().getColor(R.color.white))
            binding.textView2
                .setTextColor(requireContext().getColor(R.color.white))
            binding.root.findViewById<ImageView>(R.id.globe).setImageDrawable(requireContext().getDrawable(R.drawable.globe))
            binding.root.findViewById<ImageView>(R.id.time).setImageDrawable(requireContext().getDrawable(R.drawable.timer))
            binding.root.findViewById<ImageView>(R.id.imageView12).setImageDrawable(requireContext().getDrawable(R.drawable.down_arrow))
            binding.root.findViewById<ImageView>(R.id.upArrow).setImageDrawable(requireContext().getDrawable(R.drawable.up_arrow))
        } else {
            binding.connectionReportBack.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.scrollReport.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.locationInfo.setTextColor(requireContext().getColor(R.color.black))
            binding.durationInfo.setTextColor(requireContext().getColor(R.color.black))
            binding.downloading.setTextColor(requireContext().getColor(R.color.black))
            binding.uploading.setTextColor(requireContext().getColor(R.color.black))
            binding.subTitleReport.setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<TextView>(R.id.speedTxt)
                .setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<TextView>(R.id.noPush)
                .setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<TextView>(R.id.noAds)
                .setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<TextView>(R.id.countries14)
                .setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<TextView>(R.id.servers)
                .setTextColor(requireContext().getColor(R.color.black))
            binding.textView2
                .setTextColor(requireContext().getColor(R.color.black))
            binding.root.findViewById<ImageView>(R.id.globe).setImageDrawable(requireContext().getDrawable(R.drawable.globe_white))
            binding.root.findViewById<ImageView>(R.id.time).setImageDrawable(requireContext().getDrawable(R.drawable.timer_arrow_white))
            binding.root.findViewById<ImageView>(R.id.imageView12).setImageDrawable(requireContext().getDrawable(R.drawable.down_arrow_white))
            binding.root.findViewById<ImageView>(R.id.upArrow).setImageDrawable(requireContext().getDrawable(R.drawable.up_arrow_white))
        }

        // Registered on the IronSource SDK globally, not on this view; its onInterstitialAdClosed
        // is what navigates after an ad.
        IronSource.setInterstitialListener(getInterstitialListener())

        binding.premiumBtn.setOnClickListener {
            val action = ReportFromServiceDirections.actionReportFromServiceToSubscriptionFragment()
            navController.navigate(action)
        }

        binding.apply {
            val timerTime = sharedSettings.timerTime2
            // Stored byte counts are divided by 1024 to get kilobytes before any formatting.
            val rxBytes = sharedSettings.rxBytes / 1024
            val txBytes = sharedSettings.txBytes / 1024
            val locationIp = sharedSettings.locationIp
            Log.i("STAUS1111", locationIp)
            durationInfoIp.text = timerTime
            locationInfoIp.text = locationIp

            // Forcing '.' as the separator keeps the two-decimal text as "3.00" even in locales
            // that use a comma.
            val twoDecimalForm = java.text.DecimalFormat("#0.00")
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.decimalSeparator = '.'
            twoDecimalForm.decimalFormatSymbols = symbols

            val mbDown: Float = rxBytes.toFloat() / 1024
            val mbUp: Float = txBytes.toFloat() / 1024

            // Below 1024 KB the kilobyte figure is shown; otherwise megabytes with two decimals.
            // For example, 3,145,728 stored bytes gives 3072 KB, which is not under 1024, so the
            // text is "3.00Mb". 512,000 bytes gives 500 KB and takes the Kb branch.
            if (rxBytes / 1024 < 1) {
                downloading.text = java.lang.StringBuilder().append(rxBytes).append("Kb")
            } else {
                downloading.text =
                    (twoDecimalForm.format(mbDown) + "Mb")
            }

            if (txBytes / 1024 < 1) {
                uploading.text = java.lang.StringBuilder().append(txBytes).append("Kb")
            } else {
                uploading.text =
                    (twoDecimalForm.format(mbUp) + "Mb")
            }

            // Paid users get names from the VIP country list for the same countrySel value.
            if (sharedSettings.payment) {
                locationInfo.setText(CountiesList.nameVip(sharedSettings.countrySel))
            } else {
                locationInfo.setText(CountiesList.name(sharedSettings.countrySel))
            }
        }

        // Free users see an interstitial only when one is loaded and canShowAd allows it;
        // navigation then waits for the ad to close. Otherwise seconds30 is cleared, subscriptions
        // are refreshed and the screen leaves at once. Paid users always leave directly.
        binding.imageView23.setOnClickListener {
            amplitude.logEvent("19.2__connection_report_free", eventProperties)
            if(!sharedSettings.payment) {
                if (IronSource.isInterstitialReady() && sharedSettings.canShowAd) {
                    IronSource.showInterstitial()
                }else {
                    sharedSettings.seconds30 = false
                    checkSubscriptions()
                    navController.navigate(R.id.contentsFragment)
                }
            }else
                navController.navigate(R.id.contentsFragment)
        }

        binding.buyMonth.setOnClickListener {
            sharedSettings.isBillingScreenOpenNow = true
            unlockAll()
        }

        // seconds30 chooses the subtitle; the imageView23 path that skips the ad sets it to false.
        if(!sharedSettings.seconds30){
            binding.subTitleReport.setText(R.string.title_report_screen_vip)

        }else{
            binding.subTitleReport.setText(R.string.title_report_screen_new)

        }
    }

    private fun getInterstitialListener() = object : InterstitialListener {

        // This is the only listener callback with behaviour. A failed show does not navigate here.
        override fun onInterstitialAdClosed() {
            navController.navigate(R.id.contentsFragment)
        }
        override fun onInterstitialAdShowFailed(error: IronSourceError?) {

        }
        override fun onInterstitialAdClicked() {

        }


        override fun onInterstitialAdReady() {

        }
        override fun onInterstitialAdLoadFailed(error: IronSourceError?) {

        }
        override fun onInterstitialAdOpened() {

        }
        override fun onInterstitialAdShowSucceeded() {

        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(requireActivity())
        // The subscription state is refreshed each time the fragment pauses, so
        // sharedSettings.payment is updated before the next screen reads it.
        checkSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(requireActivity())
    }

    override fun onBillingInitialized() {
    }

    /**
     * Shows a toast, asks for the purchase to be consumed, and marks the user as paid without
     * waiting for the consume result, whose callbacks are empty.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(requireContext(), "Thanks for Your donate!", Toast.LENGTH_LONG).show()
        bp!!.consumePurchaseAsync(productId, object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {
            }

            override fun onPurchasesError() {
            }
        })
        sharedSettings!!.payment = true
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Очистка ресурсов платежной системы
        if (bp != null) {
            try {
                bp!!.release()
            } catch (ignored: Exception) {
            }
        }

    }

    /**
     * Starts an asynchronous reload from Google, but reads isSubscribed right away instead of
     * waiting for the empty callbacks. Owning any one of the seven ids sets paid to true;
     * otherwise it is false. Any exception skips both writes and is only logged.
     */
    private fun checkSubscriptions() {
        try {
            bp!!.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                }

                override fun onPurchasesError() {
                }
            })
            // The user counts as unpaid only when every one of the seven ids is unsubscribed.
            if (!bp!!.isSubscribed(Config.all_month_id) && !bp!!.isSubscribed(Config.all_week_sale_id)
                && !bp!!.isSubscribed(Config.all_year_sale_id) && !bp!!.isSubscribed(Config.all_week_id) &&
                !bp!!.isSubscribed(Config.all_threemonths_id)
                && !bp!!.isSubscribed(Config.all_sixmonths_id) && !bp!!.isSubscribed(Config.all_yearly_id)
            ) {
                Config.vip_subscription = false
                sharedSettings!!.payment = false
            } else {
                Config.vip_subscription = true
                sharedSettings!!.payment = true
            }
        } catch (errSubscr: Exception) {
            Log.e("MainActivity", errSubscr.message.toString())
        }
        // Logs the flag even after an exception, so the value may be from an earlier call.
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    /**
     * Logs the buy event, then starts the purchase flow only for all_week_sale_id, and only when
     * that id is not already subscribed; if it is, nothing else happens.
     */
    fun unlockAll() {

        amplitude.logEvent("19.1__connection_report_buy", eventProperties)
            if (!bp!!.isSubscribed(Config.all_week_sale_id))
                billingDataSourcee.launchBillingFlow(requireActivity(), Config.all_week_sale_id,
                    sharedSettings!!
                        .conBilling)

    }
}
