/*
 * Converts subscription response models into domain models through stateless companion functions.
 * A history response becomes a history model by copying each entry's plan name and time, keeping
 * the order. Subscription states are built one at a time by the mapToDomain overload for
 * SubscriptionResponseModel, and mapToDomainList applies that overload to each element of a list.
 */
package ir.aldefen.telranix.android.data.shop.subscription.remote.model

import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryDetailModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType

class SubscriptionRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: SubscriptionHistoryResponseModel): SubscriptionHistoryModel {
            return SubscriptionHistoryModel(
                transactions = remoteModel.transactions.map {
                    SubscriptionHistoryDetailModel(it.planName, it.transactionDate)
                }
            )
        }

        /**
         * A null input gives an empty list rather than null. The order is kept and duplicates pass
         * through unchanged.
         */
        fun mapToDomainList(modelList: List<SubscriptionResponseModel>?): List<SubscriptionStateModel> {
            val result = mutableListOf<SubscriptionStateModel>()
            modelList?.forEach {
                val state = mapToDomain(it)
                result.add(state)
            }
            return result
        }

        /**
         * The expiration time is copied as is. Both strings are resolved through each domain
         * type's getByValue.
         */
        fun mapToDomain(model: SubscriptionResponseModel): SubscriptionStateModel {
            return SubscriptionStateModel(
                expirationTime = model.expirationTime,
                subscriptionType = SubscriptionType.getByValue(model.subscriptionType),
                paymentType = PaymentType.getByValue(model.paymentType)
            )
        }
    }
}
