/*
 * After a first launch, accepting on the confidential screen must clear the first-launch flag and
 * show ContentsFragment.
 */
package com.miderio.vpn

import android.view.View
import com.miderio.vpn.fragmentsApp.ContentsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfidentialTest : AppTest() {
    @Test
    fun acceptClearsTheFirstLaunchFlagAndOpensTheMainScreen() {
        launch(first = true)
        navigate(R.id.confidentialFragment)
        shown().requireView().findViewById<View>(R.id.imageView8).performClick()
        idle()
        assertFalse(settings.first)
        assertTrue(shown() is ContentsFragment)
    }
}
