/*
 * Tests BillingDataSourcee against Play Billing clients that never connect. The first test uses
 * the Koin-provided client to show that a purchase launch is refused with a log line and no
 * started activity. It also shows that the main screen's pause-time subscription check clears the
 * paid flags set before launch. The second test builds a private instance over a counting client
 * and steps the looper clock to pin the reconnect backoff. The delay starts at 1 s and doubles
 * after each disconnect, is capped at 900 000 ms, and drops back to 1 s after a successful setup.
 */
package com.miderio.vpn

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.miderio.vpn.fragmentsApp.idleFor
import com.miderio.vpn.util.Config
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.BillingDataSourcee

/** What BillingDataSourcee last logged: with no Play Store it names the product it could not launch. */
internal fun lastBillingLog(): String = ShadowLog.getLogsForTag("BillingDataSourcee").last().msg

class BillingTest : AppTest() {

    @Test
    fun unconnectedClientLaunchesNothingAndNoPurchasesLeaveTheUserUnpaid() {
        // Both flags start true, so their clearing on pause proves the check ran.
        settings.payment = true
        Config.vip_subscription = true
        launch()
        val client = GlobalContext.get().get<BillingClient>()
        assertFalse(client.isReady)

        // With no connection the launch is refused; the log line names all_yearly and no activity
        // is started.
        BillingDataSourcee.getInstance(app, GlobalScope, null, arrayOf(Config.all_yearly_id), null, client, false)
            .launchBillingFlow(activity, Config.all_yearly_id, false)
        assertTrue(lastBillingLog().startsWith("launchBillingFlow(all_yearly): billing is not connected"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // The main screen's checkSubscriptions runs on pause and finds no purchase.
        assertTrue(settings.payment && Config.vip_subscription)
        controller.pause()
        assertFalse(settings.payment)
        assertFalse(Config.vip_subscription)
    }

    @Test
    fun reconnectDelayDoublesFromOneSecondUpToFifteenMinutesAndRestartsAfterASetup() {
        // Play services reads its manifest value once a JVM, right on the first launch; the screen
        // is then closed so that no frame moves the looper's clock.
        launch()
        controller.pause().stop().destroy()
        val client = CountingClient()
        // A fresh instance with its own client: getInstance keeps the app's first one.
        val source = BillingDataSourcee::class.java.declaredConstructors.first { it.parameterCount == 3 }
            .apply { isAccessible = true }
            .newInstance(emptyList<String>(), emptyList<String>(), client) as BillingDataSourcee
        assertEquals(1, client.connects)

        // Each disconnect must schedule exactly one startConnection after delay ms: none at delay
        // - 1, one at delay.
        fun reconnectsAfter(delay: Long) {
            val before = client.connects
            source.onBillingServiceDisconnected()
            idleFor(delay - 1)
            assertEquals("no reconnect before $delay ms", before, client.connects)
            idleFor(1)
            assertEquals("reconnect after $delay ms", before + 1, client.connects)
        }
        // The delays are 1000 shl 0..9, that is 1 000, 2 000 and so on up to 512 000 ms. The next
        // doubling, 1 024 000, would pass the cap, so the last two attempts wait 900 000 ms each.
        for (delay in (0..9).map { 1000L shl it } + listOf(900_000L, 900_000L)) reconnectsAfter(delay)
        // An OK setup result resets the backoff, so the next disconnect waits 1000 ms again.
        source.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
        reconnectsAfter(1000L)
    }

    /** A Play Billing client that never connects; it counts the connection attempts. */
    private class CountingClient : BillingClient() {
        var connects = 0
        /**
         * Only counts and never answers the listener, so the source's connection state changes
         * only through the test's own calls to onBillingServiceDisconnected and
         * onBillingSetupFinished.
         */
        override fun startConnection(listener: BillingClientStateListener) { connects++ }
        override fun isReady() = false
        override fun getConnectionState() = 0
        override fun endConnection() {}
        /**
         * Calls the tests do not expect throw through error, so any such use fails the test.
         */
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = error("unused")
        override fun isFeatureSupported(f: String): BillingResult = error("unused")
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = error("unused")
        override fun queryPurchases(t: String) = error("unused")
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = error("unused")
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = error("unused")
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = error("unused")
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = error("unused")
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = error("unused")
    }
}
