/*
 * Checks CountiesList's two kinds of lookup. The Vip lookups map every code from codesVip to its
 * own flag and name, and fall back to Germany for anything else, including upper-case and null
 * codes. The plain lookups return null for codes they lack. The last test shows that codesVip is
 * "fi" and "de" followed by codes().
 */
package com.miderio.vpn.adapter

import com.miderio.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CountiesListTest {

    @Test
    fun vipLookupsCoverEveryListedCodeAndFallBackToGermany() {
        // "de" is skipped because its own flag and name equal the fallback values, so the check
        // could not tell them apart.
        for (code in CountiesList.codesVip() - "de") {
            assertNotEquals(code, R.drawable.germany, CountiesList.flagVip(code))
            assertNotEquals(code, R.string.germany, CountiesList.nameVip(code))
        }
        assertEquals(R.drawable.korean, CountiesList.flagVip("kr"))
        assertEquals(R.string.thailand, CountiesList.nameVip("th"))
        for (unknown in listOf("xx", "DE", null)) {
            assertEquals(R.drawable.germany, CountiesList.flagVip(unknown))
            assertEquals(R.string.germany, CountiesList.nameVip(unknown))
        }
    }

    @Test
    fun plainLookupsGiveNullWhereTheyLackACode() {
        assertEquals(R.drawable.usa, CountiesList.flag("us"))
        assertEquals(R.string.finland, CountiesList.name("fi"))
        for (missing in listOf("kr", "th", "DE", null)) {
            assertNull(CountiesList.flag(missing))
            assertNull(CountiesList.name(missing))
        }
    }

    @Test
    fun vipCodesAreTheFreeCodesWithFinlandAndGermanyInFront() {
        assertEquals(listOf("fi", "de") + CountiesList.codes(), CountiesList.codesVip())
        // Clearing the list returned by codes() does not affect later calls, which still begin
        // with "ru", so callers cannot change what others receive.
        CountiesList.codes().clear()
        assertEquals("ru", CountiesList.codes()[0])
    }
}
