/*
 * Lets the user pick an app language from a bottom sheet list, saves the choice, and turns the
 * saved choice into a Context with that locale. showBottomSheetDialog attaches a click listener to
 * each row of the sheet. A click hides the check-mark view held in liveData, puts that row's own
 * mark view there for observers of getData, and saves a language tag through newLanguage into
 * SharedSettings. setLanguage later reads the saved tag and uses the device language when the tag
 * is "def". It then returns a Context whose configuration carries the resulting Locale, so the
 * choice only shows up where that returned Context is used.
 */
package com.miderio.vpn.util

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miderio.vpn.R
import java.util.Locale

/**
 * The no-argument primary constructor leaves context null and both lateinit LiveData fields unset.
 * On an instance built that way, getData, showBottomSheetDialog, newLanguage and setLanguage all
 * throw, so callers need the Context-taking secondary constructor.
 */
class SettingLanguage() {
    /**
     * Holds the check-mark view of the row currently marked as selected. Every click handler
     * force-unwraps it to hide the old mark before replacing it, so it must hold a non-null view
     * by the time any row is tapped.
     */
    lateinit var liveData: MutableLiveData<View>
    /**
     * Set to "def" in the constructor, the same value that newLanguage stores and setLanguage
     * treats as following the device locale.
     */
    lateinit var language:MutableLiveData<String>
    /**
     * Force-unwrapped by newLanguage and setLanguage, so it must be set before either runs.
     */
    var context: Context? = null
    var bottomSheetDialog1: BottomSheetDialog? = null
    var sharedSettings: SharedSettings? = null
    /**
     * Builds the state the other methods read: the context used for settings and resources, and
     * both LiveData holders, which exist only once this constructor has run.
     */
    constructor(context: Context) : this() {
        this.context = context


        liveData = MutableLiveData();
        language= MutableLiveData()
        language.value = "def"

    }



    /**
     * Read-only access to the mark holder. Active observers get each newly selected row's mark
     * view as soon as a click handler assigns it.
     */
    public fun getData(): LiveData<View> {
        return liveData
    }

    /**
     * Read-only access to the language LiveData for code outside the class.
     */
    val languageData: LiveData<String>
        get() = language

    /**
     * Needs a dialog whose content view is already set, because every row and mark is found by id.
     * A missing row id throws NullPointerException at its !! while listeners are being attached. A
     * missing mark id leaves null in liveData, and the next tap then throws. The handlers never
     * dismiss the sheet, so repeated taps just move the mark and overwrite the saved tag each
     * time.
     */
    public fun showBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        // Seeds the holder so the first tap has a view to hide; without this the !! in every
        // handler would throw. The mark always starts on the default row here, whatever tag is
        // already saved.
        liveData.value = bottomSheetDialog.findViewById(R.id.select_default)

        // The default row is fetched as a TextView while the others are fetched as LinearLayouts.
        // The generic findViewById casts to the declared type, so the view at each id in the
        // layout must be of that type or the cast fails.
        val default_lang_select: TextView? = bottomSheetDialog.findViewById(R.id.default_lang_select)
        // All handlers below follow this same three-step order: hide the old mark, publish the new
        // mark, then save the tag. Hiding must come before the reassignment, since afterwards the
        // old view is no longer reachable through liveData.
        default_lang_select!!.setOnClickListener {
            // INVISIBLE rather than GONE keeps the hidden mark's space in the layout, so the row
            // does not shift when the mark moves.
            liveData.value!!.visibility = View.INVISIBLE
            // This code only hides the old mark; the new one is handed to active observers of
            // getData. Assigning value is allowed here because click listeners run on the main
            // thread, which LiveData requires.
            liveData.value = bottomSheetDialog.findViewById(R.id.select_default)
            // Passing "def" stores "def", so setLanguage follows the device locale.
            newLanguage("def")



        }
        val Amharic_lang_select: LinearLayout?=bottomSheetDialog.findViewById(R.id.Amharic_lang_select)
        Amharic_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_amharic)
            newLanguage("am")


        }

        val Arabic_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Arabic_lang_select)
        Arabic_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_arabic)
            newLanguage("ar")
        }


        val Basque_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Basque_lang_select)
        Basque_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_basque)
            newLanguage("eu")
        }

        val Bengali_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Bengali_lang_select)
        Bengali_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_bengali)
            newLanguage("bn")
        }

        val eng_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.eng_lang_select)
        eng_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_eng)
            // A tag with a region: setLanguage's Locale.forLanguageTag("en-GB") gives language en
            // and country GB. The US English row further down stores plain "en".
            newLanguage("en-GB")
        }

        val Portuguese_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Portuguese_rasil_lang_select)
        Portuguese_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            // Plain "pt" with no region, whereas the Portugal row further down stores "pt-PT".
            liveData.value = bottomSheetDialog.findViewById(R.id.select_portug)
            newLanguage("pt")
        }

        val Bulgarian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Bulgarian_rasil_lang_select)
        Bulgarian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_bulgarian)
            newLanguage("bg")
        }

        val Catalan_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Catalan_rasil_lang_select)
        Catalan_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_catalan)
            newLanguage("ca")
        }

        val Cherokee_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Cherokee_rasil_lang_select)
        Cherokee_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_cherokee)
            // A three-letter language code; forLanguageTag accepts it as the language subtag just
            // as it does two-letter codes.
            newLanguage("chr")
        }

        val Croatian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Croatian_rasil_lang_select)
        Croatian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_croasian)
            newLanguage("hr")
        }

        val Czech_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Czech_rasil_lang_select)
        Czech_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_czech)
            newLanguage("cs")
        }

        val Danish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Danish_rasil_lang_select)
        Danish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_danish)
            newLanguage("da")
        }

        val Dutch_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Dutch_rasil_lang_select)
        Dutch_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_dutch)
            newLanguage("nl")
        }

        val English_Us_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.English_us_rasil_lang_select)
        English_Us_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_eng_2)
            // Saved without a region, so the Locale built later has language en and an empty
            // country.
            newLanguage("en")
        }

        val Estonian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Estonian_rasil_lang_select)
        Estonian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_estonian)
            newLanguage("et")
        }

        val Filipino_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Filipino_rasil_lang_select)
        Filipino_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_filipino)
            // Another three-letter language code, handled by forLanguageTag the same way as "chr".
            newLanguage("fil")
        }

        val Finnish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Finnish_rasil_lang_select)
        Finnish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_finnish)
            newLanguage("fi")
        }

        val French_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.French_rasil_lang_select)
        French_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_french)
            newLanguage("fr")
        }

        val German_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.German_rasil_lang_select)
        German_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_german)
            newLanguage("de")
        }

        val Greek_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Greek_rasil_lang_select)
        Greek_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_greek)
            newLanguage("el")
        }

        val Gujarati_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Gujarati_rasil_lang_select)
        Gujarati_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_gujarati)
            newLanguage("gu")
        }

        val Hebrew_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Hebrew_rasil_lang_select)
        Hebrew_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_hebrew)
            // Hebrew is stored as "iw", the older ISO 639 code, rather than "he".
            newLanguage("iw")
        }

        val Hindi_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Hindi_rasil_lang_select)
        Hindi_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_hindi)
            newLanguage("hi")
        }

        val Hungarian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Hungarian_rasil_lang_select)
        Hungarian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_hungarian)
            newLanguage("hu")
        }

        val Icelandic_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Icelandic_rasil_lang_select)
        Icelandic_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_icelandic)
            newLanguage("is")
        }

        val Indonesian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Indonesian_rasil_lang_select)
        Indonesian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_indonesian)
            newLanguage("id")
        }

        val Italian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Italian_rasil_lang_select)
        Italian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_italian)
            newLanguage("it")
        }

        val Japanese_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Japanese_rasil_lang_select)
        Japanese_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_japanese)
            newLanguage("ja")
        }

        val Kannada_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Kannada_rasil_lang_select)
        Kannada_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_kannada)
            newLanguage("kn")
        }

        val Korean_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Korean_rasil_lang_select)
        Korean_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_korean)
            newLanguage("ko")
        }

        val Latvian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Latvian_rasil_lang_select)
        Latvian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_latvian)
            newLanguage("lv")
        }

        val Lithuanian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Lithuanian_rasil_lang_select)
        Lithuanian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_lithuanian)
            newLanguage("lt")
        }

        val Malay_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Malay_rasil_lang_select)
        Malay_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_malay)
            newLanguage("ms")
        }

        val Malayalam_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Malayalam_rasil_lang_select)
        Malayalam_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_malayalam)
            newLanguage("ml")
        }

        val Marathi_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Marathi_rasil_lang_select)
        Marathi_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_marathi)
            newLanguage("mr")
        }

        val Norwegian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Norwegian_rasil_lang_select)
        Norwegian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_norwegian)
            newLanguage("no")
        }

        val Polish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Polish_rasil_lang_select)
        Polish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_polish)
            newLanguage("pl")
        }

        val Portuguese_Portugal_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Portuguese_Portugal_rasil_lang_select)
        Portuguese_Portugal_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_portugouse)
            // Traced through setLanguage: "pt-PT" becomes a Locale with language pt and country
            // PT.
            newLanguage("pt-PT")
        }

        val Romanian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Romanian_rasil_lang_select)
        Romanian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_romanian)
            newLanguage("ro")
        }

        val Russian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Russian_rasil_lang_select)
        Russian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_russian)
            newLanguage("ru")
        }

        val Serbian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Serbian_rasil_lang_select)
        Serbian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_serbian)
            newLanguage("sr")
        }

        val Chinese_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Chinese_rasil_lang_select)
        Chinese_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_chinese_new)
            // Plain "zh" with no region; the Taiwan row further down stores "zh-TW" instead.
            newLanguage("zh")
        }

        val Slovak_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Slovak_rasil_lang_select)
        Slovak_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_slovak)
            newLanguage("sk")
        }

        val Slovenian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Slovenian_rasil_lang_select)
        Slovenian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_slovenian)
            newLanguage("sl")
        }

        val Spanish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Spanish_rasil_lang_select)
        Spanish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_spanish)
            newLanguage("es")
        }

        val Swahili_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Swahili_rasil_lang_select)
        Swahili_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_swahili)
            newLanguage("sw")
        }

        val Swedish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Swedish_rasil_lang_select)
        Swedish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_swedish)
            newLanguage("sv")
        }

        val Tamil_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Tamil_rasil_lang_select)
        Tamil_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_tamil)
            newLanguage("ta")
        }

        val Telugu_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Telugu_rasil_lang_select)
        Telugu_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_telugu)
            newLanguage("te")
        }

        val Thai_rasil_lang_select: LinearLayout?= bottomSheetDialog.findViewById(R.id.Thai_rasil_lang_select)
        Thai_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_thai)
            newLanguage("th")
        }

        val Chinese_Taiwan_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Chinese_Taiwan_rasil_lang_select)
        Chinese_Taiwan_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_chinese_taiw)
            // Gives language zh with country TW once setLanguage parses it.
            newLanguage("zh-TW")
        }

        val Turkish_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Turkish_rasil_lang_select)
        Turkish_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_turkish)
            newLanguage("tr")
        }

        val Urdu_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Urdu_rasil_lang_select)
        Urdu_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_urdu)
            newLanguage("ur")
        }

        val Ukrainian_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Ukrainian_rasil_lang_select)
        Ukrainian_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_ukrainian)
            newLanguage("uk")
        }

        val Vietnamese_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Vietnamese_rasil_lang_select)
        Vietnamese_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_vietnamese)
            newLanguage("vi")
        }

        val Welsh_rasil_lang_select: LinearLayout? =bottomSheetDialog.findViewById(R.id.Welsh_rasil_lang_select)
        Welsh_rasil_lang_select!!.setOnClickListener {
            liveData.value!!.visibility = View.INVISIBLE
            liveData.value = bottomSheetDialog.findViewById(R.id.select_welsh)
            newLanguage("cy")
        }

        // Shown only after every listener is attached, so no row can be tapped before its handler
        // exists.
        bottomSheetDialog.show()
    }

    /**
     * Each call builds a fresh SharedSettings over context and assigns the tag exactly as given,
     * for example "fr" or "def". The running UI is not changed here. The choice takes effect only
     * when setLanguage next runs and its returned Context is used.
     */
    fun newLanguage(languageStr: String) {
        SharedSettings(context!!).language=languageStr

    }
    /**
     * Returns a new Context instead of changing the existing one. Resources load in the chosen
     * language only through the Context this method returns.
     */
    fun setLanguage():Context{
        val language:String
        // A stored "def" means the system locale's language is used
        if (SharedSettings(context!!).language=="def"){
            // Takes the current configuration's primary locale and keeps only its language. A
            // device set to en_US yields "en" here, so the region is dropped before forLanguageTag
            // sees it.
            language= context!!.resources.configuration.locale.language
            // The two log tags show which branch produced the value, device default or saved
            // choice.
            Log.i("LANGG", "$language")
        }else{
            // Reads the saved setting again through a new SharedSettings instance; the value is
            // the same tag that newLanguage wrote, such as "zh-TW".
            language=SharedSettings(context!!).language
            Log.i("LANGG2", "$language")
        }

        // The stored string is a language tag, so a region-qualified code such as "pt-PT" keeps
        // its region.
        val locale=Locale.forLanguageTag(language)
        // Copies the current configuration, so setLocale below changes only the copy and the
        // original context's resources keep their locale.
        val configuration=Configuration(context!!.resources.configuration)

        // Changes the process-wide default Locale, so formatting elsewhere in the app that relies
        // on the default locale also follows the choice, not only this Context.
        Locale.setDefault(locale)
        // Configuration.setLocale also updates the layout direction from the locale, so a
        // right-to-left choice such as "ar" switches layouts built from the returned Context to
        // right-to-left.
        configuration.setLocale(locale)
        // Worked example: saved "zh-TW" gives a Locale of zh_TW. The returned Context then
        // resolves resources for that locale, letting Android pick region-specific resources where
        // they exist and fall back to language-only ones otherwise.
        return context!!.createConfigurationContext(configuration)

    }

}
