/*
 * Walks one first launch through the AB onboarding screen under Robolectric. It answers the VPN
 * consent request raised on page one and checks the tunnel's profile. It pages forward and back,
 * checking the pager and its dot indicators. It then starts a purchase through a recording
 * BillingProcessor and leaves for the confidential screen. Each tap is followed by a two-second
 * idle of the main looper, so that delayed posts and page changes finish before the asserts.
 */
package com.miderio.vpn

import android.app.Activity
import android.net.VpnService
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.miderio.vpn.fragmentsApp.abonboarding.AbOnboardingFragment
import com.miderio.vpn.util.Config
import de.blinkt.openvpn.OpenVpnApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AbOnboardingTest : AppTest() {
    /**
     * idleFor moves the looper clock forward, unlike idle(), which only runs work that is already
     * due.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun pagesConsentTunnelBuyAndExitToPrivacy() {
        launch(first = true)
        val root = shown().requireView()
        val pager = root.findViewById<ViewPager2>(R.id.pager)
        fun tap(id: Int) { root.findViewById<View>(id).performClick(); settle() }
        // Index of the dot whose drawable was created from select_page_layout, or -1 if none was;
        // the test expects it to equal pager.currentItem.
        fun selectedDot() = listOf(R.id.check1, R.id.check2, R.id.check3, R.id.check4).indexOfFirst {
            shadowOf(root.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.select_page_layout
        }

        // Page 1 asks for VPN consent; an OK answer starts a tunnel with the bundled profile.
        val consent = shadowOf(activity).nextStartedActivityForResult.intent
        // Comparing components with what VpnService.prepare returns for the app checks that the
        // system consent screen was the one requested.
        assertEquals(VpnService.prepare(app)!!.component, consent.component)
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null)
        idle()
        // The running profile must equal the bundled client0.ovpn text exactly.
        val profile = app.assets.open("client0.ovpn").bufferedReader().readText()
        assertEquals(profile, OpenVpnApi.getRunningProfile())

        tap(R.id.next)
        assertEquals(1, pager.currentItem)
        assertEquals(1, selectedDot())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.back_btn).visibility)
        // The consent stand-in asks no form, so ads are allowed.
        assertTrue(settings.canShowAd)
        tap(R.id.back_btn)
        assertEquals(0, pager.currentItem)
        assertEquals(0, selectedDot())

        tap(R.id.next); tap(R.id.next); tap(R.id.next)
        assertEquals(3, pager.currentItem)
        assertEquals(3, selectedDot())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.buy_month).visibility)

        // Buy starts the weekly plan's flow (recorded on its way to the real library); with no store
        // it ends unavailable and the user stays unpaid.
        val ab = shown() as AbOnboardingFragment
        var plan: String? = null
        // Replacing ab.bp before the tap makes the buy button use this subclass; subscribe records
        // the product id and still hands the call to the library.
        ab.bp = object : BillingProcessor(app, Config.IAP_LISENCE_KEY, ab) {
            override fun subscribe(activity: Activity?, productId: String?): Boolean {
                plan = productId
                return super.subscribe(activity, productId)
            }
        }
        tap(R.id.buy_month)
        assertEquals(Config.all_week_id, plan)
        assertFalse(settings.payment)
        assertFalse(Config.vip_subscription)
        assertEquals(R.id.abOnboardingFragment, currentDestination())

        tap(R.id.next)
        assertEquals(R.id.confidentialFragment, currentDestination())
        // The consent answer outlives the screen.
        controller.pause().stop().destroy()
        // Read from the application context after the activity is destroyed, so the answer does
        // not depend on the screen.
        val consentStatus = UserMessagingPlatform.getConsentInformation(app).consentStatus
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consentStatus)
    }
}
