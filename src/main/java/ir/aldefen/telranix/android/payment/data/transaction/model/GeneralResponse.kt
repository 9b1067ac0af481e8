/*
 * Generic response envelope holding a status string, an optional error and an optional result.
 */
package ir.aldefen.telranix.android.payment.data.transaction.model

data class GeneralResponse<T>
    (var status: String, var err: Error?, var result: T?)
