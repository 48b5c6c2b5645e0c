/*
 * Shows the VIP country list as RecyclerView rows and turns a tap into a server choice. Each bind
 * reads the stored language and SharedSettings to set theme colors, crown visibility and the flag
 * drawable from draws, then installs a click listener on the row. The listener writes an ovpn file
 * name into SharedSettings and logs an Amplitude event. A paid user, or a free country, then gets
 * the selection saved in the "selected" preferences and moves to contentsFragment; a locked
 * country has its old ovpn restored and moves to subscriptionFragment. setData replaces the codes
 * and redraws every row.
 */
package com.miderio.vpn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.util.SharedSettings
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class ServerListAdapterVip(
    datalist: List<CountiesList>?,
    private val context: Context,
    var navController: NavController,
    val amplitude: AmplitudeClient
): RecyclerView.Adapter<ServerListAdapterVip.mViewhoder>() {
    /**
     * The constructor's datalist argument is ignored; rows come from CountiesList.codesVip() until
     * setData replaces them.
     */
    var datalist: ArrayList<String> = CountiesList.codesVip()
    /**
     * Only the "language" key is read from this file, with "def" as the fallback when nothing is
     * stored.
     */
    private val languageSettings: SharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)
    /**
     * Receives the countrySel, switch and optimal keys when a country is actually chosen.
     */
    private val selectCountrySet: SharedPreferences = context.getSharedPreferences("selected", Context.MODE_PRIVATE)
    /**
     * Reassigned on every bind; click listeners read this adapter field, so they use the instance
     * created by the most recent bind.
     */
    lateinit var sharedSettings: SharedSettings
    /**
     * Rebuilt on every bind and shared by all rows' listeners, like sharedSettings.
     */
    lateinit var eventProperties: JSONObject
    /**
     * Maps each country code to its flag drawable; its 17 codes are the same ones the click
     * handler's when lists.
     */
    var draws: MutableMap<String, Int> = HashMap()
    init {
        with(draws) {
            put("fi", R.drawable.fin)
            put("de", R.drawable.germany)
            put("us", R.drawable.usa)
            put("ru", R.drawable.rus2)
            put("jp", R.drawable.japan)
            put("mx", R.drawable.mexica2)
            put("ua", R.drawable.uk)
            put("es", R.drawable.es)
            put("fr", R.drawable.french2)
            put("se", R.drawable.shvecia2)
            put("gb", R.drawable.england)
            put("ie", R.drawable.irlandia)
            put("gr", R.drawable.greece)
            put("nl", R.drawable.niderland)
            put("ca", R.drawable.kanada)
            put("kr", R.drawable.korean)
            put("th", R.drawable.thailand)
        }
    }
    /**
     * Single callback that receives a chosen country code.
     */
    interface RegionListAdapterInterface{
        fun onCountrySelected(item : String)
    }
    /**
     * Holds the row's views, looked up once by id in region_list_item, so binding does not search
     * the layout again.
     */
    class mViewhoder(itemView: View):RecyclerView.ViewHolder(itemView){
        var crownGif: ImageView = itemView.findViewById(R.id.crownVipFr)
        var regionTitle: TextView = itemView.findViewById(R.id.region_title)
        var limit: TextView = itemView.findViewById(R.id.region_limit)
        var flag: ImageView = itemView.findViewById(R.id.country_flag)
        var back: RelativeLayout = itemView.findViewById(R.id.flag_img)
        var check_country: ImageView = itemView.findViewById(R.id.check_country)
    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerListAdapterVip.mViewhoder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.region_list_item, parent, false)
        return mViewhoder(view)
    }
    /**
     * Returns the drawable id for key, or null when key is not in draws.
     */
    fun flag(position: Int?,key:String?):Int?{
        return draws.get(key)
    }
    override fun onBindViewHolder(holder: mViewhoder,@SuppressLint("RecyclerView") position: Int) {
        var language = languageSettings.getString("language", "def")
        val item = datalist[position]
        Log.i("Vip333","is1")
        // nameVip must map the code to a string resource id, or the !! throws; the country name
        // lowercased becomes the region part of the Locale.
        var countryName = context.resources.getString(CountiesList.nameVip(item)!!)
        var lowercaseString: String = countryName.lowercase(Locale.getDefault())
        val locale = Locale(language, lowercaseString)
        sharedSettings = SharedSettings(context)
        eventProperties = JSONObject()
        // put can throw JSONException; it is caught so binding goes on with whatever properties
        // were already added.
        try {
            eventProperties
                .put("User id", Settings.Secure.ANDROID_ID)
                .put("Device id", sharedSettings.uuid())
        } catch (ex: JSONException) {
            System.err.println("Invalid JSON")
            ex.printStackTrace()
        }
        // "black" gives the app background with a white title; any other value, including none,
        // gives the light scheme.
        if(sharedSettings.theme == "black"){
            holder.back.setBackgroundColor(context.getColor(R.color.backgroundApp))
            holder.regionTitle.setTextColor(context.getColor(R.color.white))
        }else{
            holder.back.setBackgroundColor(context.getColor(R.color.white))
            holder.regionTitle.setTextColor(context.getColor(R.color.black))
        }
        // The crown marks locked rows: shown to users whose payment is false, except fi and de,
        // which stay free. Any other payment value hides it.
        if (sharedSettings.payment==false){
            holder.crownGif.setVisibility(View.VISIBLE)
            if (item=="fi" || item == "de"){
                holder.crownGif.setVisibility(View.INVISIBLE)
            }
        }else{
            holder.crownGif.setVisibility(View.INVISIBLE)
        }

        // Throws if item has no entry in draws, so every code CountiesList.codesVip() can return
        // needs a flag here; position is not used by flag.
        holder.flag.background = AppCompatResources.getDrawable(context, flag(position,item)!!)
        if(language=="def") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.regionTitle.setText(context.resources.getString(CountiesList.nameVip(item)!!))
            } else {
                holder.regionTitle.setText(context.resources.getString(CountiesList.nameVip(item)!!))
            }
        }
        else {
            holder.regionTitle.setText(context.resources.getString(CountiesList.nameVip(item)!!))
        }
        // Every row carries the "VIP" label in the primary color.
        holder.limit.setText("VIP")
        holder.limit.setTextColor(context.getResources().getColor(R.color.primary))
        // Setting the listener on each bind replaces the one left on a recycled view, so a tap
        // always acts on this row's item.
        holder.itemView.setOnClickListener {
            // pick the OpenVPN config for the chosen country; unknown codes keep the current one,
            // and so does a country that is locked for this user (restored below)
            val storedOvpn = sharedSettings.ovpn
            // For example "us" and "es" both select ashburn-client0.ovpn, while "ru" and "gb"
            // select helsinki-client0.ovpn.
            when(item){
                "fi" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "de" -> sharedSettings.ovpn = "client0.ovpn"
                "us" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                "ru" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "jp" -> sharedSettings.ovpn = "client0.ovpn"
                "mx" -> sharedSettings.ovpn = "client0.ovpn"
                "ua" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "es" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                "fr" -> sharedSettings.ovpn = "client0.ovpn"
                "gb" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "se" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "ca" -> sharedSettings.ovpn = "client0.ovpn"
                "th" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                "kr" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                "nl" -> sharedSettings.ovpn = "client0.ovpn"
                "ie" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                "gr" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                else -> {}
            }

            // nameVip gives a resource id, so the event name ends with that number and not with
            // the localized country name.
            amplitude.logEvent(
                "18.4_choose_country_all_"+ CountiesList.nameVip(item)!!,
                eventProperties
            )
            // Paid users may pick any country. commit writes synchronously, so the values are on
            // disk before the next screen reads them.
            if(sharedSettings.payment == true) {
                selectCountrySet.edit().putString("countrySel", item).commit()
                selectCountrySet.edit().putString("switch", "1").commit()
                selectCountrySet.edit().putString("optimal", "0").commit()
                // Resets the timer, marks a server as picked and clears the stop flag before
                // opening the connection screen.
                sharedSettings.timerTime = "0"
                sharedSettings.serverPicked = true
                sharedSettings.stopConnect = false
                holder.check_country.setVisibility(View.VISIBLE)
                navController.navigate(R.id.contentsFragment)
            }
            else
            if (item!="fi" && item!="de"){
                sharedSettings.ovpn = storedOvpn
                amplitude.logEvent(
                    "18.6_show_choose_country_paywall_4",
                    eventProperties
                )
                navController.navigate(R.id.subscriptionFragment)
            }else{
                selectCountrySet.edit().putString("countrySel", item).commit()
                selectCountrySet.edit().putString("switch", "1").commit()
                selectCountrySet.edit().putString("optimal", "0").commit()
                sharedSettings.timerTime = "0"
                sharedSettings.serverPicked = true
                sharedSettings.stopConnect = false
                holder.check_country.setVisibility(View.VISIBLE)
                navController.navigate(R.id.contentsFragment)
            }
        }
    }

    override fun getItemCount(): Int {
        // Logs the size on every call, and RecyclerView calls this often.
        Log.i("size",datalist.size.toString())
        return datalist.size
    }
    /**
     * items must not be null or !! throws. If items is this same list, clear() empties it before
     * addAll, leaving no rows. notifyDataSetChanged then rebinds every row.
     */
    fun setData(items: ArrayList<String>?) {
        datalist.clear()
        datalist.addAll(items!!)
        notifyDataSetChanged()
    }
}
