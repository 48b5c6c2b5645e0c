/*
 * Tests the server list that opens from the main screen's server name. tapRow finds a country's
 * row by its index in the list a pager page is built from: codesVip for FragmentVip pages, codes()
 * otherwise. It then scrolls to the row and clicks it. A paid user gets one page, where any
 * country or the optimal location returns straight to the main screen. An unpaid user gets two
 * pages: locked rows and the optimal location lead to the subscription screen without storing
 * anything, and an open country is stored and connected after the paywall.
 */
package com.miderio.vpn.fragmentsApp

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.miderio.vpn.adapter.CountiesList
import de.blinkt.openvpn.OpenVpnApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ServersTest : AppTest() {

    private fun servers() = shown() as ServersFragment

    /** Opens the server list from the main screen's selected server, as the user does. */
    private fun openServers() {
        main().binding.flagName.performClick()
        idle()
        assertEquals(R.id.serversFragment, currentDestination())
    }

    /** Taps the row of a country on a page of the servers pager. */
    private fun tapRow(page: Int, country: String) {
        val fragment: Fragment = servers().adapter!!.getItem(page)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.region_recycler_view)
        // Assumes each page's rows follow these lists' order. A code not in the list gives -1, and
        // the view holder lookup then fails.
        val position = (if (fragment is FragmentVip) CountiesList.codesVip() else CountiesList.codes()).indexOf(country)
        list.scrollToPosition(position)
        // The scrolled-to row is laid out on a later frame, so the clock moves on a little before
        // the holder is looked up.
        idleFor(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun paidUserPicksACountryThatIsShownAndConnected() {
        settings.payment = true
        launch()
        keepPaid()
        openServers()
        // A paid user's screen hides the tabs and has a single page, which tapRow(0, ...) reads as
        // the Vip list.
        assertEquals(View.GONE, servers().binding.tabLayout.visibility)
        assertEquals(1, servers().adapter!!.count)

        tapRow(0, "kr")
        assertEquals(R.id.contentsFragment, currentDestination())
        assertEquals("kr", settings.countrySel)
        // Korea stores the ashburn profile, and after consent that asset's contents run.
        // serverPicked is expected to be false afterwards.
        assertEquals("ashburn-client0.ovpn", settings.ovpn)
        assertEquals(app.getString(R.string.korea), main().binding.flagName.text.toString())
        grantVpnConsent()
        assertEquals(asset("ashburn-client0.ovpn"), OpenVpnApi.getRunningProfile())
        assertFalse(settings.serverPicked)
    }

    @Test
    fun paidUserPicksTheOptimalLocation() {
        settings.payment = true
        launch()
        keepPaid()
        openServers()

        servers().binding.optimalLocation.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
        assertEquals("gb", settings.countrySel)
        // The optimal choice stores "gb" as the country and "1" as the optimal flag.
        assertEquals("1", settings.optimal)
        assertEquals(app.getString(R.string.united_kingdom), main().binding.flagName.text.toString())
    }

    @Test
    fun unpaidUserSeesLockedCountriesAndConnectsToAnOpenOne() {
        launch()
        openServers()
        assertEquals(View.VISIBLE, servers().binding.tabLayout.visibility)
        assertEquals(2, servers().adapter!!.count)

        // Locked: the subscription screen, and neither the country nor its profile is stored.
        tapRow(0, "kr")
        assertEquals(R.id.subscriptionFragment, currentDestination())
        // The country stays "de" and the profile stays empty, so a locked tap stores nothing.
        assertEquals("de", settings.countrySel)
        assertEquals("", settings.ovpn)
        activity.navController!!.popBackStack()
        idle()
        // For an unpaid user, page 1 holds the codes() list, where "ru" is locked too. Page 0
        // holds codesVip, where "kr" is locked but "fi" is open.
        tapRow(1, "ru")
        assertEquals(R.id.subscriptionFragment, currentDestination())
        assertEquals("de", settings.countrySel)
        assertEquals("", settings.ovpn)
        activity.navController!!.popBackStack()
        idle()

        servers().binding.optimalLocation.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, currentDestination())
        assertEquals("de", settings.countrySel)
        activity.navController!!.popBackStack()
        idle()

        // Open: stored, and the main screen connects to it once the paywall is passed.
        tapRow(0, "fi")
        assertEquals("fi", settings.countrySel)
        assertEquals(R.id.paywallFragment, currentDestination())
        assertNull(OpenVpnApi.getRunningProfile())
        (shown() as PaywallFragment).binding.imageView23.performClick()
        idle()
        grantVpnConsent()
        assertEquals(app.getString(R.string.finland), main().binding.flagName.text.toString())
        assertEquals(asset("helsinki-client0.ovpn"), OpenVpnApi.getRunningProfile())

        // Leaving the app and coming back leaves one banner under the lists, and both lists.
        openServers()
        // Pausing and resuming while the list is shown must not add a second banner, and the
        // second page must still respond afterwards.
        controller.pause().resume()
        idle()
        assertEquals(1, servers().binding.bannerContainerLocation.childCount)
        tapRow(1, "ru")
        assertEquals(R.id.subscriptionFragment, currentDestination())
    }
}
