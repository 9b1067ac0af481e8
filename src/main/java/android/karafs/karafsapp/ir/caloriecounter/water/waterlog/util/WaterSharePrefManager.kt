/*
 * Reads and writes the time of the last water-log update in a preference file named by
 * waterSharedPref. The file is opened once through SharePrefManager when the object is built.
 * Callers read the time with getWaterLogUpdatedAt, write it with setWaterLogUpdateAt, and can
 * erase the whole file.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class WaterSharePrefManager (val context: Context){

    private val waterSharedPref = "water_shared_pref_new"

    private val waterLogUpdatedAtKey = "waterlog_update_at"
    /**
     * Returned when no time was ever saved or the file was cleared, so 0 means no update is
     * stored.
     */
    private var defaultValue: Long = 0


    val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(waterSharedPref, context, false)

    /**
     * Removes every key in this file, not only the update time.
     */
    fun clearWaterPreference() {
        sharedPref.edit().clear().apply()
    }

    /*-----------------WaterLog ------------------*/
    public fun getWaterLogUpdatedAt(): Long {
        return sharedPref.getLong(waterLogUpdatedAtKey, defaultValue)
    }

    public fun setWaterLogUpdateAt(updatedAt:Long?) {
        sharedPref.edit().apply {
            // A null updatedAt throws NullPointerException here, and nothing is written.
            putLong(waterLogUpdatedAtKey, updatedAt!!)
            apply()
        }
    }


}
