/*
 * Builds a SubscriptionStateModel from raw preference values, passing the time through unchanged
 * and converting the stored type and payment strings with the domain enums' getByValue lookups.
 */
package ir.aldefen.telranix.android.data.shop.subscription.local

import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

object SubscriptionLocalMapper {

    fun mapToDomain(
        time: Long,
        type: String,
        paymentType: String
    ): SubscriptionStateModel {
        return SubscriptionStateModel(
            time,
            SubscriptionType.getByValue(type),
            PaymentType.getByValue(paymentType)
        )
    }
}
