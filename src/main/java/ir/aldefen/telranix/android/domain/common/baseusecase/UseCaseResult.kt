/*
 * Success carries data of type T, while Unauthenticated and Failed use Nothing, so the covariant
 * out T lets them stand for any UseCaseResult.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase

sealed class UseCaseResult<out T> {
    data class Success<T>(val data: T) : UseCaseResult<T>()
    object Unauthenticated : UseCaseResult<Nothing>()
    data class Failed(val exception: Exception) : UseCaseResult<Nothing>()
}
