/*
 * Keeps the referral code in an encrypted SharedPreferences file. initialWith must run before any
 * other call, because the notNull delegate throws IllegalStateException if the field is read
 * before it is set. initialWith returns the object, so calls can be chained.
 */
package ir.aldefen.telranix.android.redesign.features.invite.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

import kotlin.properties.Delegates

object InviteFriendSharedPreference {
    private var inviteSharedPreference: SharedPreferences by Delegates.notNull()

    fun initialWith(ctx: Context): InviteFriendSharedPreference {
        inviteSharedPreference =
            SharePrefManager.getEncryptedSharePref("invite_shared_pref", ctx, false)
        return this
    }

    fun setReferralCode(code: String) {
        inviteSharedPreference.edit().putString("referral_code_key", code).apply()
    }

    /**
     * Returns an empty string, not null, when no code has been saved.
     */
    fun getReferralCode(): String? {
        return inviteSharedPreference.getString("referral_code_key", "")
    }

    fun cleanInviteFriendSharedPreferences() {
        inviteSharedPreference.edit().clear().apply()
    }
}
