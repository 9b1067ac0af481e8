/*
 * Converts subscription-check responses from the server into domain SubscriptionTime values. The
 * list version reuses the single-item mapper and keeps only the non-null results, so a null list
 * gives an empty list.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime

class CheckSubscriptionRemoteMapper {

    companion object {

        fun mapToDomain(dataModel: CheckSubscriptionResponseDataModel?): SubscriptionTime? {
            // A null response gives null, not a SubscriptionTime with a default time.
            return dataModel?.let {
                SubscriptionTime(it.expirationTime)
            }
        }

        fun mapToDomainList(dataModelList: List<CheckSubscriptionResponseDataModel>?): List<SubscriptionTime> {
            val productDomainList = ArrayList<SubscriptionTime>()
            // Null entries never reach the result, so the output can be shorter than the input.
            dataModelList?.forEach { dataModel ->
                mapToDomain(dataModel)?.let { productDomain ->
                    productDomainList.add(productDomain)
                }
            }
            return productDomainList
        }
    }
}
