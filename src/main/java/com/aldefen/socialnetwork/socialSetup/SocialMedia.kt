/*
 * Sets up and holds the social module as one lazily created object. register validates the config
 * model, sets the app-wide Calligraphy font, stores a placeholder user name and asks Firebase for
 * a token in the background. launch builds a fresh UserConfig from the caller's lambda, saves its
 * name, copies in any token already received and shows the splash dialog. The companion's
 * notificationId is shared state between the Firebase callback and launch.
 */
package com.aldefen.socialnetwork.socialSetup

import android.content.Context
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.splash.SplashDialog
import java.security.NoSuchAlgorithmException
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class SocialMedia private constructor() {

    /**
     * Set only by initialize or saveTempData, so reading it before register throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialConfig: SocialMediaConfigModel
    /**
     * Replaced by initialize, saveTempData and launch; whichever ran last owns the notification
     * id.
     */
    lateinit var userConfig: UserConfig

    companion object {
        private var socialMedia: SocialMedia? = null
        /**
         * Hex-encodes the MD5 digest of the string's default-charset bytes, giving 32 lowercase
         * characters.
         */
        private fun md5(s: String): String {
            try {
                // Create MD5 Hash
                val digest = java.security.MessageDigest
                        .getInstance("MD5")
                digest.update(s.toByteArray())
                val messageDigest = digest.digest()
                // Create Hex String
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking turns a negative byte into 0..255, so -1 becomes 255 and then "ff".
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    // Pads single digits, so byte 0x05 gives "05" rather than "5", keeping every
                    // byte two characters wide.
                    while (h.length < 2)
                        h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            // Reached only when the MD5 algorithm is unavailable.
            return ""
        }

        /**
         * Null until the Firebase token request succeeds; launch reads whatever value is here at
         * that moment.
         */
        var notificationId: String? = null

        /**
         * Wraps the phone number in a fixed prefix and suffix before hashing.
         */
        fun getMd5(phone: String) = md5("LOGIN_AUTH_" + phone + "EXAMPLE_SOCIAL")

        /**
         * The first call creates and stores the instance; later calls return that same object.
         */
        fun getInstance(): SocialMedia {
            return socialMedia
                    ?: run {

                        val instance = SocialMedia()
                        socialMedia = instance
                        return socialMedia!!
                    }
        }
    }

    private fun initialize(
            context: Context,
            model: SocialMediaConfigModel
    ) {
        // The let block yields the non-null apiKey, so the outer elvis throws only when
        // overallConfig itself is null.
        model.overallConfig?.let {
            it.fireBaseInstance ?: throw IllegalArgumentException("forgot to pass fireBaseInstanceId from OveralConfig{} in Dsl??")
            it.apiKey ?: throw IllegalArgumentException("forgot to pass apiKey from OverallConfig{}  in Dsl??")
        } ?: throw  IllegalArgumentException("forgot to call OverallConfig{}  in Dsl??")

        // Sets the default font for the whole process from theme.font.
        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath(model.theme.font)
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        )
        socialConfig = model
        userConfig = UserConfig()

        SharedPrefs.getInstance(context)
        // Stores a fixed placeholder name; launch later overwrites it with the user's own name.
        SharedPrefs.getInstance(context).putString("user_name", "شما")
        // Keep the Firebase instance result so a later launch can pass it on
        model.overallConfig?.fireBaseInstance?.instanceId?.addOnCompleteListener {
            // userConfig is read when the callback runs, so a token arriving after launch lands in
            // the UserConfig that launch created.
            if (it.isComplete && it.isSuccessful && it.result != null) {
                notificationId = it?.result?.token
                notificationId?.let { id -> userConfig.notificationId = id }
            }
        }
    }

    /**
     * Runs the same checks as initialize, then passes the model to block.
     */
    private fun checkIncomingBundleData(
            model: SocialMediaConfigModel,
            block: (SocialMediaConfigModel) -> Unit
    ) {
        model.overallConfig?.let {
            it.fireBaseInstance ?: throw IllegalArgumentException("forgot to pass fireBaseInstanceId from OveralConfig{} in Dsl??")
            it.apiKey ?: throw IllegalArgumentException("forgot to pass apiKey from OverallConfig{}  in Dsl??")
        } ?: throw  IllegalArgumentException("forgot to call OverallConfig{}  in Dsl??")
        block(model)
    }

    /**
     * Does initialize's setup but requests no Firebase token, then passes the model to block.
     */
    private fun saveTempData(
            context: Context,
            model: SocialMediaConfigModel,
            block: (SocialMediaConfigModel) -> Unit
    ) {
        model.overallConfig?.let {
            it.fireBaseInstance ?: throw IllegalArgumentException("forgot to pass fireBaseInstanceId from OveralConfig{} in Dsl??")
            it.apiKey ?: throw IllegalArgumentException("forgot to pass apiKey from OverallConfig{}  in Dsl??")
        } ?: throw  IllegalArgumentException("forgot to call OverallConfig{}  in Dsl??")

        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath(model.theme.font)
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        )
        socialConfig = model
        userConfig = UserConfig()
        SharedPrefs.getInstance(context)
        SharedPrefs.getInstance(context).putString("user_name", "شما")
        block(model)
    }

    private fun showSplashDialog(context: Context) {
        SplashDialog(null, context).show()
    }

    /**
     * Only validates and sets the font, leaving socialConfig and userConfig untouched.
     */
    private fun stablishFont(
            model: SocialMediaConfigModel,
            block: (SocialMediaConfigModel) -> Unit
    ) {

        model.overallConfig?.let {
            it.fireBaseInstance ?: throw IllegalArgumentException("forgot to pass fireBaseInstanceId from OveralConfig{} in Dsl??")
            it.apiKey ?: throw IllegalArgumentException("forgot to pass apiKey from OverallConfig{}  in Dsl??")
        } ?: throw  IllegalArgumentException("forgot to call OverallConfig{}  in Dsl??")


        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath(model.theme.font)
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        )

        block(model)



    }

    fun launch(context: Context, userMediaFunction: UserConfig.() -> Unit) {
        val userConfig = UserConfig()
        userMediaFunction(userConfig)
        this.userConfig = userConfig
        SharedPrefs.getInstance(context)
                .putString("user_name", userConfig.userName)
        // Both branches show the splash dialog; a null or empty token just becomes "".
        if (notificationId.isNullOrEmpty().not()) {
            userConfig.notificationId = notificationId!!
            showSplashDialog(context)
        } else {
            userConfig.notificationId = ""
            showSplashDialog(context)
        }
    }

    /**
     * Throws if neither register nor launch has set userConfig yet.
     */
    fun onNotificationIdChanged(newNotificationId: String) {
        userConfig.notificationId = newNotificationId
    }


    fun register(context: Context, config: SocialMediaConfigModel) {
        initialize(context, config)
    }
}
