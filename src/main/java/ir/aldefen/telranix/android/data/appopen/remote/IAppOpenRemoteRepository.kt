/*
 * Contract for reporting an app open remotely. It returns a BaseResult whose success value, an
 * AppOpenModel, may be null.
 */
package ir.aldefen.telranix.android.data.appopen.remote

import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IAppOpenRemoteRepository {
    suspend fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
    ): BaseResult<AppOpenModel?, String>
}
