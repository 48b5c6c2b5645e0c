/*
 * Shows the first onboarding page, logs its view, and asks for system VPN consent when the app
 * lacks it. onActivityResult receives the consent outcome, logs it and, on approval, calls
 * startVpn, which reads a bundled .ovpn profile from assets and hands it to OpenVpnApi. Amplitude
 * and eventProperties are set in onViewCreated and reused by the later callbacks.
 */
package com.miderio.vpn.fragmentsApp.onboarding

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.model.Server
import com.miderio.vpn.util.SharedSettings
import com.miderio.vpn.util.Utility
import de.blinkt.openvpn.OpenVpnApi
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class PagerOneFragment : Fragment(R.layout.fragment_pager_one) {


    var hours: Int = 0
    var minutes: Int = 0
    var seconds: Int = 0


    private var startTime: Long = 0

    lateinit var customHandler: Handler
    /**
     * Becomes true only when OpenVpnApi.startVpn returns without throwing.
     */
    var vpnStart: Boolean = false
    private var amplitude: AmplitudeClient? = null
    lateinit var eventProperties: JSONObject
    lateinit var sharedSettings: SharedSettings


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedSettings = SharedSettings(requireContext())
        customHandler = Handler()

        amplitude = getKoin().get<AmplitudeClient>()
        eventProperties = JSONObject()

        try {
            eventProperties.put("User id", "android_id").put("Device id", sharedSettings.uuid())

        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }



        if (amplitude != null) {
            amplitude!!.logEvent("3_show_onboarding_1",eventProperties)
        }
        // prepare returns null when this app already holds VPN consent. No dialog is shown then
        // and startVpn() is not called from here.
        val intent: Intent? = VpnService.prepare(context)
        if (intent != null) {
            if (amplitude != null) {
                amplitude!!.logEvent("2_show_connection_approve",eventProperties)
            }
            // Its outcome is handled in onActivityResult, which branches only on resultCode.
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user dismissing the dialog, logs the cancel event and
        // shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            // Errors inside startVpn are caught there, so the OK event is logged whether or not
            // startVpn succeeded.
            startVpn()
            if (amplitude != null) {
                amplitude!!.logEvent("2.1_connection_ok",eventProperties)
            }
        } else {
            if (amplitude != null) {
                amplitude!!.logEvent("2.2_connection_cancel",eventProperties)
            }
            showToast("Permission Deny !! ")
        }
    }

    fun startVpn(){

        // The file name built here is "client0.ovpn"; startVpn opens server.ovpn as an asset and
        // passes server.country and the server's credentials to OpenVpnApi.
        val server = Server("",Utility.getImgURL( R.drawable.down_arrow),"client"+0+".ovpn","","")
        try {
            // .ovpn file
            var data: String = ""
            val conf: InputStream = requireActivity().assets.open(server.ovpn)
            val isr = InputStreamReader(conf)
            val br = BufferedReader(isr)
            var readLine: String? = ""
            while (br.readLine().also { readLine = it } != null) {
                // trimIndent drops the literal's blank first and last lines and its shared indent,
                // so a line such as "client" appends "client" followed by a newline.
                data += """
                                $readLine
                                
                                """.trimIndent()
            }

            br.readLine()
            br.close()

            OpenVpnApi.startVpn(
                context, data, server.country,
                server.ovpnUserName, server.ovpnUserPassword
            )
            vpnStart = true;

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

}
