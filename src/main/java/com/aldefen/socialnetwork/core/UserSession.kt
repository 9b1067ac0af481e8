package com.aldefen.socialnetwork.core

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.aldefen.socialnetwork.socialSetup.SocialMedia
import com.aldefen.socialnetwork.socialSetup.SocialMediaConfigModel
import com.aldefen.socialnetwork.socialSetup.UserConfig

/**
 * What the host app hands the social network: its registration (api key, Firebase instance) and its
 * user, given once the host has loaded it.
 */
class SocialConfig(val media: SocialMediaConfigModel, val user: LiveData<UserConfig>)

/**
 * The host app's session with the social network. The host's screen attaches its container on each
 * resume and marks itself in the background when it pauses. Once the host's user has loaded, while the
 * screen is in the foreground, the social network starts: SocialMedia.launch shows its splash, which
 * checks availability, signs the user in and opens the conversation list (or registration).
 */
class UserSession private constructor() {

    private var inBackground = true
    private var user: LiveData<UserConfig>? = null
    private var ready: Pair<UserConfig, Context>? = null

    companion object {
        private val session = UserSession()

        @JvmStatic
        fun instance(): UserSession = session
    }

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    fun attach(containerId: Int, fragmentManager: FragmentManager, owner: LifecycleOwner, context: Context, config: SocialConfig) {
        SocialMedia.getInstance().register(context, config.media)
        // The splash is a dialog: it is shown by the activity whose screen holds the container.
        val host = fragmentManager.fragments.firstOrNull { it.view?.findViewById<View>(containerId) != null }?.activity ?: return
        user?.removeObservers(owner)
        user = config.user.also {
            it.observe(owner) { loaded ->
                ready = loaded to host
                resume()
            }
        }
    }

    /** Starts the social network for the loaded user, once, unless the host's screen is in the background. */
    fun resume() {
        val (user, host) = ready ?: return
        ready = null
        if (inBackground) return
        SocialMedia.getInstance().launch(host) {
            userName = user.userName
            phoneNumber = user.phoneNumber
            birthday = user.birthday
            userId = user.userId
            gender = user.gender
            weight = user.weight
            height = user.height
            notificationId = user.notificationId
            isPremium = user.isPremium
        }
    }
}
