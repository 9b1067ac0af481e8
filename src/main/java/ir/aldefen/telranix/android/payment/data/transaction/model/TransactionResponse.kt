/*
 * Holds a URL and a flag marking whether the transaction is a gift.
 */
package ir.aldefen.telranix.android.payment.data.transaction.model

data class TransactionResponse(
    val url : String,
    val isGift : Boolean
    )
