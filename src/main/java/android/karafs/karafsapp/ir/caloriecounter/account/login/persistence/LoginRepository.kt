/*
 * Implements ILoginRepository by delegating each call to LoginRemoteRepository, passing the
 * caller's arguments on unchanged. Each method wraps the caller's listener in a new
 * RequestListener that forwards onSuccess and onError one to one. Null responses and null messages
 * therefore pass through exactly as the remote layer sends them.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.LoginRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class LoginRepository(private val mRemoteRepositoryLoginRepository: LoginRemoteRepository) : ILoginRepository {

    override fun getUserType(listener: RequestListener<Login>, request: LoginRequestDataModel, metrixUserId: String?, metrixSessionId: String?, advertisingId: String?) {
        // The remote call takes the same argument order as this method: listener first, then the
        // request and the three ids. Nothing is cached or transformed here.
        mRemoteRepositoryLoginRepository.getUserType( object : RequestListener<Login> {
            override fun onSuccess(response: Login?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }

        }, request, metrixUserId, metrixSessionId, advertisingId)
    }

    /**
     * Uses the same pass-through pattern for the refresh token; the String response, including
     * null, reaches the listener as is.
     */
    override fun refreshToken(listener: RequestListener<String>, refreshToken: String) {
        mRemoteRepositoryLoginRepository.refreshToken(object : RequestListener<String> {
            override fun onSuccess(response: String?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }

        }, refreshToken)
    }

}
