/*
 * Runs the RefreshToken use case and, on success, stores the returned authorization and refresh
 * token before calling the success callback. Failures, whether returned as BaseResult.Error or
 * thrown, reach the failure callback as an Exception.
 */
package ir.aldefen.telranix.android.domain.account.auth.usecase

import androidx.annotation.Keep
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult

@Keep
class RefreshTokenNew(
    private val refreshToken: RefreshToken,
    private val saveTokenComplete: SaveTokenComplete,
    private val saveRefreshToken: SaveRefreshToken
) {
    private fun saveNewToken(model: RefreshTokenModel?) {
        // A null model or null fields are saved as nulls, since both save requests take String?.
        saveTokenComplete.executeUseCase(SaveTokenComplete.RequestValue(model?.authorization))
        saveRefreshToken.executeUseCase(SaveRefreshToken.RequestValue(model?.refreshToken))
    }

    suspend fun refreshToken(
        onSuccessRefreshToken: suspend () -> Unit,
        onFailedRefreshToken: suspend (error: Exception) -> Unit
    ) {
        // The try also covers saveNewToken and onSuccessRefreshToken, so an exception thrown from
        // either of them also lands in onFailedRefreshToken.
        try {
            when (val result = refreshToken.executeUseCase(RefreshToken.RequestValues())) {
                is BaseResult.Success -> {
                    saveNewToken(result.data)
                    onSuccessRefreshToken()
                }
                is BaseResult.Error -> {
                    // Wrapping the error String gives both failure paths one callback type.
                    val exception = Exception(result.message)
                    onFailedRefreshToken(exception)
                }
            }
        } catch (e: Exception) {
            onFailedRefreshToken(e)
        }
    }
}
