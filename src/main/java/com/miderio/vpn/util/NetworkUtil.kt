package com.miderio.vpn.util

import android.net.NetworkCapabilities

/**
 * True when the network these capabilities describe runs over Wi-Fi.
 */
fun NetworkCapabilities.isWifiConnected(): Boolean {
    // This checks only the transport, not whether the network reaches the internet.
    return hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
