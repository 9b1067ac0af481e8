/*
 * Turns remote food unit records into domain FoodUnit values, and drops any record that has no
 * objectId or name.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote.model

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit

class FoodUnitRemoteMapper {
    companion object {
        private fun mapToDomain(model: FoodUnitDetailResponseModel): FoodUnit? {
            return if (model.objectId == null || model.name == null) {
                null
            } else {
                FoodUnit(model.objectId, model.name, model.isDeleted)
            }
        }

        fun mapToDomainList(modelList: List<FoodUnitDetailResponseModel>?): List<FoodUnit> {
            // A null list gives an empty list, and invalid records are skipped, so the output can
            // be shorter than the input.
            return modelList?.mapNotNull { mapToDomain(it) } ?: emptyList()
        }
    }
}
