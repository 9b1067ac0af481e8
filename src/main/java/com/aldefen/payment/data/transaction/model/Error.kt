/*
 * Holds the message text carried in a response's error field.
 */
package com.aldefen.payment.data.transaction.model

import androidx.annotation.Keep

@Keep
data class Error(
    var msg: String
)
