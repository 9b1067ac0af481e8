package android.karafs.karafsapp.ir.caloriecounter.service

/**
 * Envelope of the newer endpoints; same fields as ApiResponse.
 */
data class NewApiResponse<T>(val status: String, val result: T?, val err: Err?)
