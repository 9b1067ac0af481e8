/*
 * Keeps the weight log updatedAt timestamp in an encrypted shared preferences file, returning 0
 * when it was never stored.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class WeightSharePrefManager(val context:Context) {

    private var defaultValue: Long = 0

    private val weightSharedPref = "weight_shared_pref_new"
    private val weightLogUpdatedAtKey = "weightlog_update_at"

    val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(weightSharedPref, context, false)

    fun clearWeightLogPreference() {
        // Clears every key in this file, so the timestamp reads back as 0 afterwards.
        sharedPref.edit().clear().apply()
    }

    fun getWeightLogUpdatedAt(): Long {
        return sharedPref.getLong(weightLogUpdatedAtKey, defaultValue)
    }

    fun setWeightLogUpdateAt(updatedAt: Long?) {
        sharedPref.edit().also {
            // A null updatedAt throws here, so callers must pass a value.
            it.putLong(weightLogUpdatedAtKey,updatedAt!!)
            it.apply()
        }
    }
}
