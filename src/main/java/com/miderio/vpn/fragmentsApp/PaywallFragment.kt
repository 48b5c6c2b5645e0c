/*
 * Shows a paywall where the user either buys a subscription or reaches the VPN connection by
 * watching an ad. onCreate sets up two billing paths and one analytics property set: bp checks and
 * consumes purchases, and billingDataSourcee launches the purchase flow. onViewCreated starts the
 * IronSource ad units, registers the ad listeners and wires both buttons. Both ad-closed callbacks
 * and the no-ad fallback put an "openVpn" flag into the previous back-stack entry's saved state,
 * then pop back to that entry. Subscription state is written to both Config.vip_subscription and
 * sharedSettings.payment.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.amplitude.api.AmplitudeClient
import com.android.billingclient.api.BillingClient
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.miderio.vpn.R
import com.miderio.vpn.databinding.PaywallFragmentBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import unnamed.BillingDataSourcee

/**
 * Implements BillingProcessor.IBillingHandler so bp reports billing events back here;
 * onProductPurchased is the only handler that does anything.
 */
class PaywallFragment : Fragment(R.layout.paywall_fragment), BillingProcessor.IBillingHandler {

    lateinit var binding: PaywallFragmentBinding
    lateinit var mBannerParentLayout: FrameLayout

    lateinit var bp: BillingProcessor
    lateinit var sharedSettings: SharedSettings
    lateinit var amplitude: AmplitudeClient
    /**
     * Built once in onCreate and passed to every Amplitude event logged here, so all three events
     * carry the same two properties.
     */
    lateinit var eventProperties: JSONObject
    lateinit var billingDataSourcee: BillingDataSourcee
    lateinit var billingClient: BillingClient
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bp is always created, but initialize runs only when the billing service is available;
        // later bp calls in checkSubscriptions sit inside a try.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)

        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)


        sharedSettings = SharedSettings(requireContext())


        amplitude = getKoin().get()
        eventProperties = JSONObject()

        // put returns the same JSONObject, so the chain adds both keys to eventProperties; on a
        // JSONException any key already added stays.
        try {
            eventProperties.put("User id", Settings.Secure.ANDROID_ID)
                .put("Device id", sharedSettings.uuid())

        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }

        amplitude.logEvent("19_show_main_screen_connection_report", eventProperties)

        val client = getKoin().get<BillingClient>()

        // The fifth argument lists the subscription ids taken from Config, while the other two
        // arrays carry the literal in-app SKU strings; the Koin-provided BillingClient and
        // sharedSettings.conBilling are handed on as they are.
        billingDataSourcee = BillingDataSourcee.getInstance(
            requireActivity().application,
            GlobalScope,
            arrayOf("SKU_PREMIUM", "SKU_GAS"),
            arrayOf(Config.all_month_id, Config.all_week_sale_id, Config.all_year_sale_id, Config.all_week_id, Config.all_threemonths_id, Config.all_yearly_id),
            arrayOf("SKU_PREMIUM", "SKU_GAS"),
            client,
            sharedSettings.conBilling
        )


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PaywallFragmentBinding.bind(view)

        // IronSource is started once for each ad unit the click handler can show.
        IronSource.init(requireActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.init(requireActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL)
        // These settings are stored for other screens to read; navigate records this fragment as
        // the current destination.
        sharedSettings.startConnect = true
        sharedSettings.timerTime = "0"
        sharedSettings.navigate = "PaywallFragment"

        // navController must be set here before any ad callback or click, since every exit path
        // from this screen uses it.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        IronSource.setInterstitialListener(getInterstitialListener())

        IntegrationHelper.validateIntegration(requireActivity())


        IronSource.loadRewardedVideo()

        IronSource.setRewardedVideoListener(getRewardedListener())

        IronSource.shouldTrackNetworkState(requireContext(), true)


        binding.imageView23.setOnClickListener {
            amplitude.logEvent("19.2__connection_report_free", eventProperties)
            // Users already marked as paying skip all ads and return at once, without setting the
            // "openVpn" flag.
            if (!sharedSettings.payment) {

                // Prefer a rewarded video, fall back to an interstitial, else just leave the paywall
                if (IronSource.isRewardedVideoAvailable()) {

                    // When a rewarded video is available but canShowAd is false, the click logs
                    // the event and does nothing else.
                    if (sharedSettings.canShowAd) {
                        Log.d("TAG", "Show Rewarded")
                        IronSource.showRewardedVideo("Paywall")
                    }

                } else if (IronSource.isInterstitialReady()) {
                    Log.d("TAG", "Show Interstitial")

                    IronSource.showInterstitial()
                } else {

                    // With no ad to show, the subscription state is refreshed and the user is sent
                    // straight back.
                    checkSubscriptions()

                    // The safe calls mean that with no previous entry the flag is not set, but
                    // popBackStack still runs.
                    navController.previousBackStackEntry?.savedStateHandle?.set("openVpn", true)
                    navController.popBackStack()
                }
            } else {
                navController.popBackStack()
            }
        }


        // The flag is set before unlockAll, which logs the buy event and may start the purchase
        // flow.
        binding.buyPremium.setOnClickListener {
            sharedSettings.isBillingScreenOpenNow = true
            unlockAll()
        }


        // Any theme value other than "black", including an unset one, gets the light colours.
        if (!sharedSettings.theme.equals("black")) {
            setWhiteTheme()
        }

    }

    /**
     * Recolours the background, the icon tint and the texts listed below in place; nothing
     * restores the dark colours.
     */
    private fun setWhiteTheme() {
        binding.root.setBackgroundColor(requireContext().getColor(R.color.white))
        binding.imageView2.setColorFilter(requireContext().getColor(R.color.black))
        binding.textView20.setTextColor(requireContext().getColor(R.color.black))
        binding.textView21.setTextColor(requireContext().getColor(R.color.black))
        binding.textView22.setTextColor(requireContext().getColor(R.color.black))
        binding.textView23.setTextColor(requireContext().getColor(R.color.black))
        binding.textView24.setTextColor(requireContext().getColor(R.color.black))

        binding.orTextView.setTextColor(requireContext().getColor(R.color.black))
        binding.imageView23.setTextColor(requireContext().getColor(R.color.black))

    }

    private fun getRewardedListener(): RewardedVideoListener {

        return object : RewardedVideoListener {


            override fun onRewardedVideoAdOpened() {
                Log.d("TAG", "onRewardedVideoAdOpened: ")

            }

            /**
             * Closing the ad, whether or not a reward was granted, is what returns the user: the
             * flag is set for the previous screen, and the navigate call runs only if setting it
             * throws.
             */
            override fun onRewardedVideoAdClosed() {
                Log.d("TAG", "Closed")
                try {
                    navController.previousBackStackEntry?.savedStateHandle?.set("openVpn", true)
                } catch (e: Exception) {
                    navController.navigate(R.id.contentsFragment)
                }
                // The pop waits 500 ms inside lifecycleScope, so it is cancelled if the fragment
                // is destroyed first.
                lifecycleScope.launch {
                    delay(500)
                    navController.popBackStack()
                }


            }

            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                Log.d("TAG", "onRewardedVideoAvailabilityChanged: $available")

            }

            override fun onRewardedVideoAdStarted() {

            }

            override fun onRewardedVideoAdEnded() {
            }

            /**
             * Only logs; navigation depends on onRewardedVideoAdClosed, not on the reward.
             */
            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                Log.d("TAG", "onRewardedVideoAdRewarded: ")


            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
                Log.d("TAG", "Error: ${error?.errorMessage} ${error?.errorCode}")

            }

            override fun onRewardedVideoAdClicked(placement: Placement?) {
            }
        }

    }

    private fun getInterstitialListener(): InterstitialListener {

        return object : InterstitialListener {

            override fun onInterstitialAdReady() {
                Log.d("TAG", "onInterstitialAdReady: ")
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {

            }

            override fun onInterstitialAdOpened() {
                Log.d("TAG", "onInterstitialAdOpened: ")

            }

            /**
             * Same return path as the rewarded close: set the "openVpn" flag, fall back to
             * contentsFragment if that throws, then pop after 500 ms.
             */
            override fun onInterstitialAdClosed() {
                try {
                    navController.previousBackStackEntry?.savedStateHandle?.set("openVpn", true)
                } catch (e: Exception) {
                    navController.navigate(R.id.contentsFragment)
                }
                lifecycleScope.launch {
                    delay(500)
                    navController.popBackStack()
                }
            }

            override fun onInterstitialAdShowSucceeded() {
            }

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {

            }

            override fun onInterstitialAdClicked() {

            }
        }

    }

    /**
     * Pauses the ad SDK and re-reads subscriptions, so payment state is refreshed whenever the
     * screen leaves the foreground.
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

    override fun onBillingInitialized() {
    }

    /**
     * Shows a thank-you toast, starts consuming the bought product and marks the user as paying;
     * payment is set at once, whatever the consume result.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(requireContext(), "Thanks for Your donate!", Toast.LENGTH_LONG).show()
        bp.consumePurchaseAsync(
            productId,
            object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {

                }

                override fun onPurchasesError() {

                }
            })

        sharedSettings.payment = true
    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    /**
     * Frees bp's billing connection; an exception from release is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bp != null) {
            try {
                bp.release()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts an owned-purchase refresh, then asks bp about seven subscription ids; any single
     * match sets both paid flags to true, and no match sets both to false.
     */
    private fun checkSubscriptions() {
        try {
            bp.loadOwnedPurchasesFromGoogleAsync(object :
                BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {

                }

                override fun onPurchasesError() {

                }
            })
            if (bp.isSubscribed(Config.all_month_id) || bp.isSubscribed(Config.all_week_sale_id) || bp.isSubscribed(
                    Config.all_year_sale_id
                ) || bp.isSubscribed(Config.all_week_id) || bp.isSubscribed(Config.all_threemonths_id) || bp.isSubscribed(
                    Config.all_sixmonths_id
                ) || bp.isSubscribed(Config.all_yearly_id)
            ) {
                Config.vip_subscription = true

                sharedSettings.payment = true
            } else {
                Config.vip_subscription = false
                sharedSettings.payment = false
            }
        } catch (e: Exception) {
            Log.e("MainActivity", e.message.toString())
        }
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    /**
     * Logs the buy event, then starts the purchase flow for the weekly sale id through
     * billingDataSourcee, but only when bp does not report that id as subscribed; otherwise the
     * click does nothing more.
     */
    private fun unlockAll() {
        amplitude.logEvent("19.1__connection_report_buy", eventProperties)
        if (bp.isSubscribed(Config.all_week_sale_id)) {
        } else {
            billingDataSourcee.launchBillingFlow(requireActivity(), Config.all_week_sale_id, sharedSettings.conBilling);
        }

    }
}
