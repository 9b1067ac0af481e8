package com.aldefen.socialnetwork.socialCore

import android.util.Log
import com.aldefen.socialnetwork.socialSetup.SocialMedia

/**
 * Reads what the host app handed to SocialMedia.register (api key) and SocialMedia.launch (the
 * user).
 */
object Social {
    private const val TAG = "Social"

    @JvmStatic
    fun getApiKey(): String = SocialMedia.getInstance().socialConfig.overallConfig?.apiKey ?: ""

    @JvmStatic
    fun getIsPremium(): Boolean = SocialMedia.getInstance().userConfig.isPremium

    @JvmStatic
    fun getMd5(phone: String): String = SocialMedia.getMd5(phone)

    @JvmStatic
    fun getUserData(): UserData = SocialMedia.getInstance().userConfig.let {
        UserData(
            userName = it.userName ?: "",
            phoneNumber = it.phoneNumber ?: "",
            birthDay = it.birthday ?: "",
            userId = it.userId ?: "",
            gender = it.gender ?: 0,
            weight = it.weight ?: 0f,
            height = it.height?.toInt() ?: 0,
            notificationId = it.notificationId ?: "",
            isPremium = it.isPremium
        )
    }

    /**
     * Tells the developer about a call made in the wrong order.
     */
    @JvmStatic
    fun notify(message: String) {
        Log.w(TAG, message)
    }
}
