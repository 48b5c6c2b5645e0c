package com.miderio.vpn.fragmentsApp

import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReportTest : AppTest() {

    private fun storeConnection(country: String, rx: Long, tx: Long) {
        settings.timerTime2 = "00:12:34"
        settings.rxBytes = rx
        settings.txBytes = tx
        settings.countrySel = country
        settings.setLocationIp(app.getString(if (country == "kr") R.string.korea else R.string.finland))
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
        assertEquals("1.00Mb", binding.downloading.text.toString())
        assertEquals("1023Kb", binding.uploading.text.toString())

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
        keepPaid()
        navigate(R.id.reportFromService)

        val binding = (shown() as ReportFromService).binding
        assertEquals("00:12:34", binding.durationInfoIp.text.toString())
        assertEquals("South Korea", binding.locationInfoIp.text.toString())
        assertEquals("South Korea", binding.locationInfo.text.toString())
        assertEquals("3.24Mb", binding.downloading.text.toString())
        assertEquals("488Kb", binding.uploading.text.toString())

        binding.premiumBtn.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, currentDestination())
        back()
        (shown() as ReportFromService).binding.imageView23.performClick()
        idle()
        assertEquals(R.id.contentsFragment, currentDestination())
    }
}
