/*
 * Turns domain food-log parameters into remote AI food-log requests and passes reads and deletes
 * straight through to the remote repository. Each parameter list is split on standardFoodId:
 * entries that have it become standard food log inputs, resolved through the food repository when
 * no unit id is given, and the rest become free AI items built from their own nutrient values.
 * Amounts pass through validApiAmount before they are sent. Results come back from the remote
 * repository unchanged.
 */
package ir.aldefen.telranix.android.data.food.ai

import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.model.AiFoodFact
import ir.aldefen.telranix.android.data.food.ai.remote.model.AiFoodItem
import ir.aldefen.telranix.android.data.food.ai.remote.model.CreateAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.EditAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.StandardFoodLogInput
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.model.EditAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.model.FoodAnalysis
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.util.FoodHelper

/**
 * Holds no state beyond the two repositories, so calls do not depend on each other or on call
 * order.
 */
class TelranixCoreRepository(
    private val remoteRepository: ITelranixCoreRemoteRepository,
    private val foodRepository: IFoodRepository,
) : ITelranixCoreRepository {

    /**
     * Returns null, which callers turn into an error, when the food or fact id is null or blank,
     * or when no unit id can be found.
     */
    private suspend fun CreateAiFoodLogParams.toStandardFoodLogInput(): StandardFoodLogInput? {
        val foodId = standardFoodId?.takeIf { it.isNotBlank() } ?: return null
        val factId = standardFoodFactId?.takeIf { it.isNotBlank() } ?: return null
        // A non-blank standardUnitId is used as given; only a missing or blank one needs the
        // lookup below.
        val unitId = standardUnitId?.takeIf { it.isNotBlank() } ?: run {
            // Returns null if the lookup finds nothing or returns a food whose objectId differs
            // from the requested id. In the match below, a trimmed unit name equal to the param's
            // trimmed unit is required. Example: fact id "f", ratios [cup, spoon], factId "f1",
            // unit "spoon" matches index 1 and yields spoon's unitId. If zero or several entries
            // match, singleOrNull gives null and the method returns null.
            val canonicalFood = foodRepository.getFoodV2ById(foodId)
                ?.takeIf { it.food.objectId == foodId }
                ?: return null
            // The fact id is either the food fact's id or that id followed by the unit's index
            (canonicalFood.foodUnitRatios + FoodHelper.gramRatio(foodId))
                .withIndex()
                .singleOrNull { (index, ratio) ->
                    (canonicalFood.foodFact._id == factId || canonicalFood.foodFact._id + index == factId) &&
                        ratio.unit.name.trim() == unit.trim()
                }
                ?.value?.foodUnitRatio?.unitId
                ?.takeIf { it.isNotBlank() }
                ?: return null
        }

        // size falls back to amount as a Float when standardSize is null, so a standard item
        // without its own size reuses the entered amount.
        return StandardFoodLogInput(
            foodId = foodId,
            foodFactId = factId,
            unitId = unitId,
            size = standardSize ?: amount.toFloat(),
        )
    }

    /**
     * Sends 0.0 for any amount the API should not get: NaN, either infinity, or a negative value.
     * For example, -2.5 becomes 0.0, while 3.0 is kept.
     */
    private fun validApiAmount(amount: Double): Double {
        return if (amount.isFinite() && amount >= 0.0) amount else 0.0
    }

    override suspend fun createAiFoodLog(params: List<CreateAiFoodLogParams>): BaseResult<String?, String> {

        // This check must stay ahead of params.first(), which would throw on an empty list.
        if (params.isEmpty()) {
            return BaseResult.Error("No food items to save")
        }

        // Date, image, meal and type are taken from the first entry only; the same fields on later
        // entries are ignored.
        val first = params.first()
        val relatedDate = first.relatedDate
        val foodImage = first.foodImage
        val meal = first.meal
        val type = first.type

        // The return inside map leaves createAiFoodLog itself, because map is inline. One standard
        // item that cannot be resolved therefore fails the whole call, and nothing is sent.
        val standardFoods = params
            .filter { it.standardFoodId != null }
            .map { param ->
                param.toStandardFoodLogInput() ?: return BaseResult.Error(
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u062d\u062f \u063a\u0630\u0627\u06cc \u062f\u0633\u062a\u06cc \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                )
            }

        // Items with no standardFoodId are sent as free AI items with their own facts.
        // alcoholAmount is always sent as 0.
        val items = params
            .filter { it.standardFoodId == null }
            .map {
                // Nutrient fields are copied one to one, apart from phosphorus, which goes into
                // phosphorAmount.
                AiFoodItem(
                    name = it.foodName,
                    foodFact = AiFoodFact(
                        calorieAmount = it.calories,
                        proteinAmount = it.protein,
                        fatAmount = it.fat,
                        carbohydrateAmount = it.carbs,
                        sugarAmount = it.sugar,
                        fiberAmount = it.fiber,
                        sodiumAmount = it.sodium,

                        potassiumAmount = it.potassium,
                        calciumAmount = it.calcium,
                        magnesiumAmount = it.magnesium,
                        ironAmount = it.iron,
                        cholesterolAmount = it.cholesterol,
                        phosphorAmount = it.phosphorus,
                        saturatedFatAmount = it.saturatedFat,
                        polyunsaturatedFatAmount = it.polyunsaturatedFat,
                        transFatAmount = it.transFat,
                        monounsaturatedFatAmount = it.monounsaturatedFat,

                        alcoholAmount = 0f,
                    ),
                    amount = validApiAmount(it.amount),
                    weightInGrams = validApiAmount(it.weightInGrams),
                    unit = it.unit
                )
            }

        // type carries the name of the first item's type.
        val request = CreateAiFoodLogRequest(
            type = type.name,
            relatedDate = relatedDate,
            foods = items,
            meal = meal,
            standardFoodLogs = standardFoods,
            imageUri = foodImage
        )

        // The remote result, success or error, is handed back unchanged.
        return remoteRepository.createAiFoodLog(request)
    }

    /**
     * Pure delegation; no local check is made on analysisId.
     */
    override suspend fun deleteAiFoodLog(analysisId: String): BaseResult<String, String> {
        return remoteRepository.deleteAiFoodLog(analysisId)
    }

    /**
     * Replaces the contents of an existing analysis using the same standard/free split as
     * createAiFoodLog. Only the first entry's image is sent; date, meal and type are not part of
     * this request.
     */
    override suspend fun editAiFoodAnalysis(
        analysisId: String,
        params: List<CreateAiFoodLogParams>
    ): BaseResult<String, String> {
        // Must come before params.first() at the request step, which would throw on an empty list.
        if (params.isEmpty()) {
            return BaseResult.Error("No food items to update")
        }

        // Same non-local return as in createAiFoodLog: one unresolvable standard entry aborts the
        // edit before any remote call.
        val standardFoods = params
            .filter { it.standardFoodId != null }
            .map { param ->
                param.toStandardFoodLogInput() ?: return BaseResult.Error(
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u062d\u062f \u063a\u0630\u0627\u06cc \u062f\u0633\u062a\u06cc \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                )
            }

        // The mapping matches createAiFoodLog's, so a change to one item mapping should be made in
        // both.
        val items = params
            .filter { it.standardFoodId == null }
            .map {
                AiFoodItem(
                    name = it.foodName,
                    foodFact = AiFoodFact(
                        calorieAmount = it.calories,
                        proteinAmount = it.protein,
                        fatAmount = it.fat,
                        carbohydrateAmount = it.carbs,
                        sugarAmount = it.sugar,
                        fiberAmount = it.fiber,
                        sodiumAmount = it.sodium,
                        alcoholAmount = 0f,
                        potassiumAmount = it.potassium,
                        calciumAmount = it.calcium,
                        magnesiumAmount = it.magnesium,
                        ironAmount = it.iron,
                        cholesterolAmount = it.cholesterol,
                        phosphorAmount = it.phosphorus,
                        saturatedFatAmount = it.saturatedFat,
                        polyunsaturatedFatAmount = it.polyunsaturatedFat,
                        transFatAmount = it.transFat,
                        monounsaturatedFatAmount = it.monounsaturatedFat
                    ),
                    amount = validApiAmount(it.amount),
                    weightInGrams = validApiAmount(it.weightInGrams),
                    unit = it.unit
                )
            }

        // analysisId goes both in the body as id and as the separate argument to editAiFoodLog.
        val request = EditAiFoodLogRequest(
            id = analysisId,
            foods = items,
            standardFoodLogs = standardFoods,
            imageUri = params.first().foodImage
        )

        return remoteRepository.editAiFoodLog(analysisId, request)
    }

    /**
     * Builds a request with exactly one free item. There is no standard-food path and no empty
     * check, since a single params object is always given.
     */
    override suspend fun editAiFoodLog(
        analysisId: String,
        params: EditAiFoodLogParams
    ): BaseResult<String, String> {
        val item = AiFoodItem(
            name = params.foodName,
            foodFact = AiFoodFact(
                calorieAmount = params.calories,
                proteinAmount = params.protein,
                fatAmount = params.fat,
                carbohydrateAmount = params.carbs,
                sugarAmount = params.sugar,
                fiberAmount = params.fiber,
                sodiumAmount = params.sodium,
                alcoholAmount = 0f,
                potassiumAmount = params.potassium,
                calciumAmount = params.calcium,
                magnesiumAmount = params.magnesium,
                ironAmount = params.iron,
                cholesterolAmount = params.cholesterol,
                phosphorAmount = params.phosphorus,
                saturatedFatAmount = params.saturatedFat,
                polyunsaturatedFatAmount = params.polyunsaturatedFat,
                transFatAmount = params.transFat,
                monounsaturatedFatAmount = params.monounsaturatedFat
            ),
            amount = validApiAmount(params.amount),
            weightInGrams = validApiAmount(params.weightInGrams),
            unit = params.unit
        )

        // standardFoodLogs is not passed, so the request takes that field's default value.
        val request = EditAiFoodLogRequest(
            id = analysisId,
            foods = listOf(item),
            imageUri = params.foodImage
        )

        return remoteRepository.editAiFoodLog(analysisId, request)
    }

    /**
     * Dates are passed through as-is; any range checking is left to the remote side.
     */
    override suspend fun getAiFoodLogs(
        startDate: Long,
        endDate: Long,
    ): BaseResult<List<FoodAnalysis>?, String> {
        return remoteRepository.getAiFoodLogs(
            startDate = startDate,
            endDate = endDate,
        )
    }

}
