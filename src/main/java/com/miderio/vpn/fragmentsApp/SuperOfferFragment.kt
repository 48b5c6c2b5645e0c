/*
 * Shows a timed sale paywall screen: it logs a show event, sets up two billing paths, themes the
 * views, and runs a countdown to a stored deadline that hides the buy control when it expires. A
 * legacy BillingProcessor answers subscription checks and purchase callbacks, while
 * BillingDataSourcee launches the purchase flow for the sale plan. The stored payment flag in
 * SharedSettings is the shared state. A purchase or a successful subscription check sets it, and
 * the back button reads it to decide whether to leave at once or first show an interstitial ad.
 * Leaving goes through navController.popBackStack, either directly or from the ad listener
 * callbacks.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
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
import com.miderio.vpn.databinding.SuperOfferFragmentBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import kotlinx.coroutines.GlobalScope
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import unnamed.BillingDataSourcee

class SuperOfferFragment : Fragment(R.layout.super_offer_fragment), BillingProcessor.IBillingHandler {

    lateinit var sharedSettings: SharedSettings
    lateinit var binding: SuperOfferFragmentBinding
    /**
     * Created in onViewCreated and released in onDestroy. Every later use dereferences it with !!,
     * so those calls depend on onViewCreated having run first.
     */
    var bp: BillingProcessor? = null
    lateinit var navController: NavController
    lateinit var runnable: Runnable
    private val EVENT_DATE_TIME = "2021-12-01 17:59:00"
    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private val handler = Handler()

    lateinit var billingDataSourcee: BillingDataSourcee

    lateinit var amplitude:AmplitudeClient
    /**
     * Built once per view creation and sent with both the show event and the pay event.
     */
    lateinit var eventProperties:JSONObject

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = SuperOfferFragmentBinding.bind(view)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // The listener is registered on the ad SDK rather than on this view, and each of its
        // failure or close callbacks pops the back stack.
        IronSource.setInterstitialListener(getInterstitialListener())
        sharedSettings = SharedSettings(requireContext())
        amplitude = getKoin().get()


        eventProperties = JSONObject()

        try {
            // The "User id" key gets the literal text "android_id", not a looked-up value. Only
            // the device id comes from settings.
            eventProperties.put("User id", "android_id").put("Device id", sharedSettings.uuid())
        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }

        amplitude.logEvent("12.1_show_prize_paywall_2", eventProperties)

        // Initialization is skipped when the billing service is unavailable. The processor object
        // still exists, so later isSubscribed calls run on an uninitialized instance.
        bp = BillingProcessor(context, Config.IAP_LISENCE_KEY, this)
        if (BillingProcessor.isIabServiceAvailable(context))
            bp!!.initialize()

        val billingClient: BillingClient = getKoin().get()
        // Only unlockAll uses this instance. The same conBilling value from settings is passed
        // here and again when the flow is launched.
        billingDataSourcee = BillingDataSourcee.getInstance(
            requireActivity().application,
            GlobalScope, arrayOf("SKU_PREMIUM", "SKU_GAS"),
            arrayOf(
                Config.all_month_id,
                Config.all_week_sale_id,
                Config.all_year_sale_id,
                Config.all_week_id,
                Config.all_threemonths_id,
                Config.all_yearly_id
            ),
            arrayOf("SKU_PREMIUM", "SKU_GAS"),
            billingClient,
            sharedSettings.conBilling
        )

        // The comparison is exact and case-sensitive. Only "black" gets the dark colors and
        // visible lines, and every other value, including null, falls to the light branch.
        if (sharedSettings.theme.equals("black", ignoreCase = false)) {
            binding.superOfferBack.setBackgroundColor(
                requireContext().getColor(
                    R.color.backgroundApp
                )
            )
            binding.imageButton2.setBackgroundResource(R.drawable.back_arrow)
            binding.titleReporttxt.setTextColor(
                requireContext().getColor(
                    R.color.white
                )
            )
            binding.timer.setTextColor(requireContext().getColor(R.color.white))
            binding.saleTxt.setTextColor(requireContext().getColor(R.color.white))
            binding.subTitleInYear.setImageDrawable(requireContext().getDrawable(R.drawable.year))
            binding.lines.visibility = View.VISIBLE
        } else {
            binding.superOfferBack.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.imageButton2.setBackgroundResource(R.drawable.back_white)
            binding.titleReporttxt.setTextColor(requireContext().getColor(R.color.black))
            binding.timer.setTextColor(requireContext().getColor(R.color.black))
            binding.saleTxt.setTextColor(requireContext().getColor(R.color.black))
            binding.subTitleInYear.setImageDrawable(requireContext().getDrawable(R.drawable.year))
            binding.lines.visibility = View.GONE

        }

        binding.imageButton.setOnClickListener {

            // A paying user leaves immediately with no ad and no subscription refresh.
            if (sharedSettings.payment) {
                navController.popBackStack()
                return@setOnClickListener
            }


            // When an ad is shown, this handler does not pop. Navigation then waits for
            // onInterstitialAdClosed or onInterstitialAdShowFailed.
            if (IronSource.isInterstitialReady()) {
                // if ad is ready => show it
                IronSource.showInterstitial()

            } else {
                checkSubscriptions()
                navController.popBackStack()
            }

        }

        binding.imageView21.setOnClickListener {
            // The flag is set before the billing flow starts, so it is already true if the flow
            // fails to launch.
            sharedSettings.isBillingScreenOpenNow = true
            this.unlockAll()
        }

        countDownStart()


    }

    fun getInterstitialListener(): InterstitialListener {

        return object : InterstitialListener {
            override fun onInterstitialAdReady() {
            }

            /**
             * A load failure also pops the back stack, even when no back press asked for the ad.
             */
            override fun onInterstitialAdLoadFailed(error: IronSourceError) {
                navController.popBackStack()

            }

            override fun onInterstitialAdOpened() {}

            override fun onInterstitialAdClosed() {
                navController.popBackStack()
            }

            override fun onInterstitialAdShowSucceeded() {}
            override fun onInterstitialAdShowFailed(error: IronSourceError) {
                navController.popBackStack()

            }

            override fun onInterstitialAdClicked() {}
        }

    }


    /**
     * Every pause refreshes the payment flag, so the flag is current when the user returns from
     * the purchase flow.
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


    private var mCountDownTimer: CountDownTimer? = null

    /**
     * When the deadline has already passed, the timer shows zeros and the buy control and its
     * label are hidden without starting a countdown.
     */
    private fun countDownStart() {
        val fTime = sharedSettings.fTime
        if (fTime < System.currentTimeMillis()) {
            binding.timer.setText("00:00:00")
            binding.imageView21.setVisibility(View.GONE)
            binding.textView16.setVisibility(View.GONE)
            return
        }
        val dif = fTime - System.currentTimeMillis()

        // dif is at least zero here because of the check above. The timer ticks once per second.
        mCountDownTimer = object : CountDownTimer(dif, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Days are dropped by the % 24. For example, 3,723,000 ms left gives 1 h, 2 min, 3
                // s and shows "01:02:03", while 90,000,000 ms (25 h) shows "01:00:00".
                val hours = millisUntilFinished / 3600000 % 24
                val minutes = millisUntilFinished / 60000 % 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.timer.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds))
            }

            override fun onFinish() {
                binding.timer.setText("00:00:00")
                binding.imageView21.setVisibility(View.GONE)
                binding.textView16.setVisibility(View.GONE)
            }
        }
        mCountDownTimer!!.start()

    }

    override fun onBillingInitialized() {

    }

    /**
     * The payment flag is set right after starting consumption, without waiting for the consume
     * callback, whose success and error handlers are both empty.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(
            requireContext(),
            "Thanks for Your donate!",
            Toast.LENGTH_LONG
        ).show()

        bp!!.consumePurchaseAsync(productId, object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {}
            override fun onPurchasesError() {}
        })

        sharedSettings.payment = true

    }


    override fun onPurchaseHistoryRestored() {}
    override fun onBillingError(errorCode: Int, error: Throwable?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown writes to this view's binding, so it stops with the view.
        mCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        if (bp != null) bp!!.release()
        super.onDestroy()
    }

    /**
     * Any Exception, including a NullPointerException from bp!!, is caught and logged, and the
     * payment flag keeps its previous value.
     */
    private fun checkSubscriptions() {
        try {

            // This reload runs asynchronously and its callbacks do nothing. The isSubscribed
            // checks below read whatever state the processor holds at that moment.
            bp!!.loadOwnedPurchasesFromGoogleAsync(object :
                BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                }

                override fun onPurchasesError() {}
            })


            // An active subscription to any one of the four plan ids sets both flags to true. Only
            // when all four checks fail are both flags set to false.
            if (bp!!.isSubscribed(Config.all_month_id) == false) {
                if (bp!!.isSubscribed(Config.all_threemonths_id) == false) {
                    if (bp!!.isSubscribed(Config.all_sixmonths_id) == false) {
                        if (bp!!.isSubscribed(Config.all_yearly_id) == false) {
                            // We do not have any open subscription
                            Config.vip_subscription = false
                            sharedSettings.payment = false
                        } else {
                            Config.vip_subscription = true
                            sharedSettings.payment = true
                        }
                    } else {
                        Config.vip_subscription = true
                        sharedSettings.payment = true
                    }
                } else {
                    Config.vip_subscription = true
                    sharedSettings.payment = true
                }
            } else {
                Config.vip_subscription = true
                sharedSettings.payment = true
            }
        } catch (e: Exception) {
            Log.e("MainActivity", e.message.toString())
        }
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    fun unlockAll() {


        // No flow launches when the sale plan is already active, but the pay event below is logged
        // in both cases.
        if (bp!!.isSubscribed(Config.all_year_sale_id) == true) {
        } else {
            billingDataSourcee!!.launchBillingFlow(
                requireActivity(),
                Config.all_year_sale_id,
                sharedSettings.conBilling
            )
        }
        amplitude.logEvent("12.2_pay_prize_paywall_2", eventProperties)

    }

    /**
     * onViewCreated runs before onStart, so binding is already bound here.
     */
    override fun onStart() {
        super.onStart()
        binding.back.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }
}
