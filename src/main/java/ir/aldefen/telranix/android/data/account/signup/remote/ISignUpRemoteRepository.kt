/*
 * Remote-side contract for completing sign-up. It returns either a SignUpModel, which may be null,
 * or an error described by a String.
 */
package ir.aldefen.telranix.android.data.account.signup.remote

import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface ISignUpRemoteRepository {
    suspend fun completeUserSignUp(model: SignupParamsModel): BaseResult<SignUpModel?, String>
}
