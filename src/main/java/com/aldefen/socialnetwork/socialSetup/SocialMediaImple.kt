/*
 * Provides one shared object that checks the setup, installs the default font, stores the user
 * name and tracks a push-notification token. register must run first. It checks overallConfig and
 * its Firebase instance and API key, then asks for the instance token, which arrives later and is
 * cached in the companion object. launch builds a UserConfig from the DSL lambda, saves its
 * userName, copies in the cached token (or an empty string if there is none yet) and shows the
 * splash dialog. The token can arrive before or after launch, so both register's listener and
 * launch write it into userConfig.
 */
package com.aldefen.socialnetwork.socialSetup

import android.content.Context
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.splash.SplashDialog
import uk.co.chrisjenx.calligraphy.CalligraphyConfig
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SocialMediaImple private constructor() : ISocialMedia {


    override fun register(
        context: Context,
        config: SocialMediaConfigModel
    ) {
        // Fails fast with IllegalArgumentException before prefs or fonts are touched, so a missing
        // overallConfig, Firebase instance or API key leaves no partial setup.
        if (config.overallConfig == null){
            throw IllegalArgumentException("forgot to call OveralConfig{}  in Dsl??")
        }else{
            if (config.overallConfig!!.fireBaseInstance == null){
                throw IllegalArgumentException("forgot to pass firebaseInstanceId from OveralConfig{} in Dsl??")
            }
            if (config.overallConfig!!.apiKey == null){
                throw IllegalArgumentException("forgot to pass apikey from OveralConfig{}  in Dsl??")
            }
        }
        SharedPrefs.getInstance(context)
        stablishFont(config.theme.font)
        // This is a default name; launch overwrites the same key with the DSL userName.
        SharedPrefs.getInstance(context).putString("user_name", "شما")
        config.overallConfig?.let { oveallConfig ->
            val currentID = oveallConfig.fireBaseInstance?.instanceId
            // This listener runs asynchronously, so it may fire either before or after launch.
            currentID?.addOnCompleteListener {
                if (it.isComplete) {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            // The token is cached for a later launch, and it is copied straight
                            // into userConfig only if launch has already run.
                            notificationId=it.result!!.token
                            if (::userConfig.isInitialized) {
                                userConfig.notificationId = notificationId!!
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only launch sets this; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userConfig: UserConfig

    private fun showSplashDialog(
        context: Context
    ) {
        val splashDialog = SplashDialog(
            context = context
        )
        splashDialog.show()
    }

    private fun stablishFont(
        font: String
    ) {

        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath(font)
                .setFontAttrId(R.attr.fontPath)
                .build()
        )
    }


    companion object {
        /**
         * This is created on the first getInstance call, and the private constructor routes all
         * access through it.
         */
        private var socialMedia: SocialMediaImple? = null
        /**
         * This stays null until the token request succeeds.
         */
        private var notificationId : String ?=null
        fun getInstance(): SocialMediaImple {
            if (socialMedia != null) {
                return socialMedia!!
            } else {
                socialMedia = SocialMediaImple()
                return socialMedia!!
            }
        }
          /**
           * The phone number is wrapped in fixed strings, so the same phone always yields the same
           * 32-character hex digest.
           */
          fun getMd5(phone: String): String {
                val mdString = "<AUTH_SALT_PREFIX>" + phone + "<AUTH_SALT_SUFFIX>"
                return md5(mdString)
            }

        fun md5(s: String): String {


                try {
                // Create MD5 Hash
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(s.toByteArray())
                    val messageDigest = digest.digest()

                // Create Hex String
                    val hexString = StringBuilder()
                    for (aMessageDigest in messageDigest) {
                    // Masking with 0xFF maps negative bytes to 0..255. For example, byte -1 gives
                    // "ff", and byte 10 gives "a", which is padded to "0a".
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2)
                        h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            // This is reached only if MD5 is unavailable.
            return ""
        }

    }

    override fun launch(
        context: Context,
        userMediaFunction: UserConfig.() -> Unit
    ) {
        val config = UserConfig()
        // The lambda runs with config as its receiver, so its assignments fill this config.
        userMediaFunction(config)
        userConfig = config
        SharedPrefs.getInstance(context).putString("user_name",userConfig.userName)
        userConfig.let { userConfig ->
            if (!(Companion.notificationId.isNullOrEmpty())){
                userConfig.notificationId = notificationId!!
                showSplashDialog(context = context)
            }else{
                userConfig.notificationId =""
                showSplashDialog(context = context)
            }
        }
    }

    /**
     * This needs launch to have run first, because userConfig is lateinit.
     */
    fun onNotificationIdChanged(newNotifId:String){
        userConfig.notificationId = newNotifId
    }
}
