/*
 * Tests the main screen, ContentsFragment, and defines AppTest helpers that the other fragment
 * tests share. Those helpers accept the consent request, compare against asset files, keep a user
 * paid across screen pauses, and move the looper clock forward. The tests run a full connect and
 * disconnect with faked traffic counters, a connect with no network, the bonus box that leads an
 * unpaid user to the super offer, and the countdown timer that drives that box.
 */
package com.miderio.vpn.fragmentsApp

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import com.miderio.vpn.AppTest
import com.miderio.vpn.R
import de.blinkt.openvpn.OpenVpnApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import java.time.Duration

/** Answers the VPN consent request the main screen made, as the user does by accepting it. */
internal fun AppTest.grantVpnConsent() {
    // peek leaves the request queued. The screen must have asked for consent first, because with
    // no pending request peek gives null and reading its intent fails.
    val request = shadowOf(activity).peekNextStartedActivityForResult()
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    idle()
}

/**
 * Reads the whole asset as text so a running profile can be compared with the file it was loaded
 * from.
 */
internal fun AppTest.asset(name: String): String = app.assets.open(name).bufferedReader().readText()

internal fun AppTest.main(): ContentsFragment = shown() as ContentsFragment

/**
 * Keeps the user paid: every screen re-checks billing when it pauses, and billing, unavailable
 * here, answers unpaid; a paid user's billing answers paid.
 */
internal fun AppTest.keepPaid() {
    // Needs the activity, so it is called after launch. The true flag covers nested fragments as
    // well. The callback only sets the flag back to paid after each pause.
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            settings.payment = true
        }
    }, true)
}

/**
 * Moves the main looper clock forward and runs every task that falls due, so timers and delays
 * fire without real waiting.
 */
internal fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

class ContentsFragmentTest : AppTest() {

    @Test
    fun paidUserConnectsWithTheChosenProfileAndDisconnectOpensTheReport() {
        settings.payment = true
        settings.ovpn = "helsinki-client0.ovpn"
        // Totals before connecting; the screen is expected to show traffic as the gain since
        // connecting.
        ShadowTrafficStats.setTotalRxBytes(1_000_000)
        ShadowTrafficStats.setTotalTxBytes(100_000)
        launch()

        main().binding.switchBtn.performClick()
        idle()
        grantVpnConsent()
        assertEquals(asset("helsinki-client0.ovpn"), OpenVpnApi.getRunningProfile())
        assertTrue(main().binding.switchBtn.isChecked)

        ShadowTrafficStats.setTotalRxBytes(4_400_000)
        ShadowTrafficStats.setTotalTxBytes(350_000)
        // After 5.5 s the duration reads "00:00:05", whole seconds cut down. Traffic is the gain
        // since connecting: 4,400,000 − 1,000,000 = 3,400,000 shows as "3.4 MB", and 350,000 −
        // 100,000 = 250,000 shows as "250 KB".
        idleFor(5_500)
        assertEquals("00:00:05", main().binding.durationInfo.text.toString())
        assertEquals("3.4 MB", main().binding.locationInfo.text.toString())
        assertEquals("250 KB", main().binding.uploading.text.toString())
        idleFor(60_000)

        main().binding.switchBtn.performClick()
        idle()
        assertNull(OpenVpnApi.getRunningProfile())
        assertEquals(R.id.connectionReportFragment, currentDestination())
        // Another 60 s brings the stored duration to 00:01:05, and the report screen shows the
        // duration stored here together with the byte gains.
        assertEquals("00:01:05", settings.timerTime2)
        assertEquals(3_400_000L, settings.rxBytes)
        assertEquals(250_000L, settings.txBytes)
        assertEquals("00:01:05", (shown() as ConnectionReportFragment).binding.durationInfoIp.text.toString())
    }

    @Test
    fun withoutNetworkConnectShowsTheToastAndStaysOff() {
        settings.payment = true
        launch()
        // The active network is cleared after launch, so the tap is expected to stop at the
        // no-internet toast with the switch off and nothing running.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        main().binding.switchBtn.performClick()
        idle()
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertFalse(main().binding.switchBtn.isChecked)
        assertNull(OpenVpnApi.getRunningProfile())
        assertEquals(R.id.contentsFragment, currentDestination())
    }

    @Test
    fun bonusBoxCountsDownToTheSuperOfferOnceSetForAnUnpaidUser() {
        val before = System.currentTimeMillis()
        launch()
        // launch is expected to store a deadline one day after the moment it ran, so fTime must
        // fall between before + DAY and now + DAY.
        assertTrue(settings.fTime in before + DAY..System.currentTimeMillis() + DAY)
        assertEquals(View.VISIBLE, main().binding.boxLinear.visibility)
        idleFor(1000)
        // One second into a 24-hour countdown the box reads 23:59:5x. Only the prefix is compared
        // because the exact second depends on how the clock lines up.
        assertTrue(main().binding.timerBox.text.startsWith("23:59:5"))

        main().binding.boxLinear.performClick()
        idle()
        assertEquals(R.id.superOfferFragment, currentDestination())

        // Set once: past its deadline the main screen neither renews the offer nor shows the box.
        val past = System.currentTimeMillis() - 1000
        // With a past deadline stored, returning to the main screen must neither rewrite fTime nor
        // show the box again.
        settings.setFTime(past)
        activity.navController!!.popBackStack()
        idle()
        assertEquals(past, settings.fTime)
        assertEquals(View.GONE, main().binding.boxLinear.visibility)
    }

    @Test
    fun countDownTimerFormatsTheTimeLeftAndHidesTheBoxWhenFinished() {
        settings.payment = true
        launch()
        val binding = main().binding
        binding.boxLinear.visibility = View.VISIBLE

        // 3,725,000 ms is 1 h 2 min 5 s, shown as "01:02:05" on the first tick. The timer is
        // cancelled so that its later ticks cannot overwrite the next check.
        val hourLong = ContentsFragmentCountDownTimer(3_725_000, main()).start()
        idle()
        assertEquals("01:02:05", binding.timerBox.text.toString())
        hourLong.cancel()
        // 1,500 ms first shows "00:00:01", whole seconds cut down. Once the time runs out, the box
        // shows "00:00:00" and the box that was made visible above is hidden.
        ContentsFragmentCountDownTimer(1_500, main()).start()
        idle()
        assertEquals("00:00:01", binding.timerBox.text.toString())
        assertEquals(View.VISIBLE, binding.boxLinear.visibility)
        idleFor(1_500)
        assertEquals("00:00:00", binding.timerBox.text.toString())
        assertEquals(View.GONE, binding.boxLinear.visibility)
    }

    private companion object {
        /**
         * Milliseconds in 24 hours: 86,400,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
