/*
 * Keeps a single Long image "updated at" timestamp in a preferences file obtained from
 * SharePrefManager.getEncryptedSharePref, and can wipe the whole file.
 */
package ir.aldefen.telranix.android.data.image.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ir.aldefen.telranix.android.data.util.SharePrefManager

class ImageSharePrefManager(context: Context) {
    private val weightImageSharedPref = "WeightImage_shared_pref_new"
    private val weightImageUpdatedAtKey = "weightImage_update_at"
    private var defaultValue = 0L
    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(weightImageSharedPref, context, false)

    fun clearImagePreference() {
        sharedPref.edit().clear().apply()
    }

    fun setImageUpdateAt(updatedAt: Long?) {
        sharedPref.edit {
            // The !! throws NullPointerException on a null argument, so callers must pass a value;
            // edit {} commits asynchronously via apply.
            putLong(weightImageUpdatedAtKey, updatedAt!!)
        }
    }

    fun getImageUpdatedAt(): Long {
        // Returns defaultValue (0) when nothing is stored, including after clearImagePreference.
        return sharedPref.getLong(weightImageUpdatedAtKey, defaultValue)
    }
}
