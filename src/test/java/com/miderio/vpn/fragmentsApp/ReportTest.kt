/*
 * Fills settings with a finished connection and opens the two report screens, checking duration,
 * location and traffic formats, then each screen's buy, premium and close controls.
 * storeConnection writes each value these screens read. tap sends a down-up pair to the button
 * under a word, so the button's own touch handling decides the click.
 */
package com.miderio.vpn.fragmentsApp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.miderio.vpn.lastBillingLog
import com.miderio.vpn.util.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportTest : AppTest() {

    private fun storeConnection(country: String, rx: Long, tx: Long) {
        settings.timerTime2 = "00:12:34"
        settings.rxBytes = rx
        settings.txBytes = tx
        settings.countrySel = country
        // The location is stored as the country's string resource, which is what both location
        // labels are compared with.
        settings.setLocationIp(app.getString(if (country == "kr") R.string.korea else R.string.finland))
    }

    /** Taps the middle of a word laid over a button, as a finger does. */
    private fun tap(word: View) {
        val button = word.parent as ViewGroup
        // left and top are relative to the parent, so these are coordinates inside the button,
        // which is what its dispatchTouchEvent expects.
        val x = word.left + word.width / 2f
        val y = word.top + word.height / 2f
        // Both events share one down time and one point, so the button sees a tap rather than a
        // drag.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            button.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    private fun back() {
        activity.navController!!.popBackStack()
        idle()
    }

    @Test
    fun connectionReportShowsTheLastConnection() {
        storeConnection("fi", rx = 1024 * 1024L, tx = 1023 * 1024L)
        launch()
        navigate(R.id.connectionReportFragment)

        val binding = (shown() as ConnectionReportFragment).binding
        assertEquals("00:12:34", binding.durationInfoIp.text.toString())
        assertEquals("Finland", binding.locationInfoIp.text.toString())
        assertEquals("Finland", binding.locationInfo.text.toString())
        // 1,048,576 bytes shows as "1.00Mb" and 1,047,552 as "1023Kb". These screens use binary
        // steps of 1024, with two decimals for megabytes, unlike the TrafficUtils format.
        assertEquals("1.00Mb", binding.downloading.text.toString())
        assertEquals("1023Kb", binding.uploading.text.toString())

        // Billing is unavailable here, so the month purchase ends with the screen unchanged and
        // payment still false.
        binding.buyMonth.performClick()
        idle()
        assertEquals(R.id.connectionReportFragment, currentDestination())
        assertFalse(settings.payment)

        binding.premiumBtn.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, currentDestination())
        back()
        (shown() as ConnectionReportFragment).binding.imageView23.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
    }

    @Test
    fun reportFromServiceShowsTheLastConnectionOfAPaidUser() {
        storeConnection("kr", rx = 3_400_000L, tx = 500_000L)
        settings.payment = true
        launch()
        // Registered before navigating, so the main screen's pause on leaving does not drop the
        // paid state this report needs.
        keepPaid()
        navigate(R.id.reportFromService)

        val binding = (shown() as ReportFromService).binding
        assertEquals("00:12:34", binding.durationInfoIp.text.toString())
        assertEquals("South Korea", binding.locationInfoIp.text.toString())
        assertEquals("South Korea", binding.locationInfo.text.toString())
        // 3,400,000 / 1,048,576 ≈ 3.24 shows as "3.24Mb", and 500,000 / 1024 ≈ 488.3 shows as the
        // whole number "488Kb".
        assertEquals("3.24Mb", binding.downloading.text.toString())
        assertEquals("488Kb", binding.uploading.text.toString())

        // This screen's buy control reaches the same sale product as the paywall.
        tap(binding.textView16)
        assertTrue(lastBillingLog().startsWith("launchBillingFlow(${Config.all_week_sale_id}): billing is not connected"))
        assertEquals(R.id.reportFromService, currentDestination())

        binding.premiumBtn.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, currentDestination())
        back()
        (shown() as ReportFromService).binding.imageView23.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
    }
}
