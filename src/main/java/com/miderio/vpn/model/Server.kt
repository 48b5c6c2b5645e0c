package com.miderio.vpn.model

/**
 * One VPN server: its country, a flag image URL, the name of its bundled .ovpn profile and the
 * profile's credentials.
 */
class Server(
    val country: String,
    val flagUrl: String,
    val ovpn: String,
    val ovpnUserName: String,
    val ovpnUserPassword: String
)
