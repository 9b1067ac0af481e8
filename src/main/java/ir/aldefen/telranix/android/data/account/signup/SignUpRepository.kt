/*
 * Data-layer implementation of the domain sign-up repository. It forwards each completion request
 * to the injected remote repository and returns that result, success or error, unchanged and with
 * no caching.
 */
package ir.aldefen.telranix.android.data.account.signup

import ir.aldefen.telranix.android.data.account.signup.remote.ISignUpRemoteRepository
import ir.aldefen.telranix.android.domain.account.signup.ISignUpRepository
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class SignUpRepository(private val mRemoteSignUpRepository: ISignUpRemoteRepository) :
    ISignUpRepository {
    override suspend fun completeUserSignUp(model: SignupParamsModel): BaseResult<SignUpModel?, String> =
        mRemoteSignUpRepository.completeUserSignUp(model)
}
