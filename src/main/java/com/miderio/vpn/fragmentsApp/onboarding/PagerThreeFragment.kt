/*
 * Logs the third onboarding page's view, then opens a notifications dialog and logs a separate
 * event when it does. Both events share one properties object whose Device id comes from
 * SharedSettings. showShare is a separate entry point that shows DialogContentsActivity under the
 * tag "dialog".
 */
package com.miderio.vpn.fragmentsApp.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.DialogContentsActivity
import com.miderio.vpn.DialogContentsActivityNotifications
import com.miderio.vpn.R
import com.miderio.vpn.util.SharedSettings
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class PagerThreeFragment: Fragment(R.layout.fragment_pager_three) {
    lateinit var amplitude: AmplitudeClient
    lateinit var  eventProperties: JSONObject
    lateinit var sharedSettings: SharedSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = SharedSettings(requireContext())

        amplitude= getKoin().get<AmplitudeClient>()
        eventProperties = JSONObject()
        try {
            eventProperties.put("User id", "android_id").put("Device id", settings.uuid())

        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }

        amplitude.logEvent("5_show_onboarding_3",eventProperties)
        // Needs amplitude and eventProperties to be set first
        showAlertDialogNotifications()
    }


    fun showShare(){
        val dialog = DialogContentsActivity()
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }



    fun showAlertDialogNotifications(){
        try {
            // Returns without logging or showing anything when the fragment has no activity or its
            // base context is null.
            val baseContext = activity?.baseContext
            if (baseContext == null) {
                return;
            }
            // Logged before show, so if show throws, the event is already recorded; every
            // exception here is caught and ignored.
            amplitude.logEvent("6_show_push_notification",eventProperties)
            val dialog = DialogContentsActivityNotifications()
            dialog.show(requireActivity().supportFragmentManager, "dialogNotification")
        }catch (e: Exception){

        }
    }
}
