/*
 * Callback for a request's outcome; onError's message defaults to "no message".
 */
package android.karafs.karafsapp.ir.caloriecounter.service

interface NewRequestListener<T> {
    fun onSuccess(response: T)
    fun onError(message: String = "no message")
}
