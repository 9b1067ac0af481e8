package ir.aldefen.telranix.android.redesign.features.social

import androidx.lifecycle.map
import com.aldefen.socialnetwork.core.SocialConfig
import com.aldefen.socialnetwork.socialSetup.OverallConfig
import com.aldefen.socialnetwork.socialSetup.SocialMediaConfigModel
import com.aldefen.socialnetwork.socialSetup.UserConfig
import com.google.firebase.iid.FirebaseInstanceId
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.JDF
import org.koin.android.ext.android.get

/** The signed-in session: the user's id and access token. */
class SessionData(val userId: String?, val token: String?)

fun BaseFragment.getSessionData() = get<IAuthRepository>().let { SessionData(it.getUserIdSync(), it.getToken()?.auth) }

/**
 * The social network's config for the signed-in user: the session's token is the api key, and the user
 * is the stored one completed by the profile when it has loaded: name, phone, Iranian birth date, height,
 * last weight and sex (0 male, as the social network reads it; 2 female, as its server does).
 */
fun ProfileViewModel.buildSocialConfig(stored: UserConfig, session: SessionData): SocialConfig {
    initialData()
    return SocialConfig(
        SocialMediaConfigModel(overallConfig = OverallConfig(session.token.orEmpty(), false, FirebaseInstanceId.getInstance())),
        profile.map {
            stored.copy(
                userName = it.name,
                phoneNumber = it.phoneNumber ?: stored.phoneNumber,
                birthday = JDF(it.birthDate).getIranianDate(),
                userId = session.userId,
                gender = if (it.sex == Sex.FEMALE) 2 else 0,
                height = it.height.toFloat(),
                weight = weightLog.value?.weightAmount
            )
        }
    )
}
