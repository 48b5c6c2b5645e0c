/*
 * Shows the subscription plans screen, starts plan purchases and keeps the paid flag current.
 * onCreate builds a BillingProcessor and a BillingDataSourcee over the configured subscription
 * ids, and it shows an interstitial only to users who have not paid. onViewCreated binds the
 * layout and fills a vertical RecyclerView through an UnlockAdapter. unlockAll marks the billing
 * screen as open and maps a plan position to a product id before launching the purchase flow. On
 * each pause the owned subscriptions are checked again, and the result is written to both
 * Config.vip_subscription and the persisted sharedSettings.payment.
 */
package com.miderio.vpn.fragmentsApp

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.ironsource.mediationsdk.IronSource
import com.miderio.vpn.R
import com.miderio.vpn.adapter.UnlockAdapter
import com.miderio.vpn.databinding.SubscribeContainerBinding
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.android.get
import unnamed.BillingDataSourcee

class SubscriptionFragment : Fragment(R.layout.subscribe_container), PurchasesUpdatedListener,
  BillingProcessor.IBillingHandler {
  lateinit var binding: SubscribeContainerBinding
  lateinit var recyclerView: RecyclerView
  lateinit var unlockAdapter: UnlockAdapter
  lateinit var bp: BillingProcessor
  lateinit var settings: SharedSettings
  lateinit var sharedSettings: SharedSettings
  /**
   * Rows handed to the adapter; onViewCreated appends 0 and 1 to it.
   */
  var list = ArrayList<Int>()
  lateinit var billingDataSourcee: BillingDataSourcee
  var value: Int = 0

override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)

  // Passing this as the handler routes the BillingProcessor callbacks below to this fragment.
  bp = BillingProcessor(requireContext(), Config.IAP_LISENCE_KEY, this)

  // initialize() is only called when the billing service is available; otherwise the processor is
  // left uninitialized.
  if (BillingProcessor.isIabServiceAvailable(requireContext()))
    bp.initialize()


  // The BillingClient is resolved from Koin.
  val billingClient: BillingClient = get()
  sharedSettings = SharedSettings(requireContext())
  billingDataSourcee = BillingDataSourcee.getInstance(
    requireActivity().application, GlobalScope,
    arrayOf(
      "SKU_PREMIUM",
      "SKU_GAS"
    ),
    arrayOf(
      Config.all_month_id,
      Config.all_week_sale_id,
      Config.all_year_sale_id,
      Config.all_week_id,
      Config.all_threemonths_id,
      Config.all_yearly_id
    ),
    arrayOf(
      "SKU_PREMIUM",
      "SKU_GAS"
    ), billingClient, sharedSettings.conBilling
  )
  sharedSettings.startConnect = true
  // The interstitial needs all four conditions: unpaid, billing screen not flagged open, an ad
  // loaded and canShowAd set. unlockAll sets the flag that suppresses it here.
  if (!sharedSettings.payment) {
    if (!sharedSettings.isBillingScreenOpenNow) {
      if (IronSource.isInterstitialReady() && sharedSettings.canShowAd) {
        IronSource.showInterstitial()
      }
    }
  }
}

  override fun onStart() {
    super.onStart()
    // binding is assigned in onViewCreated, which runs before onStart, so it is ready here.
    binding.back.visibility = View.GONE
    binding.progressBar.visibility = View.GONE
  }


  override fun onPause() {
    super.onPause()
    // Forwards the pause to IronSource, then refreshes the subscription state.
    IronSource.onPause(requireActivity())
    checkSubscriptions()
  }

  private fun checkSubscriptions() {
    try {
      // The refresh is only requested here, and both of its callbacks are empty. The isSubscribed
      // checks below run straight after this call, not inside those callbacks.
      bp.loadOwnedPurchasesFromGoogleAsync(object :
        BillingProcessor.IPurchasesResponseListener {
        override fun onPurchasesSuccess() {}
        override fun onPurchasesError() {}
      })
      // An active subscription to any one of the seven ids counts as paid. Example: with only
      // all_week_id active, the OR is true and the negated test is false, so the else branch sets
      // both flags to true.
      if (!(bp.isSubscribed(Config.all_month_id) || bp.isSubscribed(
          Config.all_week_sale_id
        )
              || bp.isSubscribed(Config.all_year_sale_id) || bp.isSubscribed(
          Config.all_week_id
        )
              || bp.isSubscribed(Config.all_threemonths_id) || bp.isSubscribed(
          Config.all_sixmonths_id
        )
              || bp.isSubscribed(Config.all_yearly_id))
      ) {
        Config.vip_subscription = false
        sharedSettings.payment = false
      } else {
        Config.vip_subscription = true
        sharedSettings.payment = true
      }
    } catch (ex: Exception) {
      // If anything throws, Config.vip_subscription and payment keep their previous values and
      // only the message is logged.
      Log.e("MainActivity", ex.message.toString())
    }
    Log.i("MainActivity", Config.vip_subscription.toString())
  }

  override fun onResume() {
    super.onResume()
    IronSource.onResume(requireActivity())
    // recreate is cleared on every resume.
    sharedSettings.recreate = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = SubscribeContainerBinding.bind(view)
    // A separate SharedSettings instance is given to the adapter.
    settings = SharedSettings(requireContext())
    list.add(0)
    list.add(1)
    recyclerView = view.findViewById(R.id.unlockRecycler)
    val manager = LinearLayoutManager(requireContext())
    manager.orientation = LinearLayoutManager.VERTICAL
    recyclerView.layoutManager = manager
    unlockAdapter = UnlockAdapter(this, requireContext(), findNavController(), settings, list)
    recyclerView.adapter = unlockAdapter
  }

  // Maps the selected plan position to its subscription id and starts the purchase flow
  private fun unlock_all(pos: Int) {

    // Positions 0 to 3 map to week, month, three months and yearly. Any other position, or a plan
    // the processor already reports as subscribed, launches nothing.
    when (pos) {
      0 -> {
        if (!bp.isSubscribed(Config.all_week_id)) {
          billingDataSourcee.launchBillingFlow(
            requireActivity(),
            Config.all_week_id,
            sharedSettings.conBilling
          )
        }
      }
      1 -> {
        if (!bp.isSubscribed(
            Config.all_month_id
          )
        ) {
          billingDataSourcee.launchBillingFlow(
            requireActivity(),
            Config.all_month_id,
            sharedSettings.conBilling
          )
        }
      }
      2 -> {
        if (!bp.isSubscribed(
            Config.all_threemonths_id
          )
        ) {
          billingDataSourcee.launchBillingFlow(
            requireActivity(),
            Config.all_threemonths_id,
            sharedSettings.conBilling
          )
        }
      }
      3 -> {

        if (!bp.isSubscribed(
            Config.all_yearly_id
          )
        ) {
          billingDataSourcee.launchBillingFlow(
            requireActivity(),
            Config.all_yearly_id,
            sharedSettings.conBilling
          )
        }

     }

    }
  }


  fun unlockAll(pos: Int) {
    // The flag is set before the purchase flow starts, so onCreate skips the interstitial while it
    // stays true.
    sharedSettings.isBillingScreenOpenNow = true
    unlock_all(pos)
  }

  override fun onDestroy() {
    super.onDestroy()

  }

  override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
    // The purchased product is consumed first. Only a successful consume sets the VIP and payment
    // flags; on an error they stay unchanged.
    bp.consumePurchaseAsync(productId, object :
      BillingProcessor.IPurchasesResponseListener {
      override fun onPurchasesSuccess() {
        Log.i("WHAT", "onResume22")
        Config.vip_subscription = true
        sharedSettings.payment = true
      }

      override fun onPurchasesError() {

      }


    })

  }

  /**
   * These handler and listener callbacks are required by the implemented interfaces and have no
   * effect here.
   */
  override fun onPurchaseHistoryRestored() {
  }

  override fun onBillingError(errorCode: Int, error: Throwable?) {
  }

  override fun onBillingInitialized() {
  }

  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: MutableList<Purchase>?
  ) {
  }

}
