/*
 * Holds support contact details that Gson fills from JSON; each field is nullable and defaults to
 * null, so an absent key leaves it null.
 */
package android.karafs.karafsapp.ir.caloriecounter.notification

import com.google.gson.annotations.SerializedName

data class SupportInfo(
        @SerializedName("tel")
        var tel: String? =null,
        @SerializedName("email")
        var email: String? =null,
        @SerializedName("telegram")
        var teleAdress: String? =null,
        @SerializedName("instagram")
        var instagaramAdress: String? = null,
        @SerializedName("web")
        var web: String? = null,
        @SerializedName("twitter")
        var twitter: String? = null
)
