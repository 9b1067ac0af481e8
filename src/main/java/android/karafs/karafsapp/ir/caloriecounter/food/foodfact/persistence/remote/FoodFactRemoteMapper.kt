package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactDetailResponseModel

class FoodFactRemoteMapper {
    companion object{
        /**
         * A null list yields an empty list. Entries missing objectId, foodId or foodUnitId are
         * dropped without error, and the remaining entries keep their input order.
         */
        fun mapToDomainList(dataModelList: List<FoodFactDetailResponseModel>?): List<FoodFact> {
            val foodFacts: MutableList<FoodFact> = mutableListOf()
            if (dataModelList != null) {
                for (foodFactDetail in dataModelList) {
                    // The also block runs only for a non-null result, so skipped entries leave no
                    // gap in the output.
                    mapToDomain(foodFactDetail)?.also {
                        foodFacts.add(it)
                    }
                }
            }
            return foodFacts
        }
        // Returns null when any of the required ids is missing.
        private fun mapToDomain(dataModel: FoodFactDetailResponseModel): FoodFact? {
            // Because let is inline, the return inside the innermost block exits mapToDomain
            // itself. If any id is null, its let block is skipped and the whole chain evaluates to
            // null.
            return dataModel.objectId?.let {foodFactObjectId->
                dataModel.foodId?.let {foodObjectId->
                    dataModel.foodUnitId?.let {foodUnitObjectId->
                        return FoodFact(
                            objectId = foodFactObjectId,
                            isDeleted = dataModel.isDeleted,
                            foodId = foodObjectId,
                            foodUnitId = foodUnitObjectId,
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
                }
            }
            return null
        }
    }
}
