/*
 * A RecyclerView adapter that lists country codes as rows showing a flag, a name and a crown icon.
 * Tapping a row picks a .ovpn config for that country. Paying users then have the choice saved to
 * the "selected" preferences and go to the contents screen. Other users get their previous config
 * back and go to the subscription screen. Rows come from setData. sharedSettings and
 * eventProperties are adapter-wide fields that every bind replaces, so each click listener reads
 * whichever instances the latest bind stored.
 */
package com.miderio.vpn.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.util.Config
import com.miderio.vpn.util.SharedSettings
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class ServerListAdapterFree(
    private val context: Context,
    var navController: NavController,
    val amplitude: AmplitudeClient
) : RecyclerView.Adapter<ServerListAdapterFree.mViewhoder>() {

    /**
     * setData clears and refills this list. Each position maps directly to one row.
     */
    var datalist = ArrayList<String>()

    /**
     * getItemViewType returns AD_TYPE only for a null entry. Such rows get only the theme colours,
     * with no text, flag or click listener.
     */
    private val AD_TYPE = 0
    private val CONTENT_TYPE = 1

    var draws : MutableMap<String,Int> = HashMap()

    /**
     * A code missing from this map makes flag() return null, and the !! in onBindViewHolder then
     * throws a NullPointerException.
     */
    init {
        draws["fi"] = R.drawable.fin
        draws["de"] = R.drawable.germany
        draws["us"] = R.drawable.usa
        draws["ru"] = R.drawable.rus2
        draws["jp"] = R.drawable.japan
        draws["mx"] = R.drawable.mexica2
        draws["ua"] = R.drawable.uk
        draws["es"] = R.drawable.es
        draws["fr"] = R.drawable.french2
        draws["se"] = R.drawable.shvecia2
        draws["gb"] = R.drawable.england
        draws["ie"] = R.drawable.irlandia
        draws["gr"] = R.drawable.greece
        draws["nl"] = R.drawable.niderland
        draws["ca"] = R.drawable.kanada
        draws["kr"] = R.drawable.korean
        draws["th"] = R.drawable.thailand
    }
    /**
     * The position argument is ignored; the lookup uses only the key.
     */
    fun flag(position: Int?, key: String ): Int? {
        return draws[key]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewhoder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.region_list_item, parent, false)
        return mViewhoder(view)
    }


    override fun onBindViewHolder(holder: mViewhoder, position: Int) {

        sharedSettings = SharedSettings(context)

        // These properties go with the analytics event. A JSONException is printed and binding
        // continues with whatever was added before it.
        eventProperties = JSONObject()
        try {
            eventProperties
                .put("User id", "android_id")
                .put("Device id", sharedSettings.uuid())
        } catch (e: JSONException) {
            System.err.println("Invalid JSON");
            e.printStackTrace()
        }

        // Both colours are set in each branch so that a recycled holder never keeps the other
        // theme's colours. Any theme other than "black" gets the light colours.
        if(sharedSettings.theme == "black"){
            holder.back.setBackgroundColor(context.getColor(R.color.backgroundApp))
            holder.regionTitle.setTextColor(context.getColor(R.color.white))
        }else{
            holder.back.setBackgroundColor(context.getColor(R.color.white))
            holder.regionTitle.setTextColor(context.getColor(R.color.black))
        }

        if (getItemViewType(position) == CONTENT_TYPE) {

            val cur = datalist[position]

            // The crown shows only when the ads switch resource is on and the user holds none of
            // the three subscriptions.
            if ((context.resources.getBoolean(R.bool.ads_switch)) && !Config.ads_subscription && !Config.all_subscription && !Config.vip_subscription ) {
                holder.crownGif.visibility = View.VISIBLE
            } else {
                holder.crownGif.visibility = View.INVISIBLE
            }

            // nameVip's result goes to getString, so it must be a string resource id. The event
            // name at the click therefore embeds that numeric id, not the localized text.
            holder.regionTitle.setText(context.resources.getString(CountiesList.nameVip(cur)))
            holder.flag.setBackground(context.getResources().getDrawable(flag(position,cur)!!))

            holder.itemView.setOnClickListener {
                amplitude.logEvent("18.5_choose_country_premium_${CountiesList.nameVip(cur)}", eventProperties)
                // The current config is captured before the when block so that a non-paying user's
                // tap can be undone. A code not listed in the when block leaves ovpn unchanged.
                val storedOvpn = sharedSettings.ovpn
                when (cur) {

                    "fi" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "de" -> sharedSettings.ovpn = "client0.ovpn"
                    "us" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                    "ru" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "jp" -> sharedSettings.ovpn = "client0.ovpn"
                    "mx" -> sharedSettings.ovpn = "client0.ovpn"
                    "ua" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "es" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                    "fr" -> sharedSettings.ovpn = "client0.ovpn"
                    "se" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "gb" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "ie" -> sharedSettings.ovpn = "helsinki-client0.ovpn"
                    "gr" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                    "nl" -> sharedSettings.ovpn = "client0.ovpn"
                    "ca" -> sharedSettings.ovpn = "client0.ovpn"
                    "kr" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                    "th" -> sharedSettings.ovpn = "ashburn-client0.ovpn"
                }


                // Only paying users get their selection stored; others are sent to the
                // subscription screen and nothing is saved: the config chosen above is restored.
                if(sharedSettings.payment) {

                    // Each edit is committed synchronously, so all three values are on disk before
                    // navigation starts.
                    selectCountrySet.edit().putString("countrySel", cur).commit()
                    selectCountrySet.edit().putString("switch", "1").commit()
                    selectCountrySet.edit().putString("optimal", "0").commit()

                    sharedSettings.timerTime = "0"
                    sharedSettings.serverPicked = true
                    holder.check_country.visibility = View.VISIBLE
                    sharedSettings.stopConnect = false


                    navController.navigate(R.id.contentsFragment)
                }else{
                    sharedSettings.ovpn = storedOvpn
                    navController.navigate(R.id.subscriptionFragment)
                }


            }
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type is decided per entry, so a null anywhere in datalist turns that row into
        // AD_TYPE.
        return when (datalist[position] == null) {
            true -> AD_TYPE
            false -> CONTENT_TYPE
        }
    }


    /**
     * The entries are copied, so later changes to the caller's list do not reach the adapter until
     * setData is called again. notifyDataSetChanged rebinds every row.
     */
    fun setData(servers: ArrayList<String>) {
        datalist.clear()
        datalist.addAll(servers)
        notifyDataSetChanged()
    }


    /**
     * Each view is looked up once per inflated row and reused whenever the holder is rebound.
     */
    class mViewhoder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var check_country: ImageView = itemView.findViewById(R.id.check_country)
        var crownGif: ImageView = itemView.findViewById(R.id.crownVipFr)
        var regionTitle: TextView = itemView.findViewById(R.id.region_title)
        var flag: ImageView = itemView.findViewById(R.id.country_flag)
        var back: RelativeLayout = itemView.findViewById(R.id.flag_img)
    }

    interface RegionListAdapterInterface {
        fun onCountrySelected(item: String)
    }

    /**
     * Reading this field before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var sharedSettings : SharedSettings
    /**
     * Initialized when the adapter is constructed, using the context constructor property.
     */
    private val selectCountrySet : SharedPreferences = context.getSharedPreferences("selected", Context.MODE_PRIVATE)
    lateinit var eventProperties: JSONObject
}
