/*
 * Drives the rating prompt through the activity lifecycle. leaveAndReturn sends the activity to
 * the background and back, then finds the prompt by its "dialog" fragment tag, and later moves the
 * main looper clock forward. One test expects the prompt on the first return only, with "not now"
 * closing it for good. The other checks what each star choice leads to.
 */
package com.miderio.vpn

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RatingDialogTest : AppTest() {
    /** The user leaves the app and comes back; returns the rating dialog if one was opened. */
    private fun leaveAndReturn(): DialogContentsActivity? {
        controller.pause().stop()
        idle()
        controller.restart().start().resume()
        idle()
        // Gives null when no fragment has the tag, so a return that shows no prompt yields null
        // instead of failing.
        return activity.supportFragmentManager.findFragmentByTag("dialog") as DialogContentsActivity?
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firstStopShowsTheDialogOnceAndNotNowClosesIt() {
        launch()
        val dialog = leaveAndReturn()!!
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(1, settings.showRateSecondVisit)
        dialog.requireView().findViewById<View>(R.id.not_now).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        assertNull(leaveAndReturn())
    }

    @Test
    fun twoOrMoreStarsSetTheRateFlagAndOpenTheStore() {
        launch()
        val view = leaveAndReturn()!!.requireView()
        view.findViewById<View>(R.id.oneStar).performClick()
        later(600)
        assertFalse(settings.getRate())
        assertNull(shadowOf(activity).nextStartedActivity)

        view.findViewById<View>(R.id.twoStar).performClick()
        // Two stars change nothing for 400 ms and have done everything by 500 ms, so the rate
        // flag, the store intent and the dismissal all wait behind a delay between those bounds.
        // One star has left everything untouched even after 600 ms.
        later(400)
        assertFalse(settings.getRate())
        later(100)
        assertTrue(settings.getRate())
        assertEquals("market://details?id=com.miderio.vpn", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
