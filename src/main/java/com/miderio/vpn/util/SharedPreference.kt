package com.miderio.vpn.util

/**
 * The servers and subscription screens name the settings store SharedPreference: it is
 * SharedSettings.
 */
typealias SharedPreference = SharedSettings
