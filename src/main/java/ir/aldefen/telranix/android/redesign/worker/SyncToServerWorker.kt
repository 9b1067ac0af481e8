/*
 * Runs as a background WorkManager job that pushes local data to the server only when the auth
 * token passes a check. Any result other than an error syncs at once. A 401 error triggers one
 * token refresh; on success the new tokens are stored, then the sync runs. Other errors and failed
 * refreshes skip the sync. The use cases are resolved through Koin when first used.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.ValidateToken
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.helper.SyncDataToServerHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncToServerWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val validateToken: ValidateToken by inject()
    private val refreshToken: RefreshToken by inject()
    private val saveTokenComplete: SaveTokenComplete by inject()
    private val saveRefreshToken: SaveRefreshToken by inject()
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }
    private val requiredContext = Dispatchers.Default + coroutineExceptionHandler


    /**
     * A null model passes null to both save use cases; the authorization is saved before the
     * refresh token.
     */
    private fun saveNewToken(model: RefreshTokenModel?) {
        saveTokenComplete.executeUseCase(SaveTokenComplete.RequestValue(model?.authorization))
        saveRefreshToken.executeUseCase(SaveRefreshToken.RequestValue(model?.refreshToken))
    }

    override suspend fun doWork(): Result = withContext(requiredContext) {
        when (val validateToken =
            validateToken.executeUseCase(ValidateToken.RequestValues())) {
            is BaseResult.Error -> {
                // An expired token is refreshed once before syncing
                if (validateToken.code == 401) {
                    val refreshToken =
                        refreshToken.executeUseCase(RefreshToken.RequestValues())
                    if (refreshToken is BaseResult.Success<*>) {
                        // The cast also accepts null data, because the target type is nullable.
                        saveNewToken(refreshToken.data as RefreshTokenModel?)
                        SyncDataToServerHelper.syncDataToServer()
                    }
                }
                // Success is reported whether or not the sync ran, so WorkManager does not retry
                // after an auth failure.
                Result.success()
            }
            else -> {
                SyncDataToServerHelper.syncDataToServer()
                Result.success()
            }
        }

    }
}
