/*
 * Turns remote nutrition records into domain FoodFact objects. mapToDomainList is the public entry
 * point: it passes each record through mapToDomain and keeps only the records that produce a
 * value.
 */
package ir.aldefen.telranix.android.data.food.foodfact.remote.model

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

class FoodFactRemoteMapper {
    companion object {
        // Entries missing any of their ids are dropped
        private fun mapToDomain(dataModel: FoodFactDetailResponseModel): FoodFact? {
            // Each elvis returns from the whole function, so the first missing id stops the
            // mapping and no FoodFact is built.
            val objectId = dataModel.objectId ?: return null
            val foodId = dataModel.foodId ?: return null
            val foodUnitId = dataModel.foodUnitId ?: return null
            // Nutrient values are copied field for field, and nulls stay null.
            return FoodFact(
                objectId = objectId,
                isDeleted = dataModel.isDeleted,
                foodId = foodId,
                foodUnitId = foodUnitId,
                calorie = dataModel.calorie,
                protein = dataModel.protein,
                carbohydrate = dataModel.carbohydrate,
                fat = dataModel.fat,
                sugar = dataModel.sugar,
                sodium = dataModel.sodium,
                cholesterol = dataModel.cholesterol,
                calcium = dataModel.calcium,
                iron = dataModel.iron,
                fiber = dataModel.fiber,
                transFat = dataModel.transFat,
                potassium = dataModel.potassium,
                phosphorus = dataModel.phosphorus,
                monounsaturatedFat = dataModel.monounsaturatedFat,
                polyunsaturatedFat = dataModel.polyunsaturatedFat,
                saturatedFat = dataModel.saturatedFat,
                magnesium = dataModel.magnesium
            )
        }

        /**
         * A null input gives an empty list. For three records where one lacks foodId, the result
         * holds the other two in their original order.
         */
        fun mapToDomainList(dataModelList: List<FoodFactDetailResponseModel>?): List<FoodFact> =
            dataModelList?.mapNotNull { mapToDomain(it) } ?: ArrayList()
    }
}
