/*
 * Turns a possibly null list of remote food unit records into domain FoodUnit objects.
 * mapToDomainList calls mapToDomain once per entry and keeps only the non-null results. A null
 * input gives an empty list, never null. Both functions live in the companion object, so callers
 * need no mapper instance.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model.FoodUnitDetailResponseDataModel

class FoodUnitRemoteMapper {

    companion object {

        /**
         * Yields null when objectId or name is null; isDeleted is copied as it is.
         */
        private fun mapToDomain(dataModel: FoodUnitDetailResponseDataModel): FoodUnit? {
            var `object`: FoodUnit? = null
            if (dataModel.objectId != null && dataModel.name != null) {
                `object` = FoodUnit(objectId = dataModel.objectId, name = dataModel.name, isDeleted = dataModel.isDeleted)
            }
            return `object`
        }

        fun mapToDomainList(dataModelList: List<FoodUnitDetailResponseDataModel>?): List<FoodUnit> {
            // Assigned exactly once in either branch.
            val domainModelList: List<FoodUnit>
            if (dataModelList != null) {
                val mappedList = mutableListOf<FoodUnit>()
                for (dataModel in dataModelList) {
                    val domainModel = mapToDomain(dataModel)
                    // Entries without an id or a name are skipped
                    if (domainModel != null) {
                        mappedList.add(domainModel)
                    }
                }
                domainModelList = mappedList
            } else {
                domainModelList = emptyList()
            }
            return domainModelList
        }
    }
}
