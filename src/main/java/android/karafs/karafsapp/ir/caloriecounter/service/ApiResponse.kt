package android.karafs.karafsapp.ir.caloriecounter.service

/**
 * Envelope of the API's answers: status is "success" or "failed"; err carries the message of a
 * failure.
 */
data class ApiResponse<T>(val status: String?, val result: T?, val err: Err?)

data class Err(val msg: String)
