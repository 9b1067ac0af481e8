/*
 * Holds the gateway URL returned for a direct-debit request.
 */
package ir.aldefen.telranix.android.domain.shop.debit.model

data class DebitGatewayDataModel(val url: String)
