/*
 * Contract for storing the login phone number and login time on the device, and for clearing them.
 */
package ir.aldefen.telranix.android.data.account.login.local

interface ILoginLocalRepository {
    fun saveLoginNumber(phoneNumber: String)
    fun getLoginNumber(): String?
    fun saveLoginTime(timer: Long)
    fun getLoginTime(): Long
    fun clearLoginPreference()
}
