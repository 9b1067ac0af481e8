/*
 * Converts between the stored food row, its Room relation bundles and the domain food models, in
 * both the V2 detail shape and the older V1 shape. Reads start from a FoodWithFactsAndUnitRatio or
 * a V2FoodWithCategories and hand facts and unit ratios to their own mappers. Writes go the other
 * way and keep only the food row itself. All functions sit in the companion object, so they are
 * called on the class without an instance.
 */
package ir.aldefen.telranix.android.data.food.food.local.model

import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioLocalMapper
import ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactV2LocalMapper
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

abstract class FoodV2LocalMapper {
    companion object {
        /**
         * Builds the detail model from one loaded bundle. Each list is copied with toMutableList,
         * so edits to the domain lists leave the entity's lists untouched, and primaryFoodUnitId
         * is handed over as primaryFoodUnit.
         */
        private fun mapToV2Domain(entityModel: FoodWithFactsAndUnitRatio): FoodDetailV2WithUnitsDomain {
            val foodV2Domain = FoodDetailV2WithUnitsDomain(
                _id = entityModel.food.id,
                name = entityModel.food.name,
                foodFact = FoodFactV2LocalMapper.mapToDomain(entityModel.foodFact),
                foodUnitRatioArray = FoodUnitRatioLocalMapper.mapToDomainWitUnitList(entityModel.foodUnitRatioEntity).toMutableList(),
                similarNames = entityModel.food.similarNames.toMutableList(),
                categories = entityModel.categories.toMutableList(),
                barCodes = entityModel.food.barCodes.toMutableList(),
                primaryFoodUnit = entityModel.food.primaryFoodUnitId,
                deleted = entityModel.food.deleted,
                score = entityModel.food.score,
                lastScoreUpdatedAt = entityModel.food.lastScoreUpdatedAt,
                createdAt = entityModel.food.createdAt,
                updatedAt = entityModel.food.updatedAt
            )
            return foodV2Domain
        }

        /**
         * Only the columns of the food row are filled; nothing else on the domain model enters the
         * entity, and primaryFoodUnit becomes primaryFoodUnitId.
         */
        fun mapFromDomain(domainModel: FoodDetailV2Domain): FoodEntityV2 {
            return FoodEntityV2(
                id = domainModel._id,
                name = domainModel.name,
                primaryFoodUnitId = domainModel.primaryFoodUnit,
                similarNames = domainModel.similarNames,
                barCodes = domainModel.barCodes,
                deleted = domainModel.deleted,
                score = domainModel.score,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt,
                lastScoreUpdatedAt = domainModel.lastScoreUpdatedAt
            )
        }

        /**
         * The V1 model takes fewer fields: primary unit, score and the three timestamps are
         * dropped, and deleted maps to isDeleted.
         */
        fun mapToV1Domain(entityModel: V2FoodWithCategories): Food {
            return Food(
                objectId = entityModel.food.id,
                name = entityModel.food.name,
                foodCategories = entityModel.categories,
                similarNames = entityModel.food.similarNames,
                isDeleted = entityModel.food.deleted,
                barCodes = entityModel.food.barCodes
            )
        }

        /**
         * Rewraps the food row and its categories as a V2FoodWithCategories so that mapToV1Domain
         * builds the V1 food, then adds unit ratios and facts through their own mappers.
         */
        fun mapToV1DomainWithFact(entityModel: FoodWithFactsAndUnitRatio): FoodWithFactsAndUnitRatioDomainV1 {
            return FoodWithFactsAndUnitRatioDomainV1(
                food = mapToV1Domain(
                    V2FoodWithCategories(
                        entityModel.food,
                        entityModel.categories
                    )
                ),
                foodUnitRatios = FoodUnitRatioLocalMapper.mapToDomainWitUnitList(entityModel.foodUnitRatioEntity).toMutableList(),
                foodFact = FoodFactV2LocalMapper.mapToDomain(entityModel.foodFact)
            )
        }

        /**
         * Maps each bundle in input order; an empty list gives an empty result.
         */
        fun mapToV1DomainWithFactList(entityModels: List<FoodWithFactsAndUnitRatio>): List<FoodWithFactsAndUnitRatioDomainV1> {
            return ArrayList<FoodWithFactsAndUnitRatioDomainV1>().also { foods ->
                entityModels.forEach {
                    foods.add(mapToV1DomainWithFact(it))
                }
            }
        }

        /**
         * Unlike the V1 list mapper, this one accepts null and returns an empty list for it;
         * otherwise it gives one detail model per bundle, in order.
         */
        fun mapToV2DomainWithFactList(entityModels: List<FoodWithFactsAndUnitRatio>?): List<FoodDetailV2WithUnitsDomain> {
            return ArrayList<FoodDetailV2WithUnitsDomain>().also { foods ->
                entityModels?.forEach {
                    foods.add(mapToV2Domain(it))
                }
            }
        }
    }
}
