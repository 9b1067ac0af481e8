/*
 * Declares a callback-based remote login contract: results come back through a RequestListener
 * instead of a return value, as the domain Login for a login and as a token string for a refresh.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface ILoginRemoteRepository{

    fun getUserType(
        listener: RequestListener<Login>,
        request: LoginRequestDataModel,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
    )

    fun refreshToken(
        listener: RequestListener<String>,
        refreshToken: String
    )

}
