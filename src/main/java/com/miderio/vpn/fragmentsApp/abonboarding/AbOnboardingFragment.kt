/*
 * Runs a four-page onboarding pager that ends by navigating to the confidential screen, and also
 * handles the consent form and an in-app subscription. onCreate asks the User Messaging Platform
 * for consent info and creates the BillingProcessor. onViewCreated wires the pager, its
 * page-change callback and the buttons, then reads owned subscriptions. The consent form is loaded
 * by loadForm and shown when page index 1 is selected; showAfterLoad covers the case where that
 * page is reached before loading finishes. Outcomes are written to the SharedSettings flags
 * canShowAd and payment, and to Config.vip_subscription.
 */
package com.miderio.vpn.fragmentsApp.abonboarding

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.miderio.vpn.R
import com.miderio.vpn.databinding.AbFragmentOnboardingBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings

/**
 * Implements BillingProcessor.IBillingHandler so the processor created in onCreate reports
 * purchases and billing events back to this fragment.
 */
@Suppress("NAME_SHADOWING")
class AbOnboardingFragment : Fragment(R.layout.ab_fragment_onboarding),
    BillingProcessor.IBillingHandler {
    /**
     * Bound in onViewCreated; onStart reads it, which works because onStart runs after the view
     * has been created.
     */
    private lateinit var binding: AbFragmentOnboardingBinding

    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var navController: NavController
    private lateinit var prefs: SharedPreferences
    /**
     * Created in onCreate and used by the subscription check, the buy button and onDestroy;
     * initialize is called only when the billing service is available.
     */
    lateinit var bp: BillingProcessor
    lateinit var sharedSettings: SharedSettings

    /**
     * Set in onCreate and dereferenced with !! by later callbacks, so those callbacks assume
     * onCreate has already run.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Null until loadConsentForm succeeds, then replaced on each reload that follows a display of
     * the form.
     */
    private var consentForm: ConsentForm? = null
    /**
     * Set when page 1 is selected before the form has loaded, so that loadForm's success callback
     * shows the form once and clears the flag.
     */
    private var showAfterLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedSettings = SharedSettings(requireContext())

        // Requests consent info without tagging the user as under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        // On success a form is loaded only if one is available; otherwise, and on any update
        // error, canShowAd is set true so ads do not wait on consent.
        consentInformation!!.requestConsentInfoUpdate(requireActivity(), params, {
            if (consentInformation!!.isConsentFormAvailable) {
                loadForm()
            } else {
                sharedSettings.canShowAd = true
            }
        }) { formError ->
            sharedSettings.canShowAd = true
            Log.w("GDPR", formError.message)
        }

        // Passes the license key and this fragment as handler; without an available billing
        // service the processor is never initialized.
        bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)
        if (BillingProcessor.isIabServiceAvailable(requireContext())) {
            bp.initialize()
        }
    }

    override fun onStart() {
        super.onStart()

        // Hides back and progress on every start, whatever page the pager is on.
        binding.back.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AbFragmentOnboardingBinding.bind(view)

        // Looks up the controller from the activity's nav host rather than from this fragment's
        // view.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        viewPager = binding.pager
        pagerAdapter = ScreenSlidePagerAdapter(this)
        viewPager.adapter = pagerAdapter
        binding.next.setOnClickListener {
            // Index 3 is the last of the adapter's four pages, so Next there leaves onboarding
            // instead of paging forward.
            if (viewPager.currentItem >= 3)
                navController.navigate(R.id.confidentialFragment)
            else
                viewPager.currentItem = viewPager.currentItem + 1
        }
        binding.backBtn.setOnClickListener {
            viewPager.currentItem = viewPager.currentItem - 1
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each branch marks one of the four dots as selected and sets the buy controls. The
            // purchase card, buy text and buy button show only on the last page, where the finish
            // label replaces the next arrow. Example: moving from index 2 to 3 turns check4 on and
            // check3 off.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.i("position1", position.toString())
                if (position == 0) {
                    binding.check1.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                    binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.buyMonth.visibility = View.INVISIBLE
                    binding.txtBuy.visibility = View.INVISIBLE
                    binding.backBtn.visibility = View.INVISIBLE
                    binding.materialCardView2.visibility = View.INVISIBLE
                    binding.finishTv.visibility = View.GONE
                    binding.nextArrowIv.visibility = View.VISIBLE

                } else if (position == 1) {
                    binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check2.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                    binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.buyMonth.visibility = View.INVISIBLE
                    binding.txtBuy.visibility = View.INVISIBLE
                    binding.backBtn.visibility = View.VISIBLE
                    binding.materialCardView2.visibility = View.INVISIBLE
                    binding.finishTv.visibility = View.GONE
                    binding.nextArrowIv.visibility = View.VISIBLE
                    // Show the consent form on the second page, or once it has loaded
                    if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                        if (consentForm == null) {
                            showAfterLoad = true
                        } else {
                            // After the form is dismissed, ads are enabled only if consent was
                            // obtained, and the form is reloaded so a later visit to this page has
                            // a fresh one.
                            consentForm!!.show(
                                requireActivity()
                            ) { loadAndShowError ->
                                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                                    sharedSettings.canShowAd = true
                                }
                                loadForm()
                            }
                        }
                    }
                } else if (position == 2) {
                    binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check3.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                    binding.check4.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.buyMonth.visibility = View.INVISIBLE
                    binding.txtBuy.visibility = View.INVISIBLE
                    binding.materialCardView2.visibility = View.INVISIBLE
                    binding.finishTv.visibility = View.GONE
                    binding.nextArrowIv.visibility = View.VISIBLE
                } else if (position == 3) {
                    binding.check1.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check2.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check3.setImageDrawable(resources.getDrawable(R.drawable.unselect_page_img))
                    binding.check4.setImageDrawable(resources.getDrawable(R.drawable.select_page_layout))
                    binding.finishTv.visibility = View.VISIBLE
                    binding.buyMonth.visibility = View.VISIBLE
                    binding.txtBuy.visibility = View.VISIBLE
                    binding.materialCardView2.visibility = View.VISIBLE
                    binding.nextArrowIv.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }
        })

        // Runs right after the pager is set up and reads whatever owned purchases the processor
        // already holds, since the async reload started inside it is not awaited.
        checkSubscriptions()
        // The buy button always targets the weekly subscription id.
        binding.buyMonth.setOnClickListener {
            unlockAll()
        }

    }

    /**
     * Loads the form with the application context. On success it stores the form and, while
     * consent is REQUIRED, shows it only if page 1 asked earlier. If consent is not required, or
     * loading fails, ads are allowed. Each show callback calls loadForm again, so the form is
     * reloaded after every display.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            requireActivity().applicationContext,
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    if (showAfterLoad) {
                        showAfterLoad = false
                        this.consentForm!!.show(
                            requireActivity()
                        ) { loadAndShowError ->
                            if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                                sharedSettings.canShowAd = true
                            }
                            loadForm()
                        }
                    }
                } else {
                    sharedSettings.canShowAd = true
                }
            }
        ) { formError: FormError ->
            sharedSettings.canShowAd = true
            Log.w("GDPR", formError.message)
        }
    }

    /**
     * Consumes the product right away and sets payment true without waiting for the consume
     * result, whose callbacks are empty.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Toast.makeText(requireContext(), "Thanks for Your donate!", Toast.LENGTH_LONG).show()
        bp.consumePurchaseAsync(productId, object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {
            }

            override fun onPurchasesError() {}
        })

        sharedSettings.payment = true
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {}

    override fun onBillingInitialized() {}

    override fun onDestroy() {
        super.onDestroy()
        // bp is lateinit, so this relies on onCreate having assigned it.
        if (bp != null) bp.release()
    }

    //===============work with subscriptions
    private fun checkSubscriptions() {

        // Any exception from the billing calls is logged, and the flags keep their previous
        // values.
        try {
            bp.loadOwnedPurchasesFromGoogleAsync(object :
                BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {

                }

                override fun onPurchasesError() {

                }
            })
            // Payment becomes true if any of the seven subscription ids is subscribed and false
            // only when none is. Example: a user holding only Config.all_yearly_id gets
            // vip_subscription true.
            if (!bp.isSubscribed(Config.all_month_id) && !bp.isSubscribed(Config.all_week_sale_id) && !bp.isSubscribed(
                    Config.all_year_sale_id
                ) && !bp.isSubscribed(Config.all_week_id) && !bp.isSubscribed(Config.all_threemonths_id) &&
                !bp.isSubscribed(Config.all_sixmonths_id) && !bp.isSubscribed(Config.all_yearly_id)
            ) {
                Config.vip_subscription = false
                sharedSettings.payment = false
            } else {
                Config.vip_subscription = true
                sharedSettings.payment = true
            }

        } catch (e: Exception){
            Log.e("MainActivity", e.message.toString())
        }
        Log.i("MainActivity", Config.vip_subscription.toString())
    }

    /**
     * Starts the weekly subscription flow only when it is not already held; otherwise the tap does
     * nothing.
     */
    fun unlockAll() {

        if (!bp.isSubscribed(Config.all_week_id))
            bp.subscribe(activity, Config.all_week_id)

    }

    /**
     * The page count is fixed at four, matching the >= 3 check on Next and the four dot
     * indicators.
     */
    private class ScreenSlidePagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {

            when (position) {
                0 -> return AbPagerOneFragment()
                1 -> return AbPagerTwoFragment()
                2 -> return AbPagerThreeFragment()
                3 -> return AbPagerFourFragment()
                else -> {
                    // Positions 0 to 3 never reach this branch; any other index falls back to the
                    // first page.
                    return AbPagerOneFragment()
                }
            }
        }

    }
}
