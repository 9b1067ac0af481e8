/*
 * Outcome type where Success holds data and Error holds a message plus optional numeric and string
 * codes.
 */
package ir.aldefen.telranix.android.domain.common

sealed class BaseResult<out T, out U> {
    data class Success<out T>(val data: T) : BaseResult<T, Nothing>()

    data class Error<out U>(
            val message: U,
            val code: Int = 200,
            val errorCode: String? = null) : BaseResult<Nothing, U>()
}
