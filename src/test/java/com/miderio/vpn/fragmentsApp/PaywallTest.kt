/*
 * Follows an unpaid user's connect tap to the paywall. Buying is expected to reach the billing
 * flow for Config.all_week_sale_id, which logs that billing is not connected and leaves the user
 * unpaid on the paywall. The continue-for-free control returns to the main screen, which then asks
 * for consent and runs the client0.ovpn profile.
 */
package com.miderio.vpn.fragmentsApp

import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.miderio.vpn.lastBillingLog
import com.miderio.vpn.util.Config
import de.blinkt.openvpn.OpenVpnApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PaywallTest : AppTest() {

    @Test
    fun buyPremiumEndsUnavailableAndContinueForFreeReturnsToTheMainScreenWhichConnects() {
        launch()
        main().binding.switchBtn.performClick()
        idle()
        val paywall = shown() as PaywallFragment

        paywall.binding.buyPremium.performClick()
        idle()
        assertTrue(lastBillingLog().startsWith("launchBillingFlow(${Config.all_week_sale_id}): billing is not connected"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.paywallFragment, currentDestination())
        assertFalse(settings.payment)

        // No ad is ever ready here: the paywall goes back with "openVpn" = true.
        paywall.binding.imageView23.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
        // Nothing runs before consent; the profile starts only once grantVpnConsent answers the
        // request.
        assertNull(OpenVpnApi.getRunningProfile())
        grantVpnConsent()
        assertEquals(asset("client0.ovpn"), OpenVpnApi.getRunningProfile())
        assertTrue(main().binding.switchBtn.isChecked)
        assertFalse(settings.payment)
        assertFalse(Config.vip_subscription)
    }
}
