/*
 * Names the entry path, login or sign-up, passed as the "from" navigation argument.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData.util

enum class LoadDataEnum {
    FROM_LOGIN,
    FROM_SIGN_UP
}
