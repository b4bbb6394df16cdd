/*
 * Static helpers read and write single values in the app's default SharedPreferences, so all
 * methods share one key-value store. The generic String and int writes save with the blocking
 * commit. The ad id and language writes, and both removals, use the non-blocking apply. When a key
 * is absent, each read returns its own default: null, -1, "default" or "".
 */
package com.dalvofen.dalvofen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class SharedPreferenceHelper {

    public static void putSharedPreference(Context context, String id, String value) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(id, value);
        // commit blocks until the value is written to disk and returns a success flag, which is
        // ignored here.
        editor.commit();
    }

    public static void putSharedPreference(Context context, String id, int value) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(id, value);
        editor.commit();
    }

    public static String getStringSharedPreference(Context context, String id) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPreference.getString(id, null);
        return result;
    }

    public static int getIntSharedPreference(Context context, String id) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 doubles as "missing", so a stored -1 cannot be told apart from an absent key.
        int result = sharedPreference.getInt(id, -1);
        return result;
    }

    public static int getUserID(Context context) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the key that delUserInfo removes, so after that call this returns -1; getInt
        // throws ClassCastException if "user_id" holds a non-int value.
        int result = sharedPreference.getInt("user_id", -1);
        Log.v("가져온 user_id", String.valueOf(result));
        return result;
    }
    public static String getLanSetting(Context context) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPreference.getString("lan_setting", "default");
        return result;
    }

    public static void putADID(Context context, String ad_id) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("ad_id", ad_id);
        // apply updates the in-memory values at once and writes to disk later, reporting no
        // result.
        editor.apply();
    }
    public static void putLanSetting(Context context, String lan) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("lan_setting", lan);
        editor.apply();
    }

    public static String getADID(Context context) {
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreference.getString("ad_id", "");
    }

    //개인 정보 삭제
    public static void delUserInfo(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Removes only "user_id"; the ad id and language setting stay stored.
        sharedPreferences.edit().remove("user_id").apply();

    }
    //그 외 삭제
    public static void delSharedPreference(Context context,String key){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(key).apply();
    }

}
