/*
 * Checks that GetAllFoodLogByDate merges a day's plain food logs and AI-analysed items into one
 * list of entries with scaled facts. Each test builds the use case from its eight collaborators.
 * Fakes answer the food-log, food and AI repositories by method name, and the personal and quick
 * log sources return empty lists. The food repository hands back the same rice food for any ids,
 * so each food log's facts come from rice's 130 kcal and 2 g protein per 100 g, scaled by the
 * log's size and unit.
 */
package ir.aldefen.telranix.android.domain.food

import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class GetAllFoodLogByDateTest {

    /**
     * A fixed instant shared by the logs, by the AI items' relatedDate and by the request's start
     * and end, so all of them fall on the same day.
     */
    private val day = Date(1_700_000_000_000L)

    /**
     * The only food the fake repository returns. It has id f1, one cup unit whose ratio value is
     * 150 (the grams in a cup, per the test's comment), and facts of 130 kcal, 28 g carbohydrate
     * and 2 g protein, with every other nutrient at zero.
     */
    private fun rice(): FoodWithFactsAndUnitRatioDomainV1 = FoodWithFactsAndUnitRatioDomainV1(
        food = Food("f1", "rice", emptyList(), isDeleted = false),
        foodUnitRatios = mutableListOf(
            FoodUnitRatioWithUnitDomain(
                FoodUnitRatioDomain("", "r1", 150f, "cup", "", "f1"),
                FoodUnitV2("cup", "cup", "", "", "", false, 1)
            )
        ),
        foodFact = FoodFactV2Domain(
            calciumAmount = 0.0, calorieAmount = 130.0, carbohydrateAmount = 28.0, cholesterolAmount = 0.0,
            createdAt = "", fatAmount = 0.0, fiberAmount = 0.0, _id = "ff", ironAmount = 0.0,
            magnesiumAmount = 0.0, monounsaturatedFatAmount = 0.0, phosphorAmount = 0.0,
            polyunsaturatedFatAmount = 0.0, potassiumAmount = 0.0, proteinAmount = 2.0,
            saturatedFatAmount = 0.0, sodiumAmount = 0.0, sugarAmount = 0.0, transFatAmount = 0.0,
            updatedAt = ""
        )
    )

    /**
     * foodLogs and aiLogs are what the two by-date repositories return. The food repository
     * answers getV2FoodWithFactsAndUnitRatiosByIds with rice, whatever ids it is asked for.
     */
    private fun useCase(foodLogs: List<FoodLog>, aiLogs: List<AiFoodLogItem>): GetAllFoodLogByDate {
        val foodLogRepository = fake<IFoodLogRepository> { name, _ -> if (name == "getFoodLogsByDate") foodLogs else null }
        val foodRepository = fake<IFoodRepository> { name, _ ->
            if (name == "getV2FoodWithFactsAndUnitRatiosByIds") listOf(rice()) else null
        }
        val aiRepository = fake<IAiFoodLogRepository> { name, _ -> if (name == "getAiFoodLogsByDate") aiLogs else null }
        // Personal and quick logs come back empty, so only food logs and AI items can reach the
        // result.
        return GetAllFoodLogByDate(
            GetFoodLogByDate(foodLogRepository),
            GetPersonalFoodLogsByDate(fake { _, _ -> emptyList<Any>() }),
            GetQuickFoodLogsByDate(fake { _, _ -> emptyList<Any>() }),
            GetV2FoodsWithDataByIds(foodRepository),
            UseCaseCalcV2FoodFactToV1FoodFactByFood(),
            GetFoodUnitByIds(fake()),
            GetPersonalFoodByIds(fake()),
            GetAiFoodLogsFromLocalUseCase(aiRepository)
        )
    }

    /**
     * A lunch log of food f1 on day, pointing at fact id ff as rice's fact does; only the amount
     * and the unit id vary between tests.
     */
    private fun log(id: String, size: Float, unitId: String) =
        FoodLog(id, false, day, day, Meal.LUNCH, "ff", size, "f1", unitId)

    @Test
    fun foodLogsAreScaledByTheirUnitAndAiItemsOfOneAnalysisAreSummed() = runBlocking {
        // bread and cheese share analysisId img1, so they become one entry. tea has no analysisId
        // and stays an entry of its own under its objectId.
        val ai = listOf(
            AiFoodLogItem(objectId = "a", analysisId = "img1", foodName = "bread", calories = 100f, protein = 3f, relatedDate = day.time, meal = "dinner"),
            AiFoodLogItem(objectId = "b", analysisId = "img1", foodName = "cheese", calories = 200.5f, protein = 7f, relatedDate = day.time, meal = "dinner"),
            AiFoodLogItem(objectId = "c", foodName = "tea", calories = 5f, relatedDate = day.time, meal = "dinner")
        )
        // One log of two cups, plus the three AI items.
        val result = useCase(listOf(log("l1", 2f, "cup")), ai)
            .executeUseCase(GetAllFoodLogByDate.RequestValues(day, day))

        // The food log comes before the AI entries, and the grouped entry is identified by its
        // analysis id rather than by an item's objectId.
        assertEquals(listOf("l1", "img1", "c"), result.map { it.foodLogId })
        // Two cups of 150 g of a food with 130 kcal per 100 g.
        val rice = result[0]
        // 300 g at 1.3 kcal per gram gives 390.
        assertEquals(390f, rice.foodFact.calorie, 0.01f)
        // 300 g at 0.02 g protein per gram gives 6.
        assertEquals(6f, rice.foodFact.protein!!, 0.01f)
        // gram holds the weight the unit stands for: 2 × 150 = 300.
        assertEquals(300f, rice.gram, 0.01f)
        assertEquals("cup", rice.unitName)
        // A cup log is not a gram log, so the entry keeps the unit's own name.
        assertEquals(false, rice.isGram)

        val meal = result[1]
        // Calories add up across the analysis: 100 + 200.5 = 300.5.
        assertEquals(300.5f, meal.foodFact.calorie, 0.01f)
        // Protein adds the same way, 3 + 7 = 10; tea is not part of this entry.
        assertEquals(10f, meal.foodFact.protein!!, 0.01f)
        // Names are joined in list order with an Arabic comma and a space.
        assertEquals("bread، cheese", meal.foodName)
        // foodLogCount counts the AI items folded into the entry.
        assertEquals(2, meal.foodLogCount)
        // The items' meal string dinner is read into the Meal enum, independent of the food log's
        // LUNCH.
        assertEquals(Meal.DINNER, meal.meal)
        assertEquals(FoodLogType.AI_FOOD_LOG, meal.foodLogType)
    }

    @Test
    fun aLogInGramsUsesTheGramFactAndKeepsNoGramWeight() = runBlocking {
        // A log of 250 in the unit id the use case treats as grams, as the isGram and unitName
        // assertions show; rice has no ratio for that unit.
        val result = useCase(listOf(log("l1", 250f, "5e1c595d883a966e03fb4530")), emptyList())
            .executeUseCase(GetAllFoodLogByDate.RequestValues(day, day))

        val rice = result.single()
        // A gram log scales the per-100 g fact directly: 250 × 1.3 = 325.
        assertEquals(325f, rice.foodFact.calorie, 0.01f)
        assertEquals(true, rice.isGram)
        assertEquals("گرم", rice.unitName)
        // gram stays exactly 0 for a gram log, checked with no tolerance.
        assertEquals(0f, rice.gram, 0.0f)
    }
}
