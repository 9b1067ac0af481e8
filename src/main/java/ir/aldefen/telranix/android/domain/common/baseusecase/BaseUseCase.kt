/*
 * Runs a subclass's suspend operation and turns its outcome into success, failure or
 * unauthenticated, then hands that to optional callbacks. execute chooses a concurrency runner by
 * mode, and each runner calls run, then runAttempt, then executeUseCase. On a 401 or 403,
 * runAttempt asks TokenRefresh to renew against the token read just before the call. Constructing
 * any instance configures TokenRefresh with its repository. Cancellation is rethrown at both
 * levels, so it never becomes a Failed result.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import java.util.concurrent.CancellationException

abstract class BaseUseCase<RequestValue : BaseUseCase.RequestValue, R>(
    private val refresh: IAuthRepository
) {

    interface RequestValue
    /**
     * The two cancel modes of execute share this one runner; singleRunner serves only the default
     * mode.
     */
    private val controlledRunner = ControlledRunner<CallbackValue<R>>()
    private val singleRunner = SingleRunner<CallbackValue<R>>()
    internal abstract suspend fun executeUseCase(params: RequestValue): R

    enum class SingleUseCaseMode{
        MODE_SINGLE_RUNNER,MODE_CANCEL_PREVIOUS, MODE_CANCEL_PREVIOUS_AND_JOIN
    }

    init {
        TokenRefresh.configure(refresh)
    }

    /**
     * Only a CoroutineRetrofitException with code 401 or 403 counts; any other exception type
     * fails without renewal.
     */
    private fun isAuthorizationError(exception: Exception): Boolean {
        if (exception is CoroutineRetrofitException) {
            if (exception.errorCode == 401 || exception.errorCode == 403) {
                return true
            }
        }
        return false
    }

    // On an authorization error the token is renewed once and the request retried without further renewal.
    private suspend fun runAttempt(
        requestValue: RequestValue,
        isRequiredToken: Boolean,
        allowTokenRefresh: Boolean
    ): UseCaseResult<R> {
        // Read before executeUseCase runs, so TokenRefresh gets the token this attempt actually
        // used, even if it changes meanwhile.
        val tokenSnapshot = refresh.getTokenCompleteSync()
        return try {
            UseCaseResult.Success(executeUseCase(requestValue))
        } catch (cancellation: CancellationException) {
            // Without this rethrow, the general catch below would turn coroutine cancellation into
            // an ordinary Failed result.
            throw cancellation
        } catch (exception: Exception) {
            if (!isRequiredToken || !isAuthorizationError(exception)) {
                UseCaseResult.Failed(exception)
            } else if (!allowTokenRefresh) {
                TokenRefresh.markRejected(tokenSnapshot)
                UseCaseResult.Failed(exception)
            } else {
                when (val refreshResult = TokenRefresh.renew(tokenSnapshot)) {
                    TokenRefreshResult.Refreshed -> runAttempt(requestValue, isRequiredToken, false)
                    TokenRefreshResult.Unauthenticated -> UseCaseResult.Unauthenticated
                    // Rejected reports the call's own exception, while Failed reports the
                    // exception from the refresh itself.
                    TokenRefreshResult.Rejected -> UseCaseResult.Failed(exception)
                    is TokenRefreshResult.Failed -> UseCaseResult.Failed(refreshResult.exception)
                }
            }
        }
    }

    private fun UseCaseResult<R>.toCallbackValue(): CallbackValue<R> {
        return when (this) {
            is UseCaseResult.Success -> CallbackValue.Success(data)
            is UseCaseResult.Failed -> CallbackValue.Failed(exception)
            UseCaseResult.Unauthenticated -> CallbackValue.Unauthenticated
        }
    }

    suspend fun execute(
        onSuccess: (suspend (R) -> Unit)? = null,
        onFailed: ((Exception) -> Unit)? = null,
        unauthenticated: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        requestValue: RequestValue,
        mode: SingleUseCaseMode = SingleUseCaseMode.MODE_SINGLE_RUNNER,
        isRequiredToken: Boolean = true
    ) {
        // run already converts call errors into results, so this catch mainly covers exceptions
        // thrown by the runners themselves.
        val callbackValue = try {
            when (mode) {
                SingleUseCaseMode.MODE_SINGLE_RUNNER -> {
                    singleRunner.afterPrevious {
                        run(requestValue, isRequiredToken).toCallbackValue()
                    }
                }
                SingleUseCaseMode.MODE_CANCEL_PREVIOUS -> {
                    controlledRunner.cancelPreviousThenRun {
                        run(requestValue, isRequiredToken).toCallbackValue()
                    }
                }
                SingleUseCaseMode.MODE_CANCEL_PREVIOUS_AND_JOIN -> {
                    controlledRunner.joinPreviousOrRun {
                        run(requestValue, isRequiredToken).toCallbackValue()
                    }
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            CallbackValue.Failed(exception)
        }

        // Callbacks run after the runner has returned. A missing callback drops that outcome
        // silently. If a callback throws, onFinished is skipped.
        when (callbackValue) {
            is CallbackValue.Success -> onSuccess?.invoke(callbackValue.value)
            is CallbackValue.Failed -> onFailed?.invoke(callbackValue.exception)
            CallbackValue.Unauthenticated -> unauthenticated?.invoke()
        }
        onFinished?.invoke()
    }

    /**
     * Calling run directly skips the runners, so there is no serialization or cancellation, but
     * one token renewal is still allowed.
     */
    suspend fun run(
        requestValue: RequestValue,
        isRequiredToken: Boolean = true
    ): UseCaseResult<R> {
        return runAttempt(requestValue, isRequiredToken, allowTokenRefresh = true)
    }

    /**
     * Unauthenticated and Failed are typed with Nothing, so one instance fits a CallbackValue of
     * any result type.
     */
    sealed class CallbackValue<out T> {
        object Unauthenticated : CallbackValue<Nothing>()
        data class Success<T>(val value: T) : CallbackValue<T>()
        data class Failed(val exception: Exception) : CallbackValue<Nothing>()
    }
}
