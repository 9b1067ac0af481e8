/*
 * Stores login data by handing each call to LoginSharedPreference. The phone number goes to its
 * input-mobile-number entry and the login time goes to its timer.
 */
package ir.aldefen.telranix.android.data.account.login.local

import ir.aldefen.telranix.android.data.account.util.LoginSharedPreference

class LoginLocalRepository(private val loginPreferences: LoginSharedPreference) : ILoginLocalRepository {
    override fun saveLoginNumber(phoneNumber: String) {
        loginPreferences.saveInputMobileNumber(phoneNumber)
    }

    override fun getLoginNumber(): String? {
        return loginPreferences.getInputMobileNumber()
    }

    override fun saveLoginTime(timer: Long) {
        loginPreferences.saveTimer(timer)
    }

    override fun getLoginTime(): Long {
        return loginPreferences.timer
    }

    /**
     * Clearing is handed off entirely, so which entries are removed depends on
     * LoginSharedPreference.
     */
    override fun clearLoginPreference() {
        loginPreferences.clearLoginPreference()
    }
}
