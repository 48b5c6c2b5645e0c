/*
 * Checks the sale screen's countdown against the deadline stored in settings. Once the screen has
 * been left, its timer stops changing. When the screen is reopened, it shows the time left as
 * hours, minutes and seconds and drops by one each second. Buying without a billing connection
 * logs that fact and sets no payment. At the deadline, the timer reads zeros, the buy views hide,
 * and closing goes to the contents screen.
 */
package com.miderio.vpn.fragmentsApp

import android.view.View
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.miderio.vpn.lastBillingLog
import com.miderio.vpn.util.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SuperOfferTest : AppTest() {

    @Test
    fun countdownTicksToTheStoredDeadlineThenTheSaleEndsAndCloseGoesBack() {
        launch()
        // 3,661,000 ms is 1 h 1 min 1 s, so the timer should open near 01:01:01.
        settings.setFTime(System.currentTimeMillis() + 3_661_000)
        // Leaving the screen stops its countdown.
        main().binding.boxLinear.performClick()
        idle()
        val closed = (shown() as SuperOfferFragment).binding.timer
        activity.navController!!.popBackStack()
        idle()
        val last = closed.text.toString()
        idleFor(2000)
        assertEquals(last, closed.text.toString())

        val left = (settings.fTime - System.currentTimeMillis()) / 1000
        main().binding.boxLinear.performClick()
        idle()
        val offer = shown() as SuperOfferFragment
        fun shownSeconds() = offer.binding.timer.text.split(":").map { it.toLong() }
            .let { (h, m, s) -> h * 3600 + m * 60 + s }
        val first = shownSeconds()
        // left is measured before the screen opens, so the shown value may be up to two seconds
        // lower but not higher.
        assertTrue("${offer.binding.timer.text} for ${left}s left", first in left - 2..left)
        idleFor(1000)
        assertEquals(first - 1, shownSeconds())

        offer.binding.imageView21.performClick()
        idle()
        assertTrue(lastBillingLog().startsWith("launchBillingFlow(${Config.all_year_sale_id}): billing is not connected"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(settings.payment)

        // At the deadline the sale ends: zeros, and the buy button and its text are hidden.
        idleFor(first * 1000)
        assertEquals("00:00:00", offer.binding.timer.text.toString())
        assertEquals(View.GONE, offer.binding.imageView21.visibility)
        assertEquals(View.GONE, offer.binding.textView16.visibility)

        offer.binding.imageButton.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
        assertFalse(settings.payment)
    }
}
