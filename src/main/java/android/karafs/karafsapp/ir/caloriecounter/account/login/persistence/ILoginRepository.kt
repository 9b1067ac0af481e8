/*
 * Declares the login data operations. Both return nothing and deliver their outcome through the
 * RequestListener passed as the first argument.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface ILoginRepository {

    fun getUserType(listener: RequestListener<Login>, request: LoginRequestDataModel, metrixUserId: String?, metrixSessionId: String?, advertisingId: String?)

    /**
     * Reports a String result for the given refresh token through the listener.
     */
    fun refreshToken(listener: RequestListener<String>, refreshToken: String)

}
