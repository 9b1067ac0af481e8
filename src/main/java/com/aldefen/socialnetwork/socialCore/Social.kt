package com.aldefen.socialnetwork.socialCore

import android.content.Context
import android.util.Log
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.socialSetup.OverallConfig
import com.aldefen.socialnetwork.socialSetup.SocialMedia
import com.aldefen.socialnetwork.socialSetup.SocialMediaConfigModel
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Reads what the host app handed to SocialMedia.register (api key) and SocialMedia.launch (the
 * user).
 */
object Social {
    private const val TAG = "Social"
    private var isDevelopment = false

    /**
     * The development server is used unless the telranix.social.url setting names another.
     */
    @JvmStatic
    fun setDevelopment(context: Context, development: Boolean) {
        isDevelopment = development
        if (development)
            NetworkService.CURRENT_BASE_URL = System.getProperty("telranix.social.url", NetworkService.DEVELOPMENT_BASE_URL)
    }

    /**
     * The host app's start: registers its api key and Firebase instance with SocialMedia.
     */
    @JvmStatic
    fun init(fireBaseInstance: FirebaseInstanceId, apiKey: String, context: Context) {
        SocialMedia.getInstance().register(
            context,
            SocialMediaConfigModel(overallConfig = OverallConfig(apiKey, isDevelopment, fireBaseInstance))
        )
    }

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
