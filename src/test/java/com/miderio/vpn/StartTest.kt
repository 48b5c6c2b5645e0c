package com.miderio.vpn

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
    }
}
