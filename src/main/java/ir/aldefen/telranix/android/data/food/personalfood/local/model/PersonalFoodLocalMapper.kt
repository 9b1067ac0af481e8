package ir.aldefen.telranix.android.data.food.personalfood.local.model

import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

abstract class PersonalFoodLocalMapper {
    companion object {
        /**
         * status is not passed, so every entity built here takes the default ObjectStatus.NEW,
         * whatever the domain status was. A caller that needs another status must set the entity's
         * var status afterwards. Example: a domain food with status OK becomes an entity with
         * status NEW.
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
                barcode = domainModel.barcode)
        }

        /**
         * Copies every entity field, status included, in the entity's declaration order. Because
         * the arguments are positional, reordering PersonalFood's constructor parameters would
         * shift values between fields of the same type, such as protein and fiber (both Float?),
         * without a compile error.
         */
        fun toDomain(entityModel: PersonalFoodEntity): PersonalFood {
            return PersonalFood(
                entityModel.objectId,
                entityModel.status,
                entityModel.updatedAt,
                entityModel.createdAt,
                entityModel.isDeleted,
                entityModel.foodName,
                entityModel.calorie,
                entityModel.protein,
                entityModel.fiber,
                entityModel.magnesium,
                entityModel.potassium,
                entityModel.phosphorus,
                entityModel.iron,
                entityModel.calcium,
                entityModel.sodium,
                entityModel.sugar,
                entityModel.fat,
                entityModel.cholesterol,
                entityModel.carbohydrate,
                entityModel.transFat,
                entityModel.saturatedFat,
                entityModel.monoUnsaturatedFat,
                entityModel.polyUnsaturatedFat,
                entityModel.foodUnitId,
                entityModel.secondUnitId,
                entityModel.secondUnitCal,
                entityModel.secondUnitProtein,
                entityModel.barcode)
        }

    }

}
