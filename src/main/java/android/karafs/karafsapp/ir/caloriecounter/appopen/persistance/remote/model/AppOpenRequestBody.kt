/*
 * Gson request body sent on app open; the dataClass property is written under the JSON key
 * fcmToken.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

import com.google.gson.annotations.SerializedName

data class AppOpenRequestBody(
    @SerializedName("fcmToken") val dataClass: String,
    @SerializedName("market") val market: String,
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("versionName") val versionName: String
)
