/*
 * Checks the diet use case's per-day calorie bands on one fixed diet. A fasting weekday builds its
 * meals from the fasting ratios applied to the fasting calorie. An ordinary day keeps the band
 * tops the normal ratios carry. A day before the diet starts splits the weight-fix calorie over
 * six meals. The run helper sends the same diet each time and varies only the weekday and the
 * start day.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.DietTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseGetDietCalorieAndMealsTest {

    /**
     * When max is given, the second-to-last argument is max minus 10 and the last is max. On
     * ordinary days the use case reports that last value as the band top. With no max, both are 0.
     */
    private fun ratio(meal: MealType, ratio: Float, max: Float = 0f) =
        DietMealRatioDomain("r-" + meal.value, meal, ratio, "d1", "", meal.value, if (max > 0) max - 10 else 0f, max)

    /** A 2000 kcal diet that fasts on day 3 of the week with 1200 kcal. */
    private fun diet() = DietDomain(
        DietActivityLevel.LIGHT, 0L, 2000, "", emptyList(), DietDifficulty.EASY, emptyList(),
        DietGoal.WEIGHT_LOSS, emptyList(), emptyList(), "d1", false, false, 0L, 0L, 80f, "", 0L,
        DietTypeDomain(
            "standard", false, listOf(
                DietMealRatioTypeDomain("t1", "normal", listOf(ratio(MealType.DINNER, 40f, 820f), ratio(MealType.BREAKFAST, 60f, 1230f))),
                DietMealRatioTypeDomain("t2", "fasting", listOf(ratio(MealType.DINNER, 50f), ratio(MealType.BREAKFAST, 50f)))
            )
        ),
        FastingDietDomain(fasting = 1, fastingDays = listOf("3"), fastingCalorie = 1200, dietId = "d1", name = "ramadan", type = "daily"),
        DietMethod.DIET, 70f
    )

    /**
     * Only the weekday and the diet's start day vary; every other request value stays fixed.
     */
    private fun run(dayOfWeek: Int, dayToStart: Int = 0) = runBlocking {
        UseCaseGetDietCalorieAndMeals().executeUseCase(
            UseCaseGetDietCalorieAndMeals.RequestValues(
                diet(), 5, 5, dayOfWeek, dietDayToStart = dayToStart, dietDayToStartIndex = 0, weightFixCalorie = 2000
            )
        )
    }

    @Test
    fun aFastingDayTakesItsBandsFromTheFastingCalorie() {
        val model = run(dayOfWeek = 3)
        // 50% of 1200 is 600, and the band is 5% either side.
        assertEquals(listOf(MealType.BREAKFAST, MealType.DINNER), model.meals.map { it.meal })
        assertEquals(listOf(570, 570), model.meals.map { it.minCalorie })
        assertEquals(listOf(630, 630), model.meals.map { it.maxCalorie })
        // 1260 is the two band tops added, 630 + 630, not the 1200 fasting calorie.
        assertEquals(1260, model.calorie)
    }

    @Test
    fun anOrdinaryDayKeepsTheNormalRatiosItsServerSent() {
        val model = run(dayOfWeek = 4)
        // Breakfast comes first although the diet lists dinner first, so the use case reorders the
        // meals.
        assertEquals(listOf(MealType.BREAKFAST, MealType.DINNER), model.meals.map { it.meal })
        assertEquals(listOf(1230, 820), model.meals.map { it.maxCalorie })
        // 2050 is the two server band tops added, 1230 + 820.
        assertEquals(2050, model.calorie)
    }

    @Test
    fun aWeightDayBeforeTheDietStartsSplitsTheFixCalorieOverSixMeals() {
        // With a start day of 2, the diet's own two-meal ratios are not used and a fixed six-meal
        // split applies instead.
        val model = run(dayOfWeek = 4, dayToStart = 2)
        assertEquals(
            listOf(MealType.BREAKFAST, MealType.SNACK1, MealType.LUNCH, MealType.SNACK2, MealType.DINNER, MealType.SNACK3),
            model.meals.map { it.meal }
        )
        // The six ratios must add up to 100 percent.
        assertEquals(100f, model.meals.map { it.ratio }.sum(), 0.001f)
        // Lunch is 35% of 2000: 700 kcal, 665 to 735.
        assertEquals(665, model.meals[2].minCalorie)
        assertEquals(735, model.meals[2].maxCalorie)
        // 2100 is 2000 plus 5%, the sum of six band tops that each sit 5% above their share.
        assertEquals(2100, model.calorie)
    }
}
