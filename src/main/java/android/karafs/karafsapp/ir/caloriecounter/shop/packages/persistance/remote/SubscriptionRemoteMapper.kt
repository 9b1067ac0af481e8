/*
 * Converts network package entries into domain Packages objects, copying each field across.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionDetailResponseDataModel

class SubscriptionRemoteMapper {

    companion object {

        fun mapToDomain(dataModel: SubscriptionDetailResponseDataModel): Packages {
            return Packages(dataModel.theme, dataModel.transactionId, dataModel.type, dataModel.typeData)
        }

        /**
         * Keeps the input order and sets the capacity to the input size, so an empty list gives an
         * empty list. Each element goes through mapToDomain, which passes theme, transactionId,
         * type and typeData in that order.
         */
        fun mapToDomainList(dataModelList: List<SubscriptionDetailResponseDataModel>): List<Packages> {
            val packages = ArrayList<Packages>(dataModelList.size)
            for (dataModel in dataModelList) {
                packages.add(mapToDomain(dataModel))
            }
            return packages
        }
    }
}
