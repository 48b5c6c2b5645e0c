/*
 * Runs a four-page onboarding pager whose last page shows a weekly-subscription purchase button
 * and a skip button. onCreate sets up two billing objects and the Amplitude client before any view
 * exists. BillingProcessor `bp` reports back through the IBillingHandler callbacks below, and
 * BillingDataSourcee is asked to start the purchase flow. onViewCreated binds the layout and wires
 * the pager and buttons, and onStart depends on that binding having been made. Every Amplitude
 * event here reuses the one eventProperties object built in onCreate, and a completed purchase
 * ends in onProductPurchased setting the subscription flags.
 */
package com.miderio.vpn.fragmentsApp.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amplitude.api.AmplitudeClient
import com.android.billingclient.api.BillingClient
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.miderio.vpn.R
import com.miderio.vpn.databinding.FragmentOnboardingBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import kotlinx.coroutines.GlobalScope
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import unnamed.BillingDataSourcee

/**
 * Implementing IBillingHandler lets `bp` deliver initialization, purchase and error callbacks to
 * this fragment, since it is constructed with `this` as handler.
 */
class OnboardingFragment : Fragment(R.layout.fragment_onboarding),
    BillingProcessor.IBillingHandler {
    /**
     * Assigned in onViewCreated; onStart and the page callback read it, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: FragmentOnboardingBinding
    private lateinit var viewPager: ViewPager2
    private lateinit var navController: NavController
    private lateinit var prefs: SharedPreferences
    private lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Created in onCreate and released in onDestroy; unlockAll reads subscription state from it.
     */
    lateinit var bp: BillingProcessor
    /**
     * Built once in onCreate and attached to each Amplitude event this fragment logs.
     */
    lateinit var eventProperties: JSONObject

    lateinit var sharedSettings: SharedSettings
    lateinit var amplitude: AmplitudeClient
    lateinit var billingDataSourcee: BillingDataSourcee



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedSettings = SharedSettings(requireContext())
        // The processor is always constructed, but initialize is called only when the in-app
        // billing service reports itself available.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }
        // This BillingClient from Koin is used only as an argument to BillingDataSourcee below.
        val client: BillingClient = getKoin().get()
        amplitude = getKoin().get()
        eventProperties = JSONObject()
        // The puts are chained, so if one throws, the object keeps whatever was added before it
        // and is still used for logging.
        try {
            eventProperties.put("User id", "android_id")
                .put("Device id", sharedSettings.uuid())
        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        // Receives two arrays of the same two strings around an array of six subscription ids from
        // Config, plus the Koin client and the conBilling setting from SharedSettings.
        billingDataSourcee = BillingDataSourcee.getInstance(
            requireActivity().application, GlobalScope,
            arrayOf("SKU_PREMIUM", "SKU_GAS"), arrayOf(
                Config.all_month_id,
                Config.all_week_sale_id,
                Config.all_year_sale_id,
                Config.all_week_id, Config.all_threemonths_id, Config.all_yearly_id
            ), arrayOf("SKU_PREMIUM", "SKU_GAS"), client,
            sharedSettings.conBilling
        )

        // onCreate runs again whenever the fragment is recreated, so this start event is logged
        // once per creation.
        amplitude.logEvent("1app_start ",eventProperties)

    }


    override fun onStart() {
        super.onStart()
        // onStart comes after onViewCreated, so binding is set here; back and progress bar are
        // hidden each time the fragment starts.
        binding.back.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Billing errors are ignored, so a failed purchase leaves the screen unchanged.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingBinding.bind(view)
        navController = Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        viewPager = binding.pager
        pagerAdapter = ScreenSlidePagerAdapter(this)
        viewPager.adapter = pagerAdapter
        // Skip action, reachable only on the last page because `next` is hidden on the others; it
        // logs the cancel event before navigating away.
        binding.next.setOnClickListener { v: View? ->
            amplitude.logEvent("9_cancel_paywall_1", eventProperties)
            navController.navigate(R.id.confidentialFragment)
        }
        // Only onPageSelected does any work; the other overrides just call through.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.i("position1", position.toString())
                // Exactly one indicator gets select_page_layout, and the three purchase controls
                // show only at position 3. For example, swiping to index 3 highlights check4 and
                // shows buyMonth, txtBuy and next, and swiping back to 2 hides all three again.
                when (position) {
                    0 -> {
                        binding.check1.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                        binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        // INVISIBLE rather than GONE keeps the controls' layout space, so the page
                        // does not shift when they appear.
                        binding.buyMonth.visibility = View.INVISIBLE
                        binding.txtBuy.visibility = View.INVISIBLE
                        binding.next.visibility = View.INVISIBLE
                    }
                    1 -> {
                        binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check2.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                        binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.buyMonth.visibility = View.INVISIBLE
                        binding.txtBuy.visibility = View.INVISIBLE
                        binding.next.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check3.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                        binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.buyMonth.visibility = View.INVISIBLE
                        binding.txtBuy.visibility = View.INVISIBLE
                        binding.next.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                        binding.check4.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                        binding.buyMonth.visibility = View.VISIBLE
                        binding.txtBuy.visibility = View.VISIBLE
                        binding.next.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // The purchase button goes through unlockAll, which may do nothing if the weekly plan is
        // already active.
        binding.buyMonth.setOnClickListener {
            unlockAll()
        }
    }

    /**
     * Page order here must match the indicator cases in onPageSelected; with a count of 4 the
     * pager requests only positions 0 to 3, and the else branch makes the when exhaustive.
     */
    private class ScreenSlidePagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PagerOneFragment()
                1 -> PagerTwoFragment()
                2 -> PagerThreeFragment()
                3 -> PagerFourFragment()
                else -> PagerOneFragment()
            }
        }
    }

    /**
     * Pairs with the BillingProcessor created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bp != null) bp.release()
    }

    /**
     * The toast appears before consumption finishes; the VIP flag and the saved payment setting
     * change only in onPurchasesSuccess.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(
            requireContext(),
            "Thanks for Your donate!", Toast.LENGTH_LONG
        ).show()
        bp.consumePurchaseAsync(productId, object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {
                Log.i("WHAT", "onResume22")
                Config.vip_subscription = true
                sharedSettings.payment = true
                Log.i("BILLERR2", "togo2")
            }

            // On failure only a log line is written, so the subscription flags keep their previous
            // values.
            override fun onPurchasesError() {
                Log.i("BILLERR2", "togo2")
            }
        })
    }

    /**
     * No action is taken when purchase history is restored.
     */
    override fun onPurchaseHistoryRestored() {
        /* called then subscriber that did not subscribed to *, but have PurchaseHistory */
    }

    /**
     * Initialization is only logged; unlockAll does not wait for it before querying `bp`.
     */
    override fun onBillingInitialized() {
        /* Called then BillingProcessor initialized and it possible to use */
        Log.i("BILLERR", "togo")
    }

    /**
     * Checks only Config.all_week_id through `bp`; if it is already subscribed, nothing is logged
     * or launched. Otherwise it logs the pay event and hands the same id to billingDataSourcee to
     * start the flow from the host activity.
     */
    fun unlockAll() {
        val ipurchased = bp.isSubscribed(Config.all_week_id)
        if (!ipurchased) {
            amplitude.logEvent("8_pay_paywall_1",eventProperties)
            billingDataSourcee.launchBillingFlow(
                requireActivity(),
                Config.all_week_id, sharedSettings.conBilling
            )
        }
    }
}
