/*
 * Refreshes the stored auth token when needed and then syncs general app data as a background
 * WorkManager job. The worker first validates the current token. On a 401 it refreshes the token,
 * saves both new tokens, and then syncs. Any other error skips the sync, and a valid token syncs
 * directly. The whole job runs on the Default dispatcher and reports success on every path.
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
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncGeneralDataWorker (private val context: Context, param: WorkerParameters) : CoroutineWorker(context, param), KoinComponent {

    /**
     * Use cases are resolved lazily from Koin on first access, so Koin must be started before
     * doWork runs.
     */
    private val validateToken by inject<ValidateToken>()
    private val refreshToken by inject<RefreshToken>()
    private val saveTokenComplete by inject<SaveTokenComplete>()
    private val saveRefreshToken by inject<SaveRefreshToken>()

    /**
     * Only prints the stack trace of exceptions passed to it and leaves the worker's Result
     * unchanged.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private val requiredContext: CoroutineContext =
            Dispatchers.Default + coroutineExceptionHandler

    /**
     * When the model is null, both save calls receive null values.
     */
    private fun saveNewToken(it : RefreshTokenModel?) {
        saveTokenComplete.executeUseCase(SaveTokenComplete.RequestValue(it?.authorization))
        saveRefreshToken.executeUseCase(SaveRefreshToken.RequestValue(it?.refreshToken))
    }

    override suspend fun doWork(): Result {
        return withContext(requiredContext) {
            when (val validate = validateToken.executeUseCase(ValidateToken.RequestValues())) {
                is BaseResult.Error -> {
                    when (validate.code) {
                        // Token expired: refresh it, then sync with the new token
                        401 -> {
                            // If the refresh is not a Success, no tokens are saved and no sync
                            // runs, but the worker still reports success.
                            when (val refresh = refreshToken.executeUseCase(RefreshToken.RequestValues())) {
                                is BaseResult.Success -> {
                                    saveNewToken(refresh.data)
                                    // The flag is the inverse of shouldUseRevenueCat, so it is
                                    // true when RevenueCat is not used.
                                    SyncDataHelper.getAllDataSync(!BillingHelper.shouldUseRevenueCat())
                                }
                                else -> {}
                            }
                            Result.success()
                        }
                        else -> {
                            // Error codes other than 401 skip the sync entirely.
                            Result.success()
                        }
                    }
                }

                else -> {
                    // Any non-Error result counts as a valid token.
                    SyncDataHelper.getAllDataSync(!BillingHelper.shouldUseRevenueCat())
                    Result.success()
                }
            }
        }
    }
}
