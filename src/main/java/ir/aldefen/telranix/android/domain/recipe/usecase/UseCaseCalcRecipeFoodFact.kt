/*
 * Scales a recipe food's stored nutrient amounts to one chosen unit. executeUseCase picks the
 * food's unit-ratio entries whose unit id equals the requested unit. For each match it builds a
 * FoodFact by passing every nutrient through calcFact with that entry's ratio. It returns the last
 * FoodFact built, or null when nothing matches or building fails before any is added.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel

class UseCaseCalcRecipeFoodFact :
    RegularUseCase<UseCaseCalcRecipeFoodFact.RequestValues, FoodFact?>() {

    /**
     * Returns fact / 100 * ratio, so a fact of 250 with a ratio of 40 gives 100. A negative fact
     * yields 0 rather than a negative amount.
     */
    private fun calcFact(ratio: Float, fact: Float) =
        if (fact >= 0) (fact / 100) * ratio else 0f

    override suspend fun executeUseCase(requestValues: RequestValues): FoodFact? {
        // Collects one FoodFact per matching unit entry, but only the last is returned.
        val result = mutableListOf<FoodFact>()

        try {
            requestValues.food.let { food ->
                food.foodUnitRatioArray.filter {
                    // Matching is exact string equality on the unit's _id, so duplicate entries in
                    // the array each produce a FoodFact. mapIndexed runs only for its side effect,
                    // and the index is added to food.foodFact._id so those entries get differing
                    // ids.
                    it.unitId._id == requestValues.unit
                }.mapIndexed { index, unit ->

                    result.add(
                        FoodFact(
                            food.foodFact._id + index,
                            false,
                            food._id,
                            unit.unitId._id,
                            calcFact(unit.ratio, food.foodFact.calorieAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.proteinAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.carbohydrateAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.fatAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.sugarAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.sodiumAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.cholesterolAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.calciumAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.ironAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.fiberAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.transFatAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.potassiumAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.phosphorAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.monounsaturatedFatAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.polyunsaturatedFatAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.saturatedFatAmount.toFloat()),
                            calcFact(unit.ratio, food.foodFact.magnesiumAmount.toFloat()),
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            // The exception is only printed. Entries added before it stay in result, so the method
            // still returns the last of them, or null.
            ex.printStackTrace()
        }


        return result.lastOrNull()
    }

    /**
     * food supplies the unit ratios and base nutrient amounts; unit is the id matched against each
     * ratio entry's unitId._id.
     */
    class RequestValues(
        val food: RecipeFoodModel,
        val unit: String
    ) : RequestValue
}
