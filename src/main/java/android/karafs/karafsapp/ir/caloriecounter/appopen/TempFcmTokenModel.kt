/*
 * Request body for the app-open call. The SerializedName annotations set the JSON keys, so the
 * dataClass property is sent as fcmToken.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen

import com.google.gson.annotations.SerializedName

data class TempFcmTokenModel(
    @SerializedName("fcmToken")
    val dataClass: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("versionName")
    val versionName: String
)
