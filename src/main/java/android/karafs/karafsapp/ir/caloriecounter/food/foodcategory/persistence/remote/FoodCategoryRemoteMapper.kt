/*
 * Turns the server's category response models into domain categories. It builds a fresh list in
 * input order and skips any entry that maps to null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryDetailResponseModel

class FoodCategoryRemoteMapper {
    companion object {

        /**
         * Returns null only when the model itself is null; otherwise it copies objectId, name and
         * isDeleted.
         */
        private fun mapToDomain(dataModel: FoodCategoryDetailResponseModel?): FoodCategory? {
            return dataModel?.run {
                FoodCategory(objectId, name, isDeleted)
            }
        }

        fun mapToDomainList(dataModelList: List<FoodCategoryDetailResponseModel>?): List<FoodCategory> {
            val list = mutableListOf<FoodCategory>()
            // A null input list yields an empty list rather than null, so callers never need a
            // null check on the result.
            dataModelList?.let {
                it.forEach { model ->
                    mapToDomain(model)?.let { domainModel ->
                        list.add(domainModel)
                    }
                }
            }
           return list
        }


    }
}
