package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.model.PersonalFoodEntity

/**
 * Holds no state; both functions live in the companion, so they are called on the class name.
 */
class PersonalFoodLocalMapper {


    companion object {
        /**
         * Builds a fresh entity and leaves the domain object untouched, so setting a status on the
         * result does not change the caller's food.
         */
        fun fromDomain(domainModel: PersonalFood): PersonalFoodEntity {
            return PersonalFoodEntity(
                objectId = domainModel.objectId,
                updatedAt = domainModel.updatedAt,
                createdAt = domainModel.createdAt,
                isDeleted = domainModel.isDeleted,

                foodName = domainModel.foodName,
                calorie = domainModel.calorie,
                protein = domainModel.protein,
                fiber = domainModel.fiber,
                magnesium = domainModel.magnesium,
                potassium = domainModel.potassium,
                phosphorus = domainModel.phosphorus,
                iron = domainModel.iron,
                calcium = domainModel.calcium,
                sodium = domainModel.sodium,
                sugar = domainModel.sugar,
                fat = domainModel.fat,
                cholesterol = domainModel.cholesterol,
                carbohydrate = domainModel.carbohydrate,
                transFat = domainModel.transFat,
                saturatedFat = domainModel.saturatedFat,
                monoUnsaturatedFat = domainModel.monoUnsaturatedFat,
                polyUnsaturatedFat = domainModel.polyUnsaturatedFat,
                foodUnitId = domainModel.foodUnitId,
                secondUnitId = domainModel.secondUnitId,
                secondUnitCal = domainModel.secondUnitCal,
                secondUnitProtein = domainModel.secondUnitProtein,
                barcode = domainModel.barcode
            )
        }

        /**
         * Carries the stored status into the domain food, so callers see the status as it is
         * stored.
         */
        fun toDomain(entityModel: PersonalFoodEntity): PersonalFood {
            return PersonalFood(
                objectId = entityModel.objectId,
                status = entityModel.status,
                updatedAt = entityModel.updatedAt,
                createdAt = entityModel.createdAt,
                isDeleted = entityModel.isDeleted,

                foodName = entityModel.foodName,
                calorie = entityModel.calorie,
                protein = entityModel.protein,
                fiber = entityModel.fiber,
                magnesium = entityModel.magnesium,
                potassium = entityModel.potassium,
                phosphorus = entityModel.phosphorus,
                iron = entityModel.iron,
                calcium = entityModel.calcium,
                sodium = entityModel.sodium,
                sugar = entityModel.sugar,
                fat = entityModel.fat,
                cholesterol = entityModel.cholesterol,
                carbohydrate = entityModel.carbohydrate,
                transFat = entityModel.transFat,
                saturatedFat = entityModel.saturatedFat,
                monoUnsaturatedFat = entityModel.monoUnsaturatedFat,
                polyUnsaturatedFat = entityModel.polyUnsaturatedFat,
                foodUnitId = entityModel.foodUnitId,
                secondUnitId = entityModel.secondUnitId,
                secondUnitCal = entityModel.secondUnitCal,
                secondUnitProtein = entityModel.secondUnitProtein,
                barcode = entityModel.barcode
            )
        }
    }
}
