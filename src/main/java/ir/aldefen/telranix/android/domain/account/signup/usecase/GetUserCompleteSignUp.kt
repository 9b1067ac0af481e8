/*
 * Completes a user's sign-up by passing the caller's sign-up parameters to the sign-up repository
 * and returning its result.
 */
package ir.aldefen.telranix.android.domain.account.signup.usecase

import ir.aldefen.telranix.android.domain.account.signup.ISignUpRepository
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetUserCompleteSignUp(private val mSignUpRepository: ISignUpRepository): RegularUseCase<GetUserCompleteSignUp.RequestValues, BaseResult<SignUpModel?, String>>(){
    data class RequestValues(val model: SignupParamsModel): RequestValue

    /**
     * Adds no validation or mapping: the repository's BaseResult, whose model may be null and
     * whose error is a String, passes through as is.
     */
    override suspend fun executeUseCase(requestValues: GetUserCompleteSignUp.RequestValues): BaseResult<SignUpModel?, String> {
        return mSignUpRepository.completeUserSignUp(requestValues.model)
    }
}
