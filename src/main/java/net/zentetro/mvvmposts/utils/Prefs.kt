/*
 * Wraps one private SharedPreferences file with typed getters and setters, each bound to a fixed
 * key field. Reads return a fixed default when the key is absent, and writes go through apply().
 * The property forms route to the same functions, so both styles see one stored value. clearData
 * wipes the whole file, after which every getter falls back to its default.
 */
package net.zentetro.mvvmposts.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    val PREFS_FILENAME = "net.zentetro.mvvmposts.utils.prefs"
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, 0)

    val USER_ID = "user_id"
    val DEFAULT_PASSWORD = "default_password"
    val DATE = "date"
    val PREVIOUS_DATE = "previous_date"
    val UPDATE_URL = "update_url"
    val IMEI_NUMBER = "imei_number"
    val PASSWORD_CHANGE = "password_change"


    fun getUserId(): Int {
        // Returns -1 when no user id has been saved, including after clearData.
        return prefs.getInt(USER_ID, -1)
    }

    fun setUserId(userId: Int) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value before the write finishes.
        prefs.edit().putInt(USER_ID, userId).apply()
    }

    fun getDefaultPassword(): String? {
        // An absent key yields "N". Because putString with null removes the key,
        // setDefaultPassword(null) also makes later reads return "N".
        return prefs.getString(DEFAULT_PASSWORD, "N")
    }

    fun setDefaultPassword(password: String?) {
        prefs.edit().putString(DEFAULT_PASSWORD, password).apply()
    }

    fun getDate(): String? {
        return prefs.getString(DATE, "")
    }

    fun setDate(date: String?) {
        prefs.edit().putString(DATE, date).apply()
    }

    fun getPreviousDate(): String? {
        return prefs.getString(PREVIOUS_DATE, "")
    }

    fun setPreviousDate(date: String?) {
        prefs.edit().putString(PREVIOUS_DATE, date).apply()
    }

    fun getUpdateURL(): String? {
        return prefs.getString(UPDATE_URL, "")
    }
    fun setUpdateURL(url: String?) {
        prefs.edit().putString(UPDATE_URL, url).apply()
    }

    fun getImeiNumber(): String? {
        return prefs.getString(IMEI_NUMBER, "")
    }
    fun setImeiNumber(number: String?) {
        prefs.edit().putString(IMEI_NUMBER, number).apply()
    }

    fun getPasswordChangeAlert(): Boolean {
        // Defaults to true, so the alert counts as pending until false is stored.
        return prefs.getBoolean(PASSWORD_CHANGE, true)
    }
    fun setPasswordChangeAlert(value: Boolean) {
        prefs.edit().putBoolean(PASSWORD_CHANGE, value).apply()
    }

    /*
     * Property forms of the values above, for the callers that read and write them as properties.
     * Their JVM names differ, so the get/set functions keep theirs.
     */
    var userId: Int
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)

    var defaultPassword: String?
        @JvmName("defaultPasswordProperty") get() = getDefaultPassword()
        @JvmName("defaultPasswordProperty") set(value) = setDefaultPassword(value)

    var date: String?
        @JvmName("dateProperty") get() = getDate()
        @JvmName("dateProperty") set(value) = setDate(value)

    var updateURL: String?
        @JvmName("updateURLProperty") get() = getUpdateURL()
        @JvmName("updateURLProperty") set(value) = setUpdateURL(value)

    var imeiNumber: String?
        @JvmName("imeiNumberProperty") get() = getImeiNumber()
        @JvmName("imeiNumberProperty") set(value) = setImeiNumber(value)

    fun clearData(){
        // Removes every key in this file, including previous_date and password_change, which have
        // no property forms. Later reads return each getter's default, for example -1 for the user
        // id and true for the alert flag.
        prefs.edit().clear().apply()
    }
}
