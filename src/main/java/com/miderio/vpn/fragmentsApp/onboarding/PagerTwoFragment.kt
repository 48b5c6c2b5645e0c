/*
 * Logs a view event for the second onboarding page once its view exists. The Amplitude client is
 * fetched from Koin, and SharedSettings is created from the fragment's context, which requires the
 * fragment to be attached.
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

class PagerTwoFragment: Fragment(R.layout.fragment_pager_two) {
    lateinit var amplitude: AmplitudeClient
    lateinit var  eventProperties: JSONObject
    lateinit var sharedSettings: SharedSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amplitude= getKoin().get<AmplitudeClient>()
        sharedSettings = SharedSettings(requireContext())

        eventProperties = JSONObject()
        try {
            eventProperties.put("User id", "android_id").put("Device id", sharedSettings.uuid())

        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }

        // Logged even when a put failed; the properties then hold only the keys added before the
        // exception.
        amplitude.logEvent("4_show_onboarding_2",eventProperties)
    }


}
