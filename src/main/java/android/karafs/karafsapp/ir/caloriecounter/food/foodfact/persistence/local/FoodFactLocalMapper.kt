/*
 * Converts between the FoodFact domain model and the FoodFactEntity row in both directions. It
 * copies the same 21 fields one to one, with no conversion, defaults or checks.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity

class FoodFactLocalMapper {
    companion object {
        /**
         * Arguments are positional, so their order must match the FoodFactEntity constructor.
         * Adding, removing or reordering a field in either class needs the same change here and in
         * mapToDomain.
         */
        fun mapFromDomain(domainModel: FoodFact): FoodFactEntity {
            return FoodFactEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                domainModel.foodId,
                domainModel.foodUnitId,
                domainModel.calorie,
                domainModel.protein,
                domainModel.carbohydrate,
                domainModel.fat,
                domainModel.sugar,
                domainModel.sodium,
                domainModel.cholesterol,
                domainModel.calcium,
                domainModel.iron,
                domainModel.fiber,
                domainModel.transFat,
                domainModel.potassium,
                domainModel.phosphorus,
                domainModel.monounsaturatedFat,
                domainModel.polyunsaturatedFat,
                domainModel.saturatedFat,
                domainModel.magnesium
            )
        }

        /**
         * Mirrors mapFromDomain with the same field order, which must match the FoodFact
         * constructor. If two swapped fields share a type, the code still compiles, but the values
         * land in the wrong fields.
         */
        fun mapToDomain(entityModel: FoodFactEntity): FoodFact {
            return FoodFact(
                entityModel.objectId,
                entityModel.isDeleted,
                entityModel.foodId,
                entityModel.foodUnitId,
                entityModel.calorie,
                entityModel.protein,
                entityModel.carbohydrate,
                entityModel.fat,
                entityModel.sugar,
                entityModel.sodium,
                entityModel.cholesterol,
                entityModel.calcium,
                entityModel.iron,
                entityModel.fiber,
                entityModel.transFat,
                entityModel.potassium,
                entityModel.phosphorus,
                entityModel.monounsaturatedFat,
                entityModel.polyunsaturatedFat,
                entityModel.saturatedFat,
                entityModel.magnesium
            )
        }
    }

}
