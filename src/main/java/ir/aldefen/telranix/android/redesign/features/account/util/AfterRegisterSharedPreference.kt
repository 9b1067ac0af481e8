/*
 * Keeps post-registration state in one encrypted preference file. Call initialWith first: the
 * notNull delegate throws until the preferences are assigned.
 */
package ir.aldefen.telranix.android.redesign.features.account.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ir.aldefen.telranix.android.data.util.SharePrefManager
import kotlin.properties.Delegates

object AfterRegisterSharedPreference {

    /**
     * Shared by every member of the singleton and replaced on each initialWith call.
     */
    private var afterRegistrationPreferences: SharedPreferences by Delegates.notNull()

    fun initialWith(ctx: Context): AfterRegisterSharedPreference {
        this.afterRegistrationPreferences = SharePrefManager.getEncryptedSharePref(
            "after_registration_preferences", ctx, false
        )
        return this
    }


    fun setAfterRegistrationTestType(testType: String?) =
        afterRegistrationPreferences.edit {
            putString("after_registration_test_type", testType)
        }

    fun firstLogSubmitted() =
        afterRegistrationPreferences.edit {
            putBoolean("is_first_log_submitted", true)
        }

    /**
     * Returns false until firstLogSubmitted has run, and again after the file is cleared.
     */
    fun isFirstLogSubmitted(): Boolean {
        return afterRegistrationPreferences.getBoolean("is_first_log_submitted", false)
    }

    /**
     * Removes every key, both the test type and the first-log flag.
     */
    fun clearAfterRegistrationSharedPreferences() =
        afterRegistrationPreferences.edit().clear().apply()
}
