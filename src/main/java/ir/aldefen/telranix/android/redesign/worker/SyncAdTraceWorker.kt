/*
 * Coroutine job that checks the stored auth token and, when the token is usable, uploads ad trace
 * data through SyncDataToServerHelper. A 401 from validation triggers a token refresh; if the
 * refresh succeeds, the new tokens are saved and the upload goes ahead. Every branch reports
 * success to WorkManager, so a failed refresh or any other validation error skips the upload and
 * asks for no retry.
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
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent

class SyncAdTraceWorker(private val context: Context, param: WorkerParameters) :
    CoroutineWorker(context, param), KoinComponent {

    /**
     * Use cases are resolved from Koin on first use; synchronized lazy init makes concurrent first
     * accesses share one instance.
     */
    private val validateToken: ValidateToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            ValidateToken::class,
            null,
            null
        )
    }

    private val refreshToken: RefreshToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            RefreshToken::class,
            null,
            null
        )
    }

    private val saveTokenComplete: SaveTokenComplete by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            SaveTokenComplete::class,
            null,
            null
        )
    }

    private val saveRefreshToken: SaveRefreshToken by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            SaveRefreshToken::class,
            null,
            null
        )
    }

    /**
     * Only prints the stack trace of exceptions routed to it.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }

    /**
     * Runs the work on the Default dispatcher, with the handler above in the context.
     */
    private val requiredContext = Dispatchers.Default + coroutineExceptionHandler

    /**
     * Stores the authorization token before the refresh token; a null model passes null into both
     * requests.
     */
    private fun saveNewToken(data: RefreshTokenModel?) {
        saveTokenComplete.run {
            executeUseCase(SaveTokenComplete.RequestValue(data?.authorization))
        }
        saveRefreshToken.run {
            executeUseCase(SaveRefreshToken.RequestValue(data?.refreshToken))
        }
    }

    override suspend fun doWork(): Result {
        return withContext(requiredContext) {
            when (val validationResult = validateToken.executeUseCase(ValidateToken.RequestValues())) {
                is BaseResult.Error -> {
                    return@withContext when {
                        // Only an unauthorized code leads to a refresh; other error codes fall to
                        // the else branch and return success without syncing.
                        validationResult.code == 401 -> {
                            val result =
                                refreshToken.executeUseCase(RefreshToken.RequestValues())
                            // A failed refresh leaves the stored tokens untouched and skips the
                            // sync.
                            if (result is BaseResult.Success) {
                                saveNewToken(result.data)
                                SyncDataToServerHelper.syncAdTraceData()
                            }
                            Result.success()
                        }
                        else -> Result.success()
                    }
                }
                else -> {
                    // Any non-error validation result syncs directly with the current token.
                    SyncDataToServerHelper.syncAdTraceData()
                    return@withContext Result.success()
                }
            }
        }

    }
}
