/*
 * Stores one long timestamp in a preferences file obtained from SharePrefManager; reads return 0
 * until a value is written, and clearing wipes every key in that file.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.util

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class ImageSharePrefManager(val context: Context) {

    private val weightImageSharedPref = "WeightImage_shared_pref_new"
    val sharedPref = SharePrefManager.getEncryptedSharePref(weightImageSharedPref, context, false)

    private val weightImageUpdatedAtKey = "weightImage_update_at"
    private var defaultValue = 0L

    fun clearImagePreference() {
        sharedPref.edit().clear().apply()
    }

    fun getImageUpdatedAt(): Long {
        return sharedPref.getLong(weightImageUpdatedAtKey, defaultValue)
    }

    fun setImageUpdateAt(updatedAt: Long?) {
        val editor = sharedPref.edit()
        // A null updatedAt throws here, before anything is written.
        editor.putLong(weightImageUpdatedAtKey, updatedAt!!)
        editor.apply()
    }
}
