/*
 * Carries a single url string, which DebitRemoteMapper copies unchanged into
 * DebitGatewayDataModel.
 */
package ir.aldefen.telranix.android.data.shop.debit.remote.model

data class DebitGatewayResponseModel(
    val url: String
)
