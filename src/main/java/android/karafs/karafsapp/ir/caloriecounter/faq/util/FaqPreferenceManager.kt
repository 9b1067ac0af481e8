/*
 * Stores the time of the last FAQ update in an encrypted shared-preferences file owned by this
 * singleton. initialWith must run before faqUpdatedAt or setFaqUpdateAt, because both use the
 * lateinit sharedPref and throw if it is still unset.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

object FaqPreferenceManager {

    private const val faqPreference = "faq_preference"
    private const val faqUpdatedAtKey = "faq_updated_at"

    private lateinit var sharedPref: SharedPreferences
    private val defaultValue = 0L

    /**
     * Reads 0 when no update time has been saved yet.
     */
    val faqUpdatedAt: Long
        get() = sharedPref.getLong(faqUpdatedAtKey, defaultValue)

    fun initialWith(ctx: Context): FaqPreferenceManager {
        sharedPref = SharePrefManager.getEncryptedSharePref(faqPreference, ctx, false)
        return this
    }

    fun setFaqUpdateAt(updatedAt: Long) {
        sharedPref.edit().putLong(faqUpdatedAtKey, updatedAt).apply()
    }

}
