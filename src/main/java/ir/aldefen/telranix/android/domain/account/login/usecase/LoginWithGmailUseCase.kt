/*
 * Suspending use case that takes a LoginWithGmailParamsModel through RequestValues and hands it
 * directly to the repository's loginWithGmail. It returns the BaseResult as is, with no validation
 * or mapping here.
 */
package ir.aldefen.telranix.android.domain.account.login.usecase

import ir.aldefen.telranix.android.domain.account.login.ILoginRepository
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class LoginWithGmailUseCase(
    private val mLoginRepository: ILoginRepository
) : RegularUseCase<LoginWithGmailUseCase.RequestValues, BaseResult<LoginModel?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<LoginModel?, String> {
        return mLoginRepository.loginWithGmail(requestValues.request)
    }

    /**
     * Implements the RequestValue marker so RegularUseCase accepts it as this use case's input
     * type.
     */
    data class RequestValues(val request: LoginWithGmailParamsModel) :
        RegularUseCase.RequestValue
}
