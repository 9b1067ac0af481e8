/*
 * Declares one suspending app-open call that takes the FCM token, market name and version details,
 * and returns a BaseResult holding either a nullable AppOpenModel or a String error.
 */
package ir.aldefen.telranix.android.domain.appopen

import ir.aldefen.telranix.android.domain.appopen.model.AppOpenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IAppOpenRepository {

    suspend fun appOpen(fcmToken: String, marketName: String, versionCode: Int, versionName: String): BaseResult<AppOpenModel?, String>
}
