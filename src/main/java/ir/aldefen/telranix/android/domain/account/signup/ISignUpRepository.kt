/*
 * Suspending contract that sends the collected sign-up parameters and answers with a BaseResult
 * whose success value may be null.
 */
package ir.aldefen.telranix.android.domain.account.signup

import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface ISignUpRepository {
    suspend fun completeUserSignUp(model: SignupParamsModel): BaseResult<SignUpModel?, String>
}
