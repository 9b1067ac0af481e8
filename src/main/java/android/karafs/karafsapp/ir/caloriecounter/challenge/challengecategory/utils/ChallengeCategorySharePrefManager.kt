/*
 * Saves and reads one updatedAt Long for challenge categories. The value lives in a preferences
 * file that SharePrefManager.getEncryptedSharePref opens once, when this manager is built.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.utils

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class ChallengeCategorySharePrefManager(val context: Context) {

    private val challengeCategorySharedPref = "challenge_category_shared_pref_new"
    private val challengeCategoryUpdatedAtKey = "challenge_category_update_at"
    private var defaultValue = 0L

    val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(
            challengeCategorySharedPref,
            context,
            false
        )

    fun getChallengeCategoryUpdatedAt(): Long? {
        // Despite the nullable return type, this never gives null: a missing key returns
        // defaultValue, 0L.
        return sharedPref.getLong(challengeCategoryUpdatedAtKey, defaultValue)
    }

    fun setChallengeCategoryUpdateAt(updatedAt: Long?) {
        val sharedPrefEditor = sharedPref.edit()
        // A null argument writes nothing, so any earlier stored value stays. apply still runs and
        // writes asynchronously.
        if (updatedAt != null) {
            sharedPrefEditor.putLong(challengeCategoryUpdatedAtKey, updatedAt)
        }
        sharedPrefEditor.apply()
    }
}
