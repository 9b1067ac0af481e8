/*
 * Turns the server's category list into domain categories through companion functions. The list
 * function walks the input and keeps each item that the single-item mapper converts, and updatedAt
 * is not carried over.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.remote.model

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory

/**
 * Maps dto model data to its domain counterpart.
 */

class FoodCategoryRemoteMapper {

    companion object {

        private fun mapToDomain(dataModel: FoodCategoryDetailResponseModel?): FoodCategory? {
            // A null model returns null, and the list mapper then skips it.
            dataModel ?: return null
            return FoodCategory(
                    objectId = dataModel.objectId,
                    name = dataModel.name,
                    isDeleted = dataModel.isDeleted

            )
        }

        /**
         * A null list gives an empty list, never null. Two input items give two categories in the
         * same order.
         */
        fun mapToDomainList(dataModelList: List<FoodCategoryDetailResponseModel>?): List<FoodCategory> {
            val list = mutableListOf<FoodCategory>()
            dataModelList?.forEach { foodCategoryRemoteDataModel ->
                mapToDomain(foodCategoryRemoteDataModel)?.let { list.add(it) }
            }
            return list
        }
    }
}
