/*
 * Turns GLP-1 repository results into values or thrown exceptions; valueOrThrow adds a null check
 * on top of valueOrNull, and the top-level wrappers just delegate to the extensions.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.glp1.Glp1Failure

/**
 * Error results always throw, so null is returned only from a Success holding null data.
 */
internal fun <T> BaseResult<T?, Glp1Failure>.valueOrNull(): T? =
    when (this) {
        is BaseResult.Success -> data
        is BaseResult.Error -> when (val failure = message) {
            // Code 403 is kept; any other code, such as 500, becomes 401.
            Glp1Failure.Unauthorized ->
                throw CoroutineRetrofitException(
                    message = "GLP-1 authorization failed",
                    errorCode = code.takeIf { it == 403 } ?: 401,
                )
            else -> throw Glp1FailureException(failure ?: Glp1Failure.Unknown("Unknown GLP-1 failure"))
        }
    }

internal fun <T : Any> BaseResult<T?, Glp1Failure>.valueOrThrow(): T =
    valueOrNull() ?: throw Glp1FailureException(Glp1Failure.Unknown("Empty GLP-1 response"))

/**
 * JvmName avoids a JVM signature clash with the matching extensions.
 */
@JvmName("valueOrNullOf")
internal fun <T> valueOrNull(result: BaseResult<T?, Glp1Failure>): T? = result.valueOrNull()

@JvmName("valueOrThrowOf")
internal fun <T : Any> valueOrThrow(result: BaseResult<T?, Glp1Failure>): T = result.valueOrThrow()
