package ir.aldefen.telranix.android.domain.food.foodfact.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.util.FoodHelper

/**
 * Builds one FoodFact for each unit ratio of each food. Every nutrient is scaled by that unit's
 * ratio through FoodHelper.calcFact.
 */
class UseCaseCalcV2FoodFactToV1FoodFactByFood : RegularUseCase<UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues, List<FoodFact>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodFact> {
        val foodFacts = mutableListOf<FoodFact>()
        try {
            requestValues.foods.forEach {
                // The gram ratio is appended to the caller's own list, so it is emitted last and
                // gets the highest index for that food.
                it.foodUnitRatios.add(FoodHelper.gramRatio(it.food.objectId))
                // Each food yields as many facts as it has unit ratios after the gram entry is
                // added, so never fewer than one.
                it.foodUnitRatios.forEachIndexed { index, foodUnitRatioWithUnitDomain ->
                    foodFacts.add(
                        FoodFact(
                            objectId = it.foodFact._id + index,
                            isDeleted = false,
                            unitId = foodUnitRatioWithUnitDomain.foodUnitRatio.unitId,
                            foodId = it.food.objectId,
                            calorieAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.calorieAmount.toFloat()),
                            proteinAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.proteinAmount.toFloat()),
                            carbohydrateAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.carbohydrateAmount.toFloat()),
                            fatAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.fatAmount.toFloat()),
                            sugarAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.sugarAmount.toFloat()),
                            sodiumAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.sodiumAmount.toFloat()),
                            cholesterolAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.cholesterolAmount.toFloat()),
                            calciumAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.calciumAmount.toFloat()),
                            ironAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.ironAmount.toFloat()),
                            fiberAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.fiberAmount.toFloat()),
                            transFatAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.transFatAmount.toFloat()),
                            potassiumAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.potassiumAmount.toFloat()),
                            phosphorAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.phosphorAmount.toFloat()),
                            monounsaturatedFatAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.monounsaturatedFatAmount.toFloat()),
                            polyunsaturatedFatAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.polyunsaturatedFatAmount.toFloat()),
                            saturatedFatAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.saturatedFatAmount.toFloat()),
                            magnesiumAmount = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.magnesiumAmount.toFloat()),
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // An exception ends the loop, but facts built before it are still returned, so the
            // result may be partial. An empty foods list returns an empty list.
            e.printStackTrace()
        }
        return foodFacts
    }

    class RequestValues(val foods: List<FoodWithFactsAndUnitRatioDomainV1>) : RequestValue
}
