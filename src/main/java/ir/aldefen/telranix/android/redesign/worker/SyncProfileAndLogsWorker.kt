/*
 * Runs as a WorkManager coroutine job that checks the stored auth token and, if it is usable,
 * pushes local data to the server. The four use cases are resolved lazily from Koin's root scope
 * and are shared by all steps. The order is: validate the token; on a 401 error, refresh it and
 * save the new tokens; then sync. Every branch of the result handling reports success to
 * WorkManager.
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
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

@OptIn(org.koin.core.annotation.KoinInternal::class)
class SyncProfileAndLogsWorker(private val context: Context, param: WorkerParameters) :
    CoroutineWorker(context, param), KoinComponent {

    /**
     * Resolved on first access, not at construction; the synchronized lazy gives one instance even
     * if first touched from several threads. The next three fields follow the same pattern.
     */
    private val validateToken: ValidateToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(ValidateToken::class, null, null)
    }

    private val refreshToken: RefreshToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(RefreshToken::class, null, null)
    }

    private val saveTokenComplete: SaveTokenComplete by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(SaveTokenComplete::class, null, null)
    }

    private val saveRefreshToken: SaveRefreshToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(SaveRefreshToken::class, null, null)
    }

    /**
     * Saves the authorization token first, then the refresh token. A null model passes null to
     * both saves.
     */
    private fun saveNewToken(model: RefreshTokenModel?) {
        saveTokenComplete.executeUseCase(
            SaveTokenComplete.RequestValue(model?.authorization)
        )
        saveRefreshToken.executeUseCase(
            SaveRefreshToken.RequestValue(model?.refreshToken)
        )
    }

    /**
     * Handles an exception only by printing its stack trace.
     */
    private val coroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    /**
     * Runs the work on the Default dispatcher with the handler above attached.
     */
    private val requiredContext = Dispatchers.Default + coroutineExceptionHandler

    override suspend fun doWork(): Result = withContext(requiredContext) {
        val validateResult = validateToken.executeUseCase(
            ValidateToken.RequestValues()
        )
        when (validateResult) {
            is BaseResult.Error -> {
                // Only code 401 tries a refresh. Any other error code ends with success and skips
                // the sync.
                return@withContext when (validateResult.code) {
                    // Token expired: refresh it, then sync
                    401 -> {
                        val result = refreshToken.executeUseCase(RefreshToken.RequestValues())
                        // A failed refresh also skips the sync, but the worker still reports
                        // success.
                        when (result) {
                            is BaseResult.Success -> {
                                saveNewToken(result.data)
                                SyncDataToServerHelper.syncDataToServer()
                            }
                            else -> {
                            }
                        }
                        Result.success()
                    }
                    else -> {
                        Result.success()
                    }
                }
            }
            else -> {
                // Any result other than an Error counts as a valid token, so the sync starts at
                // once.
                SyncDataToServerHelper.syncDataToServer()
                return@withContext Result.success()
            }
        }
    }
}
