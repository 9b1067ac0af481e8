/*
 * Converts personal food data between the domain model and the remote models in both directions.
 * mapFromDomain turns a domain PersonalFood into the request body model. mapToDomain turns a
 * detail response into a domain PersonalFood. The two directions are not symmetric: the body model
 * has no status or second-unit fields. The domain result of mapToDomain always gets a fixed
 * status.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class PersonalFoodRemoteMapper {
    /**
     * Both functions sit in the companion object, so callers use them through the class name
     * without creating a mapper.
     */
    companion object {
        /**
         * Copies each field by name with no conversion. The domain status and the secondUnitId,
         * secondUnitCal and secondUnitProtein values are dropped, because the body model has no
         * fields for them.
         */
        fun mapFromDomain(personalFood: PersonalFood): PersonalFoodRemoteBodyModel {
            return PersonalFoodRemoteBodyModel(
                objectId = personalFood.objectId,
                createdAt = personalFood.createdAt,
                isDeleted = personalFood.isDeleted,
                foodName = personalFood.foodName,
                calorie = personalFood.calorie,
                protein = personalFood.protein,
                fiber = personalFood.fiber,
                magnesium = personalFood.magnesium,
                potassium = personalFood.potassium,
                phosphorus = personalFood.phosphorus,
                iron = personalFood.iron,
                calcium = personalFood.calcium,
                sodium = personalFood.sodium,
                sugar = personalFood.sugar,
                fat = personalFood.fat,
                cholesterol = personalFood.cholesterol,
                carbohydrate = personalFood.carbohydrate,
                transFat = personalFood.transFat,
                saturatedFat = personalFood.saturatedFat,
                monoUnsaturatedFat = personalFood.monoUnsaturatedFat,
                polyUnsaturatedFat = personalFood.polyUnsaturatedFat,
                foodUnitId = personalFood.foodUnitId,
                barcode = personalFood.barcode
            )
        }

        /**
         * Status is not read from the model. Every food built here gets ObjectStatus.SYNC, while
         * the other fields, including the three second-unit values, are copied as they are.
         */
        fun mapToDomain(model: PersonalFoodDetailResponseModel): PersonalFood {
            return PersonalFood(
                objectId = model.objectId,
                status = ObjectStatus.SYNC,
                createdAt = model.createdAt,
                isDeleted = model.isDeleted,

                foodName = model.foodName,
                calorie = model.calorie,
                protein = model.protein,
                fiber = model.fiber,
                magnesium = model.magnesium,
                potassium = model.potassium,
                phosphorus = model.phosphorus,
                iron = model.iron,
                calcium = model.calcium,
                sodium = model.sodium,
                sugar = model.sugar,
                fat = model.fat,
                cholesterol = model.cholesterol,
                carbohydrate = model.carbohydrate,
                transFat = model.transFat,
                saturatedFat = model.saturatedFat,
                monoUnsaturatedFat = model.monoUnsaturatedFat,
                polyUnsaturatedFat = model.polyUnsaturatedFat,
                foodUnitId = model.foodUnitId,
                secondUnitId = model.secondUnitId,
                secondUnitCal = model.secondUnitCal,
                secondUnitProtein = model.secondUnitProtein,
                barcode = model.barcode
            )
        }
    }
}
