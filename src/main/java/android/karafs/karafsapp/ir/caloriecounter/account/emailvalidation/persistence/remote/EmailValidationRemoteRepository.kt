/*
 * Sends the token to the server and maps the reply to the domain model. When the reply carries an
 * Authorization value, it is handed to a new AuthRepository for local saving before success is
 * reported. Call errors pass straight to the caller's listener. Each instance builds its API proxy
 * once, from the shared Retrofit client.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model.EmailValidation
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.IEmailValidationRepository
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model.EmailValidationResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.util.Log

class EmailValidationRemoteRepository : BaseRepository(), IEmailValidationRepository {
    private var iEmailValidationApi: IEmailValidationApi

    /**
     * The proxy comes from ApiClient's shared Retrofit instance, and each repository object
     * creates its own.
     */
    init {
        iEmailValidationApi = ApiClient.retrofitInstance.create(IEmailValidationApi::class.java)
    }

    override fun getUserTypeEmail(listener: RequestListener<EmailValidation>, tokenId: String) {
        // The token is wrapped in a request body, and executeCall from BaseRepository reports back
        // through a listener typed on the inner response model.
        val call = iEmailValidationApi.getUserTypeEmail(EmailValidationRequestDataModel(tokenId))
        executeCall(call, object : RequestListener<EmailValidationResponseDataModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: EmailValidationResponseDataModel?) {
                // Mapping runs before the token check, so a null response gives a null domain
                // object. The Authorization value is left out of the result.
                val user = EmailValidationRemoteMapper.mapToDomain(response)
                if (response?.Authorization != null) {
                    // The caller never learns whether the save worked, because both branches only
                    // log. Success is reported right after the save starts, whether or not it has
                    // finished.
                    AuthRepository(AuthLocalRepository()).saveToken(object : RequestListener<Boolean> {
                        override fun onError(message: String?) {
                           Log.i("USER", message?:"")
                        }
                        override fun onSuccess(response: Boolean?) {
                            Log.i("USER", "save token google success")
                        }
                    }, response.Authorization)
                }
                listener.onSuccess(user)
            }

        })
    }

}
