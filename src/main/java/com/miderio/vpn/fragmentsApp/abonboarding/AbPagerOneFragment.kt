/*
 * Shows an onboarding page that asks the system for VPN consent once its view exists and starts an
 * OpenVPN tunnel from a bundled config file when the user grants it. onViewCreated launches the
 * consent screen. onActivityResult receives the answer and calls startVpn, which reads the asset
 * into one string and passes it to OpenVpnApi. The settings and handler are built in
 * onViewCreated, so these lateinit fields must not be read before that call.
 */
package com.miderio.vpn.fragmentsApp.abonboarding

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.miderio.vpn.R
import com.miderio.vpn.model.Server
import com.miderio.vpn.util.SharedSettings
import com.miderio.vpn.util.Utility
import de.blinkt.openvpn.OpenVpnApi
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AbPagerOneFragment : Fragment(R.layout.ab_fragment_pager_one) {
    lateinit var sharedSettings: SharedSettings
    var hours = 0
    var minutes = 0
    var seconds = 0
    lateinit var customHandler: Handler
    private var startTime: Long = 0
    /**
     * Set to true only after OpenVpnApi.startVpn returns without throwing; it stays false when
     * reading or starting fails.
     */
    var vpnStart = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedSettings = SharedSettings(requireContext())
        customHandler = Handler()

        // Ask for VPN permission if it has not been granted yet
        val intent = VpnService.prepare(context)
        // prepare returns null when permission is already held, so no dialog opens and startVpn is not
        // called from here.
        if (intent != null) {
            // Request code 1; the user's answer comes back in onActivityResult.
            startActivityForResult(intent, 1)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code shows the denial toast and starts nothing.
        if (resultCode == RESULT_OK) {
            startVpn()
        } else
            showToast("Permission Deny !! ");

    }

    fun startVpn() {

        val server = Server(
            "",
            Utility.getImgURL(R.drawable.down_arrow),
            "client0.ovpn",
            "",
            ""
        )
        try {
            // Opens the config in the app's assets named by server.ovpn; a missing file throws
            // IOException, which is caught below.
            val conf = requireActivity().assets.open(server.ovpn)
            val isr = InputStreamReader(conf)
            val br = BufferedReader(isr)
            var config = ""
            var line: String?
            while (br.readLine().also { line = it } != null) {
                // trimIndent strips the template's leading and trailing blank lines and its
                // indent, so a line such as `dev tun` is appended as `dev tun` followed by a
                // newline.
                config += """
                $line
                
                """.trimIndent()
            }
            br.readLine()
            br.close()
            OpenVpnApi.startVpn(
                context,
                config,
                server.country,
                server.ovpnUserName,
                server.ovpnUserPassword
            )
            vpnStart = true

        } catch (e: IOException) {
            // Failures are only logged: no toast is shown and vpnStart is not changed.
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }


    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
