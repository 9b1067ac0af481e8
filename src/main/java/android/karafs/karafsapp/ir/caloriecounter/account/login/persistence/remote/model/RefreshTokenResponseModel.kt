/*
 * Holds a refreshed token pair, with authorization read from the Authorization JSON key.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model

data class RefreshTokenResponseModel(
    @com.google.gson.annotations.SerializedName("Authorization") var authorization: String,
    var refreshToken: String
)
