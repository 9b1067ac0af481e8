/*
 * Converts remote food entries into domain Food objects through the companion's mapToDomainList,
 * which calls mapToDomain once per entry.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model.FoodDetailResponseDataModel

class FoodRemoteMapper {
    companion object {
        /**
         * Passes fields by position, so their order must match Food's constructor; updatedAt is
         * not carried over.
         */
        private fun mapToDomain(dataModel: FoodDetailResponseDataModel): Food {
            return Food(
                    dataModel.objectId,
                    dataModel.name,
                    dataModel.foodCategories,
                    dataModel.similarNames,
                    dataModel.isDeleted
            )
        }

        /**
         * Keeps input order and returns one Food per entry; an empty input gives an empty list.
         */
        fun mapToDomainList(dataModelList: List<FoodDetailResponseDataModel>): List<Food> {
            val list = mutableListOf<Food>()
            for (dataModel in dataModelList) {
                list.add(mapToDomain(dataModel))
            }
            return list
        }
    }
}
