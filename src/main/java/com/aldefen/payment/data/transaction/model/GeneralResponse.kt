/*
 * A response envelope with a status string, an optional error and an optional result of type T.
 */
package com.aldefen.payment.data.transaction.model

import androidx.annotation.Keep

@Keep
data class GeneralResponse<T : Any?>(
    var status: String,
    var err: Error?,
    var result: T?
)
