/*
 * Converts food facts between the domain model and the Room row, field by field, with no unit
 * conversion or rounding. mapFromDomain runs on the write path in FoodFactLocalRepository before
 * the DAO insert, and mapToDomain turns a stored row back into the domain model. Apart from the
 * key name (_id versus id), each field keeps its name. The entity requires foodId, which the
 * domain model allows to be null.
 */
package ir.aldefen.telranix.android.data.food.foodfact.local.model

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

/**
 * Holds only companion functions and, being abstract, cannot be instantiated directly, so callers
 * use FoodFactV2LocalMapper.mapFromDomain and mapToDomain.
 */
abstract class FoodFactV2LocalMapper {
    companion object {
        /**
         * Throws NullPointerException when foodId is null. FoodFactLocalRepository prints and
         * rethrows it, and the batch is skipped. Amounts and timestamps are copied unchanged.
         */
        fun mapFromDomain(domainModel: FoodFactV2Domain): FoodFactEntityV2 {
            // Named arguments make the alphabetical order here harmless. A new column must be
            // assigned both here and in mapToDomain, or the two directions drift apart.
            return FoodFactEntityV2(
                id = domainModel._id,
                calciumAmount = domainModel.calciumAmount,
                calorieAmount = domainModel.calorieAmount,
                carbohydrateAmount = domainModel.carbohydrateAmount,
                cholesterolAmount = domainModel.cholesterolAmount,
                createdAt = domainModel.createdAt,
                fatAmount = domainModel.fatAmount,
                fiberAmount = domainModel.fiberAmount,
                foodId = domainModel.foodId!!,
                ironAmount = domainModel.ironAmount,
                magnesiumAmount = domainModel.magnesiumAmount,
                monounsaturatedFatAmount = domainModel.monounsaturatedFatAmount,
                phosphorAmount = domainModel.phosphorAmount,
                polyunsaturatedFatAmount = domainModel.polyunsaturatedFatAmount,
                potassiumAmount = domainModel.potassiumAmount,
                proteinAmount = domainModel.proteinAmount,
                saturatedFatAmount = domainModel.saturatedFatAmount,
                sodiumAmount = domainModel.sodiumAmount,
                sugarAmount = domainModel.sugarAmount,
                transFatAmount = domainModel.transFatAmount,
                updatedAt = domainModel.updatedAt
            )
        }

        /**
         * Reverse of mapFromDomain. The entity's foodId is non-null, so this direction cannot
         * throw, and a fact mapped to an entity and back keeps every field mapped here.
         */
        fun mapToDomain(entityModel: FoodFactEntityV2): FoodFactV2Domain {
            return FoodFactV2Domain(
                calciumAmount = entityModel.calciumAmount,
                calorieAmount = entityModel.calorieAmount,
                carbohydrateAmount = entityModel.carbohydrateAmount,
                cholesterolAmount = entityModel.cholesterolAmount,
                createdAt = entityModel.createdAt,
                fatAmount = entityModel.fatAmount,
                fiberAmount = entityModel.fiberAmount,
                _id = entityModel.id,
                ironAmount = entityModel.ironAmount,
                magnesiumAmount = entityModel.magnesiumAmount,
                monounsaturatedFatAmount = entityModel.monounsaturatedFatAmount,
                phosphorAmount = entityModel.phosphorAmount,
                polyunsaturatedFatAmount = entityModel.polyunsaturatedFatAmount,
                potassiumAmount = entityModel.potassiumAmount,
                proteinAmount = entityModel.proteinAmount,
                saturatedFatAmount = entityModel.saturatedFatAmount,
                sodiumAmount = entityModel.sodiumAmount,
                sugarAmount = entityModel.sugarAmount,
                transFatAmount = entityModel.transFatAmount,
                updatedAt = entityModel.updatedAt,
                foodId = entityModel.foodId
            )
        }
    }
}
