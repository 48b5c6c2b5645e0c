/*
 * Checks TrafficUtils in both directions using decimal units of 1000. Kilobytes show as whole
 * numbers cut down, so 999,999 bytes shows as 999 KB. MB and GB get one decimal below 100 and none
 * from 100 up.
 */
package com.miderio.vpn

import org.junit.Assert.assertEquals
import org.junit.Test

class TrafficUtilsTest {

    @Test
    fun byteCountsShowInDecimalUnits() {
        val cases = listOf(
            0L to "0 KB", 999L to "0 KB", 12_345L to "12 KB", 999_999L to "999 KB",
            1_000_000L to "1.0 MB", 3_400_000L to "3.4 MB", 99_900_000L to "99.9 MB",
            100_000_000L to "100 MB", 999_000_000L to "999 MB",
            1_000_000_000L to "1.0 GB", 12_345_678_901L to "12.3 GB", 150_000_000_000L to "150 GB"
        )
        for ((bytes, shown) in cases) {
            assertEquals("$bytes bytes", shown, TrafficUtils.getMetricData(bytes))
        }
    }

    @Test
    fun amountsInUnitsKeepTheirFraction() {
        assertEquals(1_500_000_000L, TrafficUtils.convertToBytes(1.5f, "GB"))
        assertEquals(250_000L, TrafficUtils.convertToBytes(0.25f, "MB"))
        // Unit names are matched by case: "gb" is not recognised and yields 0 instead of an error.
        assertEquals(0L, TrafficUtils.convertToBytes(2f, "gb"))
    }
}
