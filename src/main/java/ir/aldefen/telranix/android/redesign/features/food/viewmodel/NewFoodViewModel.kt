/*
 * Loads one food by id and turns it, its nutrient facts and its unit ratios into the objects the
 * screen observes. getV2FoodById runs the use case in viewModelScope and hands any non-null result
 * to convertV2ToV1Models. That method adds a gram entry with ratio 1, builds one unit model and
 * one scaled fact model for each unit, and then publishes the food, the facts and the units. A
 * null result or a failed conversion puts defaultError on mError. getUnitNameById only finds names
 * after a load has published the unit list.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodById
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodUnitListViewMapper
import ir.aldefen.telranix.android.redesign.features.food.model.FoodUnitModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class NewFoodViewModel(private val getV2FoodById: GetV2FoodById) : BaseViewModel() {

    /**
     * Mapped food from the last successful conversion; it is set before the facts and units of the
     * same load.
     */
    val mResponse = SingleLiveEvent<FoodModel>()
    val mError = SingleLiveEvent<String>()

    /**
     * Units from the last load, in the same order as mFoodFacts, so position i in both lists
     * refers to the same unit.
     */
    val tempFoodUnitList = SingleLiveEvent<List<FoodUnitModel>>()
    val mFoodFacts = SingleLiveEvent<List<FoodFactModel>>()


    /**
     * Maps each unit id to its ratio for the last converted food; if a unit id repeats, the ratio
     * of its last entry wins.
     */
    private val gramRatioByUnitId = mutableMapOf<String, Float>()

    /**
     * Returns an empty string when no unit list has been published yet or when no unit has a
     * matching objectId.
     */
    fun getUnitNameById(unitId: String?): String {
        val units = tempFoodUnitList.value ?: return ""
        val foodUnit = units.find { it.objectId == unitId }
        return foodUnit?.name ?: ""
    }

    /**
     * Scales a per-100 g amount by the unit ratio: 250 per 100 g gives 2.5 for the gram entry
     * (ratio 1) and 75 for a unit with ratio 30. A negative input yields null for that nutrient
     * instead of a number.
     */
    private fun calcFact(ratio: Float, factGPer100g: Float): Float? {
        if (factGPer100g >= 0f) return factGPer100g / 100f * ratio
        return null
    }

    private fun convertV2ToV1Models(v2Model: FoodWithFactsAndUnitRatioDomainV1) {
        try {
            val foodUnitList = mutableListOf<FoodUnitModel>()
            val facts = mutableListOf<FoodFactModel>()
            // Clearing first keeps ratios from a previously loaded food out of the map.
            gramRatioByUnitId.clear()
            /* Add the gram unit with a ratio of 1 */
            v2Model.foodUnitRatios.add(
                    FoodUnitRatioWithUnitDomain(
                            FoodUnitRatioDomain("", "", 1f, "5e1c595d883a966e03fb4530", "", v2Model.food.objectId),
                            FoodUnitV2("5e1c595d883a966e03fb4530", "گرم", "", "", "", false, 1)
                    )
            )

            // The gram entry was appended last, so it becomes the final unit and the final fact in
            // both lists.
            for (foodUnitRatioWithUnitDomain in v2Model.foodUnitRatios) {
                gramRatioByUnitId[foodUnitRatioWithUnitDomain.foodUnitRatio.unitId] = foodUnitRatioWithUnitDomain.foodUnitRatio.ratio

                foodUnitList.add(
                        FoodUnitListViewMapper.mapV2FoodUnitToViewModel(
                                foodUnitRatioWithUnitDomain.unit
                        )
                )

                // Every nutrient uses this unit's ratio, so each fact gives the amounts for one of
                // this unit.
                val fact = FoodFactModel(
                        foodFactID = v2Model.foodFact._id,
                        changed = false,
                        foodId = v2Model.food.objectId,
                        unitID = foodUnitRatioWithUnitDomain.foodUnitRatio.unitId,
                        calorieAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.calorieAmount.toFloat()),
                        proteinAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.proteinAmount.toFloat()),
                        carbohydrateAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.carbohydrateAmount.toFloat()),
                        fatAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.fatAmount.toFloat()),
                        sugarAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.sugarAmount.toFloat()),
                        sodiumAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.sodiumAmount.toFloat()),
                        cholesterolAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.cholesterolAmount.toFloat()),
                        calciumAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.calciumAmount.toFloat()),
                        ironAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.ironAmount.toFloat()),
                        fiberAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.fiberAmount.toFloat()),
                        transFatAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.transFatAmount.toFloat()),
                        potassiumAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.potassiumAmount.toFloat()),
                        phosphorAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.phosphorAmount.toFloat()),
                        monounsaturatedFatAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.monounsaturatedFatAmount.toFloat()),
                        polyunsaturatedFatAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.polyunsaturatedFatAmount.toFloat()),
                        saturatedFatAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.saturatedFatAmount.toFloat()),
                        magnesiumAmount = calcFact(foodUnitRatioWithUnitDomain.foodUnitRatio.ratio, v2Model.foodFact.magnesiumAmount.toFloat())
                )
                facts.add(fact)
            }

            // Nothing is published until every unit and fact has been built, so a failure inside
            // the loop leaves the earlier values in place.
            val foodModel = FoodViewMapper.mapFromDomain(v2Model.food)
            mResponse.value = foodModel
            mFoodFacts.value = facts
            tempFoodUnitList.value = foodUnitList
        } catch (e: Exception) {
            e.printStackTrace()
            mError.value = defaultError
        }

    }

    fun getV2FoodById(foodId: String) {
        // Exceptions thrown by the use case go to coroutineExceptionHandler and not to the null
        // branch below.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = getV2FoodById.executeUseCase(GetV2FoodById.RequestValues(foodId))
            response?.let {
                convertV2ToV1Models(it)
            } ?: run {
                mError.value = defaultError
            }
        }
    }

}
