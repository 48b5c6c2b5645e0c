/*
 * Shows the privacy screen and sends the user on to the contents screen, while also refreshing the
 * stored subscription state. onCreate runs before onViewCreated, so it builds the billing
 * processor, sharedSettings, the Amplitude client and eventProperties that the view setup and
 * click handler later read. On each view creation the screen logs an analytics event and makes
 * links in its text clickable. Tapping the image updates two session flags and then navigates, so
 * the contents screen sees the new flags.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.amplitude.api.AmplitudeClient
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.miderio.vpn.R
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class ConfidentialFragment : Fragment(R.layout.confidential_fragment),
    BillingProcessor.IBillingHandler {
    lateinit var shared: SharedSettings
    /**
     * Assigned in onCreate and read by the click handler, checkSubscriptions and the event
     * properties; the separate shared field is not read by this class.
     */
    lateinit var sharedSettings: SharedSettings
    lateinit var bp:BillingProcessor
    lateinit var amplitude : AmplitudeClient
    /**
     * Built once in onCreate and passed to every logEvent call from this fragment.
     */
    lateinit var eventProperties: JSONObject

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shared = SharedSettings(requireContext())
        // Looked up through the activity's nav host rather than this fragment's own view.
        val navController = Navigation.findNavController(requireActivity(),R.id.nav_host_fragment)


        // Both flags are written before navigate, so they are already set when the contents screen
        // opens.
        view.findViewById<ImageView>(R.id.imageView8).setOnClickListener {
            sharedSettings.firstSession = true
            sharedSettings.first = false
            navController.navigate(R.id.contentsFragment)
        }
        // Fires each time the view is created, so returning to this fragment from the back stack
        // logs the event again.
        amplitude.logEvent("10_show_privacy_policy",eventProperties)
        // Without LinkMovementMethod, links in this text would show but not respond to taps.
        view.findViewById<TextView>(R.id.textView8).movementMethod = LinkMovementMethod.getInstance()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the billing handler, but all four of its handler callbacks are empty.
        bp = BillingProcessor(requireContext(),Config.IAP_LISENCE_KEY,this)
        sharedSettings= SharedSettings(requireContext())
        // When the billing service is unavailable, initialize is skipped, but checkSubscriptions
        // still runs; any exception it hits is caught there.
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }

        // Runs before amplitude is set, which is fine because checkSubscriptions does not use it.
        checkSubscriptions()
        amplitude = getKoin().get<AmplitudeClient>()

        eventProperties = JSONObject()

        // If put throws, eventProperties may be only partly filled, and logEvent still receives
        // that object.
        try {
            eventProperties.put("User id", "android_id")
                .put("Device id", sharedSettings.uuid())
        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }
    }
    private fun checkSubscriptions(){
        try {
            // The load is only requested here, and the empty listener means nothing reacts to its
            // result; the isSubscribed checks below read whatever state the processor holds at
            // that moment.
            bp.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {}
                override fun onPurchasesError() {}
            })

            // If any one of the seven ids is subscribed, both the global Config flag and the
            // stored payment setting become true; otherwise both become false, so the two always
            // match after this block.
            if (bp.isSubscribed(Config.all_month_id)||
                bp.isSubscribed(Config.all_week_sale_id)||
                bp.isSubscribed(Config.all_year_sale_id)||
                bp.isSubscribed(Config.all_week_id)||
                bp.isSubscribed(Config.all_threemonths_id)||
                bp.isSubscribed(Config.all_sixmonths_id)||
                bp.isSubscribed(Config.all_yearly_id)){
                Config.vip_subscription = true
                sharedSettings.payment = true
            }else{
                Config.vip_subscription = false
                sharedSettings.payment = false
            }
        }catch (e:Exception){
            Log.e("MainActivity",e.message.toString())
        }
        Log.i("MainActivity",Config.vip_subscription.toString())
    }
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {}

    override fun onPurchaseHistoryRestored() {}

    override fun onBillingError(errorCode: Int, error: Throwable?) {}

    override fun onBillingInitialized() {}
}
