package com.miderio.vpn

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.util.SharedSettings
import de.blinkt.openvpn.OpenVpnApi
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests: the real App (Koin, Dagger) is started by Robolectric; launch() starts
 * MainActivityApp as a user does, with analytics opted out so no test sends anything. A test
 * that doesn't launch leaves analytics unstarted: its background start, cut short by the test's
 * end, would leave Play services' manifest value unread for every later launch.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivityApp>
    val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * A new SharedSettings is built on every access.
     */
    val settings: SharedSettings get() = SharedSettings(app)
    val activity: MainActivityApp get() = controller.get()

    @After
    fun stopApp() {
        // Koin is stopped after each test so the next test's App can start it again; starting an
        // already started Koin fails.
        OpenVpnApi.stopVpn()
        stopKoin()
    }

    /** Starts MainActivityApp; a returning user (first = false) lands on the main screen. */
    fun launch(first: Boolean = false): MainActivityApp {
        // This is set before the activity is built, because it decides the start screen.
        settings.first = first
        // Opting out happens before any screen exists, so the launch sends no events.
        GlobalContext.get().get<AmplitudeClient>().setOptOut(true)
        controller = Robolectric.buildActivity(MainActivityApp::class.java).setup()
        idle()
        return activity
    }

    /**
     * This runs only what is due now; delayed posts need the clock moved, as settle and idleFor
     * do.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navigate(destination: Int, args: Bundle? = null) {
        activity.navController!!.navigate(destination, args)
        idle()
    }

    /** The fragment the navigation host shows now. */
    fun shown(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host marks the destination it shows as its primary navigation fragment.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun currentDestination(): Int = activity.navController!!.currentDestination!!.id
}
