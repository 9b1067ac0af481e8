/*
 * Holds the user fields posted as JSON, each under its own key. gender goes out as sex and
 * notificationId as registrationToken, while the other keys match their property names. Every
 * field has a default, so an empty instance can be built and filled in later.
 */
package com.aldefen.socialnetwork.socialCore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The host app's user as the social network sees it; the body of users/register.
 */
data class UserData(
    @SerializedName("userName") @Expose var userName: String = "",
    @SerializedName("phoneNumber") @Expose var phoneNumber: String = "",
    @SerializedName("birthDay") @Expose var birthDay: String = "",
    @SerializedName("userId") @Expose var userId: String = "",
    @SerializedName("sex") @Expose var gender: Int = 0,
    @SerializedName("weight") @Expose var weight: Float = 0f,
    @SerializedName("height") @Expose var height: Int = 0,
    @SerializedName("registrationToken") @Expose var notificationId: String = "",
    @SerializedName("isPremium") @Expose var isPremium: Boolean = false
) {
    /**
     * Sets the name on this same instance and returns it so calls can chain; no copy is made.
     */
    fun applyUserName(name: String): UserData = apply { userName = name }
}
