/*
 * Forwards an app-open request to the repository. executeUseCase passes the four RequestValues
 * fields on, and returns the repository's BaseResult unchanged: a nullable model, or a String on
 * failure.
 */
package ir.aldefen.telranix.android.domain.appopen.usecase

import ir.aldefen.telranix.android.domain.appopen.IAppOpenRepository
import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class AppOpenUseCase(
    private val appOpenRepository: IAppOpenRepository
) : RegularUseCase<
        AppOpenUseCase.RequestValues,
        BaseResult<AppOpenModel?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues):
            BaseResult<AppOpenModel?, String> {
        return appOpenRepository.appOpen(
            requestValues.fcmToken,
            requestValues.marketName,
            requestValues.versionCode,
            requestValues.versionName
        )
    }

    /**
     * The order of these fields is the order executeUseCase passes them in. Two of them are
     * Strings, so swapping them would compile without error.
     */
    data class RequestValues(
        val fcmToken: String,
        val marketName: String,
        val versionCode: Int,
        val versionName: String
    ) : RegularUseCase.RequestValue
}
