/*
 * Domain repository for the app-open report. It hands every argument to the remote repository and
 * returns that layer's BaseResult as is, so any error mapping happens there and nothing is caught
 * here.
 */
package ir.aldefen.telranix.android.data.appopen

import ir.aldefen.telranix.android.data.appopen.remote.IAppOpenRemoteRepository
import ir.aldefen.telranix.android.domain.appopen.IAppOpenRepository
import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

class AppOpenRepository(
    private val appOpenRemoteRepository: IAppOpenRemoteRepository
) : IAppOpenRepository {

    override suspend fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
    ): BaseResult<AppOpenModel?, String> {
        return appOpenRemoteRepository.appOpen(fcmToken, marketName, versionCode, versionName)
    }
}
