package com.miderio.vpn.adapter;

import com.miderio.vpn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps lowercase two-letter country codes to flag drawables and name strings, and holds fixed code
 * lists. Keys are case sensitive, so "DE" matches nothing. Every lookup builds a fresh HashMap on
 * each call.
 */
public class CountiesList {

    /**
     * Returns the flag drawable for a code, or null when the code is absent or null. Unboxing that
     * null into an int throws NullPointerException. "kr" and "th" are not mapped here, even though
     * codes() returns them.
     */
    public static Integer flag(String code) {
        Map<String,Integer> map = new HashMap<>();

        map.put("fi", R.drawable.fin);
        map.put("de", R.drawable.germany);
        map.put("us", R.drawable.usa);
        map.put("no", R.drawable.norw);
        map.put("de", R.drawable.germany);
        map.put("ru", R.drawable.rus);
        map.put("hk", R.drawable.hkong);
        map.put("ch", R.drawable.chwezh);
        map.put("jp", R.drawable.japon);
        map.put("dk", R.drawable.dania);
        map.put("it", R.drawable.italia);
        map.put("mx", R.drawable.mexica);
        map.put("ua", R.drawable.uk);
        map.put("es", R.drawable.es);
        map.put("br", R.drawable.brasil);
        map.put("fr", R.drawable.french);
        map.put("se", R.drawable.shvecia);
        map.put("au", R.drawable.au);
        map.put("gb", R.drawable.england);
        map.put("sg", R.drawable.singapur);
        map.put("cz", R.drawable.chehia);
        map.put("ie", R.drawable.irlandia);
        map.put("ro", R.drawable.ruminia);
        map.put("us", R.drawable.usa);
        map.put("tr", R.drawable.turcia);
        map.put("nl", R.drawable.niderland);
        map.put("ca", R.drawable.kanada);
        map.put("gr", R.drawable.greece);

        return map.get(code);
    }

    /**
     * Works like flag() but also maps "kr" and "th". Any other code, null included, falls back to
     * the "de" flag, so the result is never null.
     */
    public static Integer flagVip(String code) {
        Map<String,Integer> map = new HashMap<>();

        map.put("fi", R.drawable.fin);
        map.put("no", R.drawable.norw);
        map.put("de", R.drawable.germany);
        map.put("ru", R.drawable.rus);
        map.put("hk", R.drawable.hkong);
        map.put("ch", R.drawable.chwezh);
        map.put("jp", R.drawable.japon);
        map.put("dk", R.drawable.dania);
        map.put("it", R.drawable.italia);
        map.put("mx", R.drawable.mexica);
        map.put("ua", R.drawable.uk);
        map.put("es", R.drawable.es);
        map.put("br", R.drawable.brasil);
        map.put("fr", R.drawable.french);
        map.put("se", R.drawable.shvecia);
        map.put("au", R.drawable.au);
        map.put("gb", R.drawable.england);
        map.put("sg", R.drawable.singapur);
        map.put("cz", R.drawable.chehia);
        map.put("ie", R.drawable.irlandia);
        map.put("ro", R.drawable.ruminia);
        map.put("us", R.drawable.usa);
        map.put("tr", R.drawable.turcia);
        map.put("nl", R.drawable.niderland);
        map.put("ca", R.drawable.kanada);
        map.put("kr", R.drawable.korean);
        map.put("th", R.drawable.thailand);
        map.put("gr", R.drawable.greece);
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return map.get("de");
        }
    }

    /**
     * Returns the codes in insertion order as a new list on each call, so a caller may change it
     * without affecting later calls. Pair it with the Vip lookups, because flag() and name() return
     * null for "kr" and "th".
     */
    public static ArrayList<String> codes() {
        ArrayList<String> codes = new ArrayList<>();

        codes.add("ru");
        codes.add("jp");
        codes.add("mx");
        codes.add("ua");
        codes.add("fr");
        codes.add("se");
        codes.add("gb");
        codes.add("gr");
        codes.add("nl");
        codes.add("ca");
        codes.add("kr");
        codes.add("th");

        return codes;
    }

    /**
     * Returns the same codes as codes() with "fi" and "de" in front, also as a new list on each call.
     */
    public static ArrayList<String> codesVip() {
        ArrayList<String> codes = new ArrayList<>();

        codes.add("fi");
        codes.add("de");

        codes.add("ru");
        codes.add("jp");
        codes.add("mx");
        codes.add("ua");
        codes.add("fr");
        codes.add("se");
        codes.add("gb");
        codes.add("gr");
        codes.add("nl");
        codes.add("ca");
        codes.add("kr");
        codes.add("th");

        return codes;
    }


    /**
     * Returns the name string for a code, mirroring flagVip(). Unknown or null codes get the "de"
     * string, so the result is never null.
     */
    public static Integer nameVip(String code) {
        Map<String,Integer> map = new HashMap<>();

        map.put("fi", R.string.finland);
        map.put("no", R.string.norway);
        map.put("de", R.string.germany);
        map.put("ru", R.string.russia);
        map.put("hk", R.string.hong_kong);
        map.put("ch", R.string.switzerland);
        map.put("jp", R.string.japan);
        map.put("dk", R.string.denmark);
        map.put("it", R.string.italy);
        map.put("mx", R.string.mexico);
        map.put("ua", R.string.ukraine);
        map.put("es", R.string.spain);
        map.put("br", R.string.brazil);
        map.put("fr", R.string.france);
        map.put("se", R.string.sweden);
        map.put("au", R.string.australia);
        map.put("gb", R.string.united_kingdom);
        map.put("sg", R.string.singapore);
        map.put("cz", R.string.czech);
        map.put("ie", R.string.ireland);
        map.put("ro", R.string.romania);
        map.put("us", R.string.united_states);
        map.put("tr", R.string.turkey);
        map.put("nl", R.string.netherlands);
        map.put("ca", R.string.canada);
        map.put("kr", R.string.korea);
        map.put("th", R.string.thailand);
        map.put("gr", R.string.greece);
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return map.get("de");
        }

    }


    /**
     * Returns the name string for a code, or null for codes it lacks, "kr" and "th" among them.
     * Check for null before using the result as a resource id.
     */
    public static Integer name(String code) {
        Map<String,Integer> map = new HashMap<>();

        map.put("fi", R.string.finland);
        map.put("de", R.string.germany);
        map.put("us", R.string.united_states);
        map.put("no", R.string.norway);
        map.put("de", R.string.germany);
        map.put("ru", R.string.russia);
        map.put("hk", R.string.hong_kong);
        map.put("ch", R.string.switzerland);
        map.put("jp", R.string.japan);
        map.put("dk", R.string.denmark);
        map.put("it", R.string.italy);
        map.put("mx", R.string.mexico);
        map.put("ua", R.string.ukraine);
        map.put("es", R.string.spain);
        map.put("br", R.string.brazil);
        map.put("fr", R.string.france);
        map.put("se", R.string.sweden);
        map.put("au", R.string.australia);
        map.put("gb", R.string.united_kingdom);
        map.put("sg", R.string.singapore);
        map.put("cz", R.string.czech);
        map.put("ie", R.string.ireland);
        map.put("ro", R.string.romania);
        map.put("us", R.string.united_states);
        map.put("tr", R.string.turkey);
        map.put("nl", R.string.netherlands);
        map.put("ca", R.string.canada);
        map.put("gr", R.string.greece);

        return map.get(code);
    }
}
