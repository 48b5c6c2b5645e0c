/*
 * Launches the activity in different stored states and checks the first screen. A first launch
 * lands on abOnboardingFragment, and a returning user gets ContentsFragment, whose event
 * properties carry the stored device id. The stored theme decides the window background and the
 * navigation bar colour, with "black" giving the dark colour and anything else white.
 */
package com.miderio.vpn

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import com.miderio.vpn.fragmentsApp.ContentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstLaunchOpensTheAbOnboarding() {
        launch(first = true)
        assertEquals(R.id.abOnboardingFragment, currentDestination())
    }

    @Test
    fun returningUserSeesTheMainScreen() {
        launch()
        assertTrue(shown() is ContentsFragment)
        // The device id sent with the main screen's events is the one stored for this install.
        assertEquals(settings.uuid(), (shown() as ContentsFragment).eventProperties.getString("Device id"))
    }

    @Test
    fun storedThemeBlackIsDarkAndAnyOtherLight() {
        for ((theme, colour) in listOf("black" to R.color.backgroundApp, "white" to R.color.white)) {
            settings.theme = theme
            launch()
            val background = TypedValue()
            activity.theme.resolveAttribute(android.R.attr.windowBackground, background, true)
            assertEquals(activity.getColor(colour), background.data)
            val nav = activity.findViewById<android.view.View>(R.id.nav_view).background as ColorDrawable
            assertEquals(activity.getColor(colour), nav.color)
            // Destroys this pass's activity so that the next pass launches a new one after storing
            // the other theme value.
            controller.pause().stop().destroy()
        }
    }
}
