/*
 * Exception type that carries a message, an integer errorCode and an optional apiErrorCode string.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase.exception

class CoroutineRetrofitException(
    message: String?,
    val errorCode: Int,
    val apiErrorCode: String? = null
) : RuntimeException(message)
