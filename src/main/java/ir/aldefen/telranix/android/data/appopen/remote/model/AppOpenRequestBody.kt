/*
 * Gson request body that writes token under the "fcmToken" key. The private fields are still
 * serialized, because Gson reads fields by reflection whatever their visibility.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model

import com.google.gson.annotations.SerializedName

data class AppOpenRequestBody(
    @SerializedName("fcmToken") val token: String,
    val market: String,
    val versionCode: Int,
    val versionName: String,
    private val shopVersion: String = "2.1",
    private val deviceName: String,
    private val osVersion: String
)
