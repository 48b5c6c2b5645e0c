/*
 * Drives the onboarding pager and the notifications dialog. Reaching index 2 shows the dialog. The
 * next button is hidden on index 1 and visible on the last page, where it leads to the
 * confidential screen. The second test shows that each dialog button stores its choice and closes
 * the dialog: allow stores true, while dismiss and not_now store false.
 */
package com.miderio.vpn

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OnboardingTest : AppTest() {
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun notificationsDialog() =
        activity.supportFragmentManager.findFragmentByTag("dialogNotification") as DialogContentsActivityNotifications?

    @Test
    fun slidesOpenTheNotificationsDialogAndNextGoesToPrivacy() {
        launch()
        navigate(R.id.onboardingFragment)
        val root = shown().requireView()
        val pager = root.findViewById<ViewPager2>(R.id.pager)
        val next = root.findViewById<View>(R.id.next)
        assertEquals(4, pager.adapter!!.itemCount)
        // Jumping without smooth scroll and then idling two seconds lets page callbacks and posted
        // work run before the checks.
        pager.setCurrentItem(1, false); settle()
        assertEquals(View.INVISIBLE, next.visibility)
        assertNull(notificationsDialog())

        pager.setCurrentItem(2, false); settle()
        assertTrue(notificationsDialog()!!.dialog!!.isShowing)
        notificationsDialog()!!.dismiss(); idle()

        pager.setCurrentItem(3, false); settle()
        assertEquals(View.VISIBLE, next.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.buy_month).visibility)
        next.performClick(); idle()
        assertEquals(R.id.confidentialFragment, currentDestination())
    }

    @Test
    fun notificationChoicesAreStoredAndCloseTheDialog() {
        launch()
        // Alternating true and false makes each stored value differ from the one before, so every
        // click is shown to write.
        for ((button, allowed) in listOf(R.id.allow to true, R.id.dismiss to false, R.id.allow to true, R.id.not_now to false)) {
            // A fresh dialog under the same tag each round, since the previous click closed the
            // last one.
            DialogContentsActivityNotifications().show(activity.supportFragmentManager, "dialogNotification")
            idle()
            notificationsDialog()!!.requireView().findViewById<View>(button).performClick()
            idle()
            assertEquals(allowed, settings.getPermissionNotification())
            assertNull(notificationsDialog())
        }
        assertFalse(settings.getPermissionNotification())
    }
}
