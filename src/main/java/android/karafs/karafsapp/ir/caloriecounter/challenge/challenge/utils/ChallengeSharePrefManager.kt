/*
 * Stores and reads two Long updatedAt values, one for challenges and one for challenge banners, in
 * a SharedPreferences file obtained from SharePrefManager.getEncryptedSharePref. Each getter reads
 * its own key, and each setter writes only that same key.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.utils

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class ChallengeSharePrefManager(val context: Context) {
    private val challengeSharedPref = "challenge_shared_pref_new"
    private val challengeUpdatedAtKey = "challenge_update_at"
    private val challengeBannerUpdatedAtKey = "challenge_banner_update_at"
    /**
     * The getters return this when a key has never been written, so callers get 0 and never null,
     * despite the nullable return type.
     */
    private var defaultValue: Long = 0
    val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(challengeSharedPref, context, false)

    fun getChallengeBannerUpdatedAt(): Long? {
        val currentUpdatedAt = sharedPref.getLong(challengeBannerUpdatedAtKey, defaultValue)
        return currentUpdatedAt
    }

    fun getChallengeUpdatedAt(): Long? {
        val currentUpdatedAt = sharedPref.getLong(challengeUpdatedAtKey, defaultValue)
        return currentUpdatedAt
    }

    fun setChallengeBannerUpdateAt(updatedAt: Long?) {
        sharedPref.edit().let {
            // A null argument writes nothing and leaves the stored value unchanged; apply still
            // runs, persists in the background and reports no result.
            if (updatedAt != null) {
                it.putLong(challengeBannerUpdatedAtKey, updatedAt)
            }
            it.apply()
        }
    }

    fun setChallengeUpdateAt(updatedAt: Long?) {
        sharedPref.edit().let {
            if (updatedAt != null) {
                it.putLong(challengeUpdatedAtKey, updatedAt)
            }
            it.apply()
        }
    }
}
