/*
 * Opens the subscription screen from the main screen's vip control and checks its plans and legal
 * links. After each plan tap and continue, only that plan may have the selected background, and
 * that plan's product id must reach the billing flow, which logs that billing is not connected.
 * done returns to the main screen. Row 1 of the recycler holds the policy and agreement links,
 * each opening a view intent for its address.
 */
package com.miderio.vpn.fragmentsApp

import android.content.Intent
import android.net.Uri
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.miderio.vpn.adapter.UnlockAdapter
import com.miderio.vpn.lastBillingLog
import com.miderio.vpn.util.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubscriptionTest : AppTest() {

    private fun openSubscriptions(): SubscriptionFragment {
        launch()
        main().binding.vip.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, currentDestination())
        return shown() as SubscriptionFragment
    }

    @Test
    fun pickedPlanGoesToTheBillingFlowWhichEndsUnavailableAndDoneGoesBack() {
        val b = openSubscriptions().unlockAdapter.binding
        val plans = listOf(b.oneYear to Config.all_yearly_id, b.threeMonth to Config.all_threemonths_id,
            b.oneMonth to Config.all_month_id, b.oneWeek to Config.all_week_id)
        for ((plan, sku) in plans) {
            plan.performClick()
            b.continueBtn.performClick()
            idle()
            // Selection is read from the drawable each button's background was created from, so
            // exactly one plan must carry the selected one after every tap.
            val selected = plans.map { it.first }
                .filter { shadowOf(it.background).createdFromResId == R.drawable.discount_btn_background }
            assertEquals(listOf(plan), selected)
            // The log is passed as the message, so a failure shows what billing actually recorded.
            assertTrue(lastBillingLog(), lastBillingLog().startsWith("launchBillingFlow($sku): billing is not connected"))
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.subscriptionFragment, currentDestination())
        assertFalse(settings.payment)
        assertFalse(Config.vip_subscription)

        b.done.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
        assertFalse(settings.payment)
    }

    @Test
    fun legalLinksOpenThePolicyAndTheAgreement() {
        val recycler = openSubscriptions().recyclerView
        // Row 1 is scrolled into view first so that its view holder exists to be looked up.
        recycler.scrollToPosition(1)
        idle()
        val links = recycler.findViewHolderForAdapterPosition(1) as UnlockAdapter.UnlockViewHoderText
        for ((row, url) in listOf(links.privacyPolicy to "http://legal.example/privacypolicy",
                links.userAgreement to "http://legal.example/termsofservice")) {
            row.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url), intent.data)
        }
    }
}
