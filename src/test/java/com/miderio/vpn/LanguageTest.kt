/*
 * Checks language choice from two sides. The bottom sheet on the main screen stores each tapped
 * code at once, and only Done recreates the activity with that locale. SettingLanguage maps a
 * stored code to a context's locale. "def" keeps the system language, a two-letter code sets the
 * language, and a code with a region such as "pt-PT" sets both language and country.
 */
package com.miderio.vpn

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miderio.vpn.util.SettingLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LanguageTest : AppTest() {
    @Test
    fun languagePickedInTheSheetIsAppliedOnDone() {
        val first = launch()
        first.findViewById<View>(R.id.textView9).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.French_rasil_lang_select)!!.performClick()
        idle()
        assertEquals("fr", settings.language)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.select_french)!!.visibility)
        // Each row click writes its code at once; the loop ends on French, so Done must apply
        // "fr".
        for ((row, code) in listOf(R.id.Czech_rasil_lang_select to "cs", R.id.Gujarati_rasil_lang_select to "gu",
                R.id.French_rasil_lang_select to "fr")) {
            sheet.findViewById<View>(row)!!.performClick()
            assertEquals(code, settings.language)
        }
        sheet.findViewById<View>(R.id.done_sheet)!!.performClick()
        idle()
        // A different activity instance shows that Done recreated the screen.
        assertNotSame(first, activity)
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun storedCodesAndDefaultGiveTheirLocale() {
        val language = SettingLanguage(app)
        language.newLanguage("def")
        assertEquals("def", settings.language)
        // The system language, used as the expected value for "def".
        val system = app.resources.configuration.locales[0].language
        assertEquals(system, language.setLanguage().resources.configuration.locales[0].language)

        language.newLanguage("de")
        assertEquals("de", settings.language)
        assertEquals("de", language.setLanguage().resources.configuration.locales[0].language)

        language.newLanguage("pt-PT")
        assertEquals("pt-PT", settings.language)
        val portugal = language.setLanguage().resources.configuration.locales[0]
        assertEquals("pt", portugal.language)
        assertEquals("PT", portugal.country)
    }
}
