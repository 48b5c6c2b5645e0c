package com.miderio.vpn.util

import com.miderio.vpn.R

object Utility {
    /**
     * A URL that loads the app's drawable resource, e.g. "android.resource://com.miderio.vpn/2131165290".
     */
    fun getImgURL(resourceId: Int): String {
        // R's class name without its last segment is the package, e.g. "com.miderio.vpn.R" gives
        // "com.miderio.vpn".
        return "android.resource://" + R::class.java.name.substringBeforeLast('.') + "/" + resourceId
    }
}
