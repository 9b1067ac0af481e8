/*
 * Converts a remote payment response into the domain subscription state by copying the expiration
 * time and turning both type strings into domain values through their getByValue lookups.
 */
package ir.aldefen.telranix.android.data.payment.remote.model

import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

object PaymentRemoteMapper {

     fun mapToDomain(model: PaymentResponseModel): SubscriptionStateModel {
         return SubscriptionStateModel(
             expirationTime = model.expirationTime,
             subscriptionType = SubscriptionType.getByValue(model.subscriptionType),
             paymentType = PaymentType.getByValue(model.paymentType ?: "regular")
         )
     }

}
