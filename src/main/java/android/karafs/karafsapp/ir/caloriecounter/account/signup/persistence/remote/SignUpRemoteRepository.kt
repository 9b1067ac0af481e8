/*
 * Sends the sign-up request to the server. It first reads the stored auth token through the local
 * auth repository. It then builds the API call with that token as the Authorization header and
 * runs it through BaseRepository.executeCall. A successful response is mapped to a SignUpModel.
 * Errors from the token lookup or the call both reach the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model.SignUpModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.ISignUpRepository
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.util.Log

class SignUpRemoteRepository: BaseRepository(),ISignUpRepository {

    /**
     * The Retrofit proxy is created once per repository instance, when the object is constructed.
     */
    private var iSignUpApi: ISignUpApi = ApiClient.getRetrofitInstance().create(ISignUpApi::class.java)

    override fun completeUserSignUp(listener: RequestListener<SignUpModel>, model: SignUpRequestDataModel, phoneNumber: String) {
        // If the token lookup fails, the outcome is logged and passed to the caller's listener.
        AuthRepository(AuthLocalRepository()).getToken(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                Log.i("USER",message?:"no message")
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The !! throws if the token lookup reports success with a null model. A null auth
                // value makes Retrofit omit the header.
                val call = iSignUpApi.userCompleteSignUp(response!!.auth,model)
                executeCall(call,object : RequestListener<SignUpResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: SignUpResponseDataModel?) {
                        // The mapper is given the response as delivered, which may be null.
                        listener.onSuccess(SignUpRemoteMapper.mapToDomain(response))
                    }
                })
            }
        })
    }
}
