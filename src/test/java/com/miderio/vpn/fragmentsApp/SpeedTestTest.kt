/*
 * Tests the speed tester screen against a local HTTP server, its handling of pause and of leaving
 * while on Wi-Fi, and the mapping from a rate to a gauge position. The measuring test serves a 400
 * KiB body for each non-POST request and counts the bytes of each POST. It then waits in real time
 * for the result panel, running only the reports posted to the main looper.
 */
package com.miderio.vpn.fragmentsApp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong

class SpeedTestTest : AppTest() {

    @Test
    fun speedTestMeasuresAgainstTheLocalServerAndShowsTheResult() {
        // The server that R.string.speed_test_url (http://localhost:8089/) points at.
        val served = AtomicLong()
        val received = AtomicLong()
        // Bound to loopback on port 8089. A backlog of 0 leaves the queue length to the system,
        // and creation fails if the port is taken.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestMethod == "POST") {
                received.addAndGet(exchange.requestBody.readBytes().size.toLong())
                // A length of -1 means the response has no body.
                exchange.sendResponseHeaders(200, -1)
            } else {
                // Each download gets 400 × 1024 = 409,600 zero bytes. The totals checked below
                // show one download request and 2 MiB uploaded in all.
                val body = ByteArray(400 * 1024)
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                served.addAndGet(body.size.toLong())
            }
            // Closing ends the exchange, so the client sees the response complete.
            exchange.close()
        }
        server.start()
        try {
            launch()
            main().binding.speedTester.performClick()
            idle()
            assertEquals(R.id.speedTesterFragment, currentDestination())
            val binding = (shown() as SpeedTesterFragment).binnding

            binding.imageView11.performClick()
            // The measurement runs on its own thread; only its reports are run here, no time
            // passes on the main looper, so the result comes from the measurement alone.
            val end = System.currentTimeMillis() + 30_000
            // The measurement thread cannot be driven by the looper clock, so this polls with
            // sleep and idle under a 30 s real-time cap.
            while (binding.rootView2.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                idle()
            }
            assertEquals(View.VISIBLE, binding.rootView2.visibility)
            assertEquals(View.GONE, binding.rootView.visibility)
            assertEquals(400 * 1024L, served.get())
            assertEquals(2 * 1024 * 1024L, received.get())
            // A decimal comma is turned into a point before parsing, so the check holds whichever
            // separator the formatting uses.
            val download = binding.locationInfo.text.toString().replace(',', '.').toDouble()
            val upload = binding.durationInfo.text.toString().replace(',', '.').toDouble()
            assertTrue("download $download", download > 0)
            assertTrue("upload $upload", upload > 0)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun pausedTestMovesOnWhenResumedAndLeavingOnWifiDropsTheScanReceiver() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi. Opening the screen is then expected to register
        // exactly one scan-results receiver.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        fun scanReceivers() = shadowOf(app).registeredReceivers
            .count { it.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }
        launch()
        main().binding.speedTester.performClick()
        idle()
        assertEquals(1, scanReceivers())

        val fragment = shown() as SpeedTesterFragment
        fragment.binnding.imageView11.performClick()
        idleFor(1000)
        controller.pause()
        idle()
        // time is read while paused and again after one resumed second, so growth shows the test
        // carries on after resume.
        val paused = fragment.time
        controller.resume()
        idleFor(1000)
        assertTrue("${fragment.time} after $paused", fragment.time > paused)

        activity.navController!!.popBackStack()
        idle()
        // Leaving the screen must unregister the scan receiver, bringing the count back to zero.
        assertEquals(0, scanReceivers())
    }

    @Test
    fun gaugePositionFollowsTheRateBands() {
        val fragment = SpeedTesterFragment()
        // Each band adds its slope over its lower end. For example, 10.5 gives 75 + 0.5 × 3 =
        // 76.5, checked as 76, and 31 gives 135 + 1.5 = 136.5, checked as 136, so halves are not
        // rounded up.
        val cases = listOf(
            0.0 to 0, 0.5 to 15, 1.0 to 30,        // up to 1: 30 a unit
            1.5 to 24, 10.0 to 75,                // up to 10: 15 + 6 a unit
            10.5 to 76, 30.0 to 135,              // up to 30: 75 + 3 a unit over 10
            31.0 to 136, 50.0 to 165,             // up to 50: 135 + 1.5 a unit over 30
            51.0 to 166, 100.0 to 225,            // up to 100: 165 + 1.2 a unit over 50
            100.5 to 0                            // beyond the gauge
        )
        for ((rate, position) in cases) {
            // A rate past 100 falls outside every band and gives position 0, the same as a rate of
            // 0.
            assertEquals("rate $rate", position, fragment.getPositionByRate(rate))
        }
    }
}
