package ir.aldefen.telranix.android.redesign.mapper

import android.content.Context
import com.aldefen.socialnetwork.socialSetup.UserConfig
import ir.aldefen.telranix.android.data.account.util.AuthSharedPrefManager
import ir.aldefen.telranix.android.data.account.util.LoginSharedPreference

/**
 * The app's stored user as the social network's user: the mobile number the user signed in with and
 * the push token that the social network sends its notifications to.
 */
object SocialMapper {
    fun fromContext(context: Context) = UserConfig(
        phoneNumber = LoginSharedPreference.initialWith(context).getInputMobileNumber(),
        notificationId = AuthSharedPrefManager.init(context).getFcmToken()
    )
}
