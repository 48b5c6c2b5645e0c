/*
 * Persists app state as typed properties backed by three SharedPreferences files: "settings" for
 * most flags, counters and times, "selected" for server-choice values, and "start" for startup
 * values such as the ovpn text, ping, language and navigation target. Each getter reads its key
 * with a fixed default, so an unset key never fails, and each setter writes through its own
 * commit(). Nothing is cached in memory, so every read reflects the last write and no call order
 * is needed.
 */
package com.miderio.vpn.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.UUID

/**
 * The suppression silences lint's advice to use apply(); every setter here calls commit(), which
 * writes to disk on the calling thread before returning.
 */
@SuppressLint("ApplySharedPref")
class SharedSettings(context: Context) {


    /**
     * Declared without an initializer and assigned in init, before any getter can run.
     */
    var  settings: SharedPreferences
    var selectCountrySet: SharedPreferences = context.getSharedPreferences("selected", Context.MODE_PRIVATE)

    var settingsStart: SharedPreferences = context.getSharedPreferences("start", Context.MODE_PRIVATE)


    init {
        settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }


    var canShowAd: Boolean
        get() {
            return settings.getBoolean("can_show_ad", false)
        }
        set(value) {
            settings.edit().putBoolean("can_show_ad", value).commit()
        }



    /**
     * Kept as a String with default "0"; .toString() turns the nullable getString result into a
     * non-null String.
     */
    var timerTime: String
        get() = settings.getString("timer", "0").toString()
        set(value) {
            // Each written value is also logged under the tag "timer".
            Log.i("timer",  value)
            settings.edit().putString("timer",value).commit()
        }


    /**
     * rxBytes and txBytes hold byte counts as Long and start at 0 when never written.
     */
    var rxBytes: Long
        get() = settings.getLong("rxBytes", 0)
        set(value) {

            settings.edit().putLong("rxBytes", value).commit()
        }

    var txBytes: Long
        get() = settings.getLong("txBytes", 0)
        set(value) {

            settings.edit().putLong("txBytes", value).commit()
        }

    var timerTime2: String
        get() = settings.getString("timer2", "0").toString()
        set(value) {

            settings.edit().putString("timer2",value).commit()
        }



    var countrySel: String
        get() {
            val storedCountry = selectCountrySet.getString("countrySel", "de")
            // A missing key already yields "de", but a stored empty or blank value is also mapped
            // to "de": stored "" gives "de", stored "us" gives "us".
            return if (storedCountry.isNullOrBlank()) "de"
            else storedCountry
        }
        set(value) {

            selectCountrySet.edit().putString("countrySel",value).commit()

        }

    /**
     * random, optimal and switch are strings, not booleans; random defaults to "1", the other two
     * to "0".
     */
    var random: String
    get() = selectCountrySet.getString("random", "1").toString()
    set(value) {

        selectCountrySet.edit().putString("random",value).commit()
    }

    var optimal: String
        get() = selectCountrySet.getString("optimal", "0").toString()
        set(value) {

            selectCountrySet.edit().putString("optimal",value).commit()
        }


    var switch: String
        get() = selectCountrySet.getString("switch", "0").toString()
        set(value) {

            selectCountrySet.edit().putString("switch",value).commit()
        }



    /**
     * locationIp below is the matching read-only getter, returning "serv" until this has been
     * called.
     */
    fun setLocationIp(str: String?) {
        settings.edit().putString("getLocationIp",str).commit()
    }

    val locationIp: String
        get() = settings.getString("getLocationIp", "serv").toString()

    /**
     * The key is "Count" with a capital C; reads of "count" would miss it.
     */
    var count: Int
        get() = settings.getInt("Count", 0)
        set(value) {

            settings.edit().putInt("Count",value).commit()
        }

    var ovpn: String
    get() = settingsStart.getString("ovpn", "").toString()
    set(value) {

        settingsStart.edit().putString("ovpn",value).commit()
    }


    var ping: String
        get() = settingsStart.getString("ping", "").toString()
        set(value) {

            settingsStart.edit().putString("ping",value).commit()
        }

    /**
     * One of two flags here that default to true (with con), so it reads true until set otherwise.
     */
    var first: Boolean
        get() = settingsStart.getBoolean("first", true)
        set(value) {

            settingsStart.edit().putBoolean("first",value).commit()
        }



    /**
     * These two setters and getPermissionNotification share one key, which reads false until
     * either setter runs.
     */
    fun permissionNotificationSetTrue(){
    settings.edit().putBoolean("permissionNotification",true).commit()
}

    fun permissionNotificationSetFalse(){
        settings.edit().putBoolean("permissionNotification",false).commit()
    }

    fun getPermissionNotification(): Boolean{
        return settings.getBoolean("permissionNotification",false)
    }


    var firstSession: Boolean
    get() = settings.getBoolean("firstSession", false)
    set(value) {

        settings.edit().putBoolean("firstSession",value).commit()
    }



    var startConnect: Boolean
    get() = settings.getBoolean("startConnect", false)
    set(value) {

        settings.edit().putBoolean("startConnect",value).commit()
    }

    fun setRate(bool: Boolean?) {
        // bool must not be null: the !! throws NullPointerException before anything is written.
        settings.edit().putBoolean("setRate",bool!!).commit()
    }

    fun getRate(): Boolean {

        return settings.getBoolean("setRate", false)
    }


    var payment: Boolean
        get() = settings.getBoolean("setPayment", false)
        set(value) {
            settings.edit().putBoolean("setPayment",value).commit()
        }

    var language: String
        get() = settingsStart.getString("language", "def").toString()
        set(value) {
            settingsStart.edit().putString("language",value).commit()
        }
    var stopConnect: Boolean
        get() = settings.getBoolean("stopConnect", false)
        set(value) {
            settings.edit().putBoolean("stopConnect",value).commit()
        }

    /**
     * Stored under the key "tt"; renaming the key would lose values already saved.
     */
    var serverPicked: Boolean
        get() = settings.getBoolean("tt", false)
        set(value) {
            settings.edit().putBoolean("tt",value).commit()
        }
    var seconds30: Boolean
        get() = settings.getBoolean("Seconds30", false)
        set(value) {
            settings.edit().putBoolean("Seconds30",value).commit()
        }

    var navigate: String
        get() = settingsStart.getString("nav", "").toString()
        set(value) {
            settingsStart.edit().putString("nav",value).commit()
        }

    /**
     * Returns the Long saved by setFTime under "times", or 0 if it was never set.
     */
    val fTime: Long
        @Throws(ParseException::class)
        get() {
            val sdf = SimpleDateFormat(DATE_FORMAT)
            return settings.getLong("times", 0)
        }

    /**
     * Assigned during construction; the getters that reference it only run afterwards, so it is
     * set by then.
     */
    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * As with setRate, a null argument throws at the !! and nothing is stored.
     */
    fun setXTime(bool: Long?) {
        settings.edit().putLong("timesX",bool!!).commit()
    }

    @Throws(ParseException::class)
    fun getXTime(): Long {
        val sdf = SimpleDateFormat(DATE_FORMAT)
        return settings.getLong("timesX", 0)
    }
    fun setFTime(f: Long) {
        settings.edit().putLong("times",f).commit()
    }

    /**
     * A random UUID is stored on the first call, so every later call returns the same value.
     */
    fun uuid(): String {
        // commit() writes synchronously, so the getString below reads the value just generated.
        if (!settings.contains("uuid")) settings.edit().putString("uuid", UUID.randomUUID().toString()).commit()
        return  settings.getString("uuid", "").toString()
    }



    /**
     * Setting null removes the key, so the next read returns "Google" again; the same holds for
     * theme, locationInfo, phoneInfo and locationInfoIp2.
     */
    var typePhone: String?
        get() = settings.getString("typePhone", "Google")
        set(value) {
            settings.edit().putString("typePhone",value).commit()
        }




    var theme: String?
        get() = settings.getString("theme", "black")
        set(value) {
            settings.edit().putString("theme",value).commit()
        }

    var recreate: Boolean
        get() = settings.getBoolean("recreate", false)
        set(value) {
            settings.edit().putBoolean("recreate",value).commit()
        }

    var con: Boolean
        get() = settings.getBoolean("con", true)
        set(value) {
            settings.edit().putBoolean("con",value).commit()
        }

    var conBilling: Boolean
        get() = settings.getBoolean("conBilling", false)
        set(value) {
            settings.edit().putBoolean("conBilling",value).commit()
        }

    var isBillingScreenOpenNow: Boolean
        get() {
            // Each read logs the current value under the tag "AA" before returning it.
            Log.i("AA", settings.getBoolean("isBillingScreenOpenNow", false).toString())
            return  settings.getBoolean("isBillingScreenOpenNow", false)
        }
        set(value) {
            settings.edit().putBoolean("isBillingScreenOpenNow",value).commit()
        }

    /**
     * The key "locationInfovd" differs from the property name; keep it as is so stored values stay
     * readable.
     */
    var locationInfo: String?
        get() = settings.getString("locationInfovd", "Google")
        set(value) {
            settings.edit().putString("locationInfovd",value).commit()
        }
    var phoneInfo: String?
        get() = settings.getString("phoneInfo", "Google")
        set(value) {
            settings.edit().putString("phoneInfo",value).commit()
        }

    var locationInfoIp2: String?
        get() = settings.getString("locationInfoIp2", "Google")
        set(value) {

            settings.edit().putString("locationInfoIp2",value).commit()
        }

    /**
     * Stored under "secondVisit" as an Int that starts at 0.
     */
    var showRateSecondVisit: Int
        get() = settings.getInt("secondVisit", 0)
        set(value) {
            settings.edit().putInt("secondVisit",value).commit()
        }


}
