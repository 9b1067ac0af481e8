/*
 * Expands each food's single fact record into one FoodFact per unit of measure. For every input
 * food, a gram ratio from FoodHelper is appended to its unit-ratio list. Each ratio in that list
 * then yields a FoodFact whose nutrient values come from FoodHelper.calcFact, applied to that
 * ratio and the matching amount in the food's fact. All rows go into one flat list in input order.
 * Any exception stops the work and is printed, and the rows built so far are returned.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.util.FoodHelper

class UseCaseCalcV2FoodFactToV1FoodFactByFood : RegularUseCase<UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues, List<FoodFact>>() {
    /**
     * Returns an empty list when foods is empty.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodFact> {
        val foodFacts = mutableListOf<FoodFact>()
        try {
            requestValues.foods.forEach {
                // Appends to the caller's own list, so the input object is changed and the gram
                // row comes last. Calling this again with the same input adds another gram ratio.
                it.foodUnitRatios.add(FoodHelper.gramRatio(it.food.objectId))
                // The index restarts at zero for each food and is combined with the fact's _id to
                // build objectId. With two existing ratios, those get 0 and 1 and the gram ratio
                // gets 2.
                it.foodUnitRatios.forEachIndexed { index, foodUnitRatioWithUnitDomain ->
                    foodFacts.add(
                        FoodFact(
                            objectId = it.foodFact._id + index,
                            isDeleted = false,
                            foodUnitId = foodUnitRatioWithUnitDomain.foodUnitRatio.unitId,
                            foodId = it.food.objectId,
                            calorie = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.calorieAmount.toFloat()),
                            protein = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.proteinAmount.toFloat()),
                            carbohydrate = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.carbohydrateAmount.toFloat()),
                            fat = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.fatAmount.toFloat()),
                            sugar = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.sugarAmount.toFloat()),
                            sodium = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.sodiumAmount.toFloat()),
                            cholesterol = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.cholesterolAmount.toFloat()),
                            calcium = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.calciumAmount.toFloat()),
                            iron = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.ironAmount.toFloat()),
                            fiber = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.fiberAmount.toFloat()),
                            transFat = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.transFatAmount.toFloat()),
                            potassium = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.potassiumAmount.toFloat()),
                            phosphorus = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.phosphorAmount.toFloat()),
                            monounsaturatedFat = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.monounsaturatedFatAmount.toFloat()),
                            polyunsaturatedFat = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.polyunsaturatedFatAmount.toFloat()),
                            saturatedFat = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.saturatedFatAmount.toFloat()),
                            magnesium = FoodHelper.calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, it.foodFact.magnesiumAmount.toFloat()),
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // The exception is only printed, so callers cannot tell a failed run from a shorter
            // result.
            e.printStackTrace()
        }
        return foodFacts
    }

    /**
     * Each element supplies its food, its fact and a mutable unit-ratio list, all of which are
     * read above.
     */
    class RequestValues(val foods: List<FoodWithFactsAndUnitRatioDomainV1>) : RequestValue
}
