/*
 * Checks that the drawer rows and the navigation menu start the same outgoing intents. These are a
 * chooser around a mailto bug report, a market rating link, the privacy policy page, and a chooser
 * around a plain-text share ending with the web store link. The premium row navigates to the
 * subscription screen instead of starting an intent. Each helper idles the looper and then takes
 * Robolectric's next started activity, so one call consumes one intent.
 */
package com.miderio.vpn

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DrawerTest : AppTest() {
    private val web = "https://play.google.com/store/apps/details?id=com.miderio.vpn"

    private fun tap(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Mail and share are wrapped in a chooser; the intent to check is its EXTRA_INTENT.
     */
    private fun Intent.chosen(): Intent {
        assertEquals(Intent.ACTION_CHOOSER, action)
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun assertMail(intent: Intent) {
        val mail = intent.chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(activity.getString(R.string.bug_report), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    private fun assertShare(intent: Intent) {
        val share = intent.chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(web))
    }

    private fun assertView(url: String, intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun drawerRowsStartTheirIntentsAndPremiumOpensSubscription() {
        launch()
        assertMail(tap(R.id.rel1)!!)
        assertView("market://details?id=com.miderio.vpn", tap(R.id.rel2)!!)
        assertView("http://policy-site.example/privacypolicy", tap(R.id.rel3)!!)
        assertShare(tap(R.id.rel4)!!)
        tap(R.id.rel5)
        assertEquals(R.id.subscriptionFragment, currentDestination())
    }

    @Test
    fun rateFallsBackToTheWebStoreWhenNoAppHandlesMarketLinks() {
        launch()
        // Unresolvable intents now throw ActivityNotFoundException, as on a device; only a browser
        // is installed.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        }
        // Only the web store link resolves, so the rate row's started intent must be the web one
        // rather than the market one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        assertView(web, tap(R.id.rel2)!!)
    }

    @Test
    fun navigationMenuItemsStartTheSameIntents() {
        launch()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Runs the menu item as if it were tapped, then returns the intent it started.
        fun select(id: Int): Intent {
            menu.performIdentifierAction(id, 0)
            idle()
            return shadowOf(activity).nextStartedActivity
        }
        assertMail(select(R.id.nav_helpus))
        assertView("http://policy-site.example/privacypolicy", select(R.id.nav_policy))
        assertView("market://details?id=com.miderio.vpn", select(R.id.nav_rate))
        assertShare(select(R.id.nav_share))
    }
}
