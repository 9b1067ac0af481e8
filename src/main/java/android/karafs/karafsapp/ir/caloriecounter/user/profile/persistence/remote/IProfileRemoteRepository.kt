/*
 * Declares the upload of a user profile to the server, reporting the outcome through a
 * RequestListener typed on Void.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile

interface IProfileRemoteRepository {
    fun sendProfileToServer(requestListener: RequestListener<Void>,
                             profile :UserProfile)

}
