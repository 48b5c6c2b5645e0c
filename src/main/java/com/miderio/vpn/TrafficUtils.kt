/*
 * Turns byte counts into short readable strings using decimal units (1 KB = 1,000 bytes), turns a
 * value and unit back into bytes, samples device-wide traffic and checks the Wi-Fi link.
 * getNetworkSpeed and getMetricData use the same scaling and formatting: KB is always a whole
 * number, while MB or GB values below 100 get one decimal place. Everything lives in the companion
 * object, so callers use it without an instance.
 */
package com.miderio.vpn

import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.util.Log
import java.util.Locale

class TrafficUtils {
    companion object {
        val GB: Long = 1000000000L
        val MB: Long = 1000000L
        val KB: Long = 1000L


        /**
         * Adds received and transmitted bytes across all interfaces, then samples again after
         * sleeping, so it blocks the calling thread for about one second.
         */
        fun getNetworkSpeed(): String {
            val totalBeforeTest = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()

            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val totalAfterTest = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()

            val bytesPerSecond = totalAfterTest - totalBeforeTest
            var byteCount: Float = bytesPerSecond.toFloat()
            Log.i("AQAQA", "${byteCount / MB}")
            var amount = 0.0f
            var unit = ""

            if (bytesPerSecond >= GB) {
                amount = byteCount / GB
                unit = " GB"
            } else if (bytesPerSecond >= MB) {
                amount = byteCount / MB
                Log.i("AQAQA", amount.toString())
                unit = " MB"
            } else {
                amount = byteCount / KB
                unit = " KB"
            }

            // Example: 2,500,000 bytes gives 2.5 in MB, shown as "2.5 MB"; 150,000,000 gives
            // 150.0, shown as "150 MB"; 999 bytes gives 0.999 KB, truncated to "0 KB".
            return if (unit != " KB" && amount < 100) {
                String.format(Locale.US, "%.1f", amount)
            } else {
                amount.toInt().toString()
            } + unit
        }

        /**
         * The fraction is scaled before truncating, so 1.5 with "GB" yields 1,500,000,000.
         * Unknown units, including lower case, yield 0.
         */
        fun convertToBytes(value: Float, unit: String) : Long{
            return when(unit){
                "MB" -> (MB * value.toDouble()).toLong()
                "KB" -> (KB * value.toDouble()).toLong()
                "GB" -> (GB * value.toDouble()).toLong()
                else -> 0
            }
        }

        fun isWifiConnected(context: Context) : Boolean{
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            // The link counts only when Wi-Fi is on and the connection info reports an associated
            // network; a networkId of -1 means none.
            return wifiManager.isWifiEnabled && wifiManager.connectionInfo.networkId != -1
        }

        /**
         * Works the same way as getNetworkSpeed but on a given count. A negative count falls into
         * the KB branch.
         */
        fun getMetricData(bytes: Long) : String {
            var byteCount: Float = bytes.toFloat()
            var amount = 0.0f
            var unit = ""

            if (bytes >= GB) {
                amount = byteCount / GB
                unit = " GB"
            } else if (bytes >= MB) {
                amount = byteCount / MB
                unit = " MB"
            } else {
                amount = byteCount / KB
                unit = " KB"
            }

            return if (unit != " KB" && amount < 100) {
                String.format(Locale.US, "%.1f", amount)
            } else {
                amount.toInt().toString()
            } + unit
        }

    }
}
