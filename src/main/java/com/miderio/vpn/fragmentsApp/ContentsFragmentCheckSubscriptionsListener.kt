/*
 * Supplies a purchases-response listener that ignores both outcomes, so a purchases load can be
 * requested without reacting to its result.
 */
package com.miderio.vpn.fragmentsApp

import com.anjlab.android.iab.v3.BillingProcessor

/** Billing processor load purchases async callbacks */
internal class ContentsFragmentCheckSubscriptionsListener : BillingProcessor.IPurchasesResponseListener {

    override fun onPurchasesSuccess() {}

    override fun onPurchasesError() {}
}
