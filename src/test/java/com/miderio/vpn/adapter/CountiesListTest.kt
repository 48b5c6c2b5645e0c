package com.miderio.vpn.adapter

import com.miderio.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CountiesListTest {

    @Test
    fun vipLookupsCoverEveryListedCodeAndFallBackToGermany() {
        for (code in CountiesList.ccVip() - "de") {
            assertNotEquals(code, R.drawable.germany, CountiesList.ssVip(code))
            assertNotEquals(code, R.string.germany, CountiesList.ddVip(code))
        }
        assertEquals(R.drawable.korean, CountiesList.ssVip("kr"))
        assertEquals(R.string.thailand, CountiesList.ddVip("th"))
        for (unknown in listOf("xx", "DE", null)) {
            assertEquals(R.drawable.germany, CountiesList.ssVip(unknown))
            assertEquals(R.string.germany, CountiesList.ddVip(unknown))
        }
    }

    @Test
    fun plainLookupsGiveNullWhereTheyLackACode() {
        assertEquals(R.drawable.usa, CountiesList.ss("us"))
        assertEquals(R.string.finland, CountiesList.dd("fi"))
        for (missing in listOf("kr", "th", "DE", null)) {
            assertNull(CountiesList.ss(missing))
            assertNull(CountiesList.dd(missing))
        }
    }

    @Test
    fun vipCodesAreTheFreeCodesWithFinlandAndGermanyInFront() {
        assertEquals(listOf("fi", "de") + CountiesList.cc(), CountiesList.ccVip())
        CountiesList.cc().clear()
        assertEquals("ru", CountiesList.cc()[0])
    }
}
