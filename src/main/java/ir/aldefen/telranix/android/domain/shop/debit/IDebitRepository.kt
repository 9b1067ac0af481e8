/*
 * Declares the direct-debit data source: one call reads the debit status with its bank list, and
 * the other requests a gateway address for a bank code.
 */
package ir.aldefen.telranix.android.domain.shop.debit

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel

interface IDebitRepository {
    suspend fun getDirectDebitStatus(): BaseResult<DebitStatusDataModel?, String>

    suspend fun getDirectDebitGatewayAddress(
        bankCode: String
    ): BaseResult<DebitGatewayDataModel?, String>
}
