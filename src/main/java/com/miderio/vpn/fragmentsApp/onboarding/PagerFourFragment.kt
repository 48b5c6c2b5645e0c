/*
 * Logs one analytics event when the fourth onboarding page's view is created. The Amplitude client
 * comes from Koin, and the event properties are filled in before logging. The User id value is the
 * literal text given, and the Device id value comes from SharedSettings.uuid().
 */
package com.miderio.vpn.fragmentsApp.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.util.SharedSettings
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class PagerFourFragment: Fragment(R.layout.fragment_pager_four) {
    lateinit var amplitude: AmplitudeClient
    lateinit var eventProperties: JSONObject


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = SharedSettings(requireContext())
        amplitude = getKoin().get<AmplitudeClient>()
        eventProperties = JSONObject()

        try {
            eventProperties.put("User id", "android_id").put("Device id", settings.uuid())

        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }

        // Logged even when a put failed, so the event then carries only the keys added before the
        // exception.
        amplitude.logEvent("7_show_onboarding_4_paywall_1",eventProperties)
    }


}
