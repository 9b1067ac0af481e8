/*
 * A callback pair that delivers either a typed response or an error message.
 */
package ir.aldefen.telranix.android.data.service.util

interface NewRequestListener<T> {
    fun onSuccess(response: T)
    fun onError(message: String)
}
