/*
 * Result payload of a transaction request, holding a single URL string.
 */
package com.aldefen.payment.data.transaction.model

import androidx.annotation.Keep

@Keep
data class TransactionResponse(
    val url: String
)
