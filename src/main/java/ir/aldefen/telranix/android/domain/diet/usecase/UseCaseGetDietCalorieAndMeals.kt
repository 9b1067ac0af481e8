/*
 * Builds the dashboard model for one diet day. It picks that day's meal ratios, fills in missing
 * calorie bounds, sorts the meals into dashboard order and sums the meal maxima into the day's
 * calorie. On a weight day, the ratios come from DietHelperDomain instead of the diet. Bounds are
 * written into the ratio objects in place, so the diet's own ratio set keeps them, and the meals
 * and ratios returned agree.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.DietHelperDomain
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMeal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType

class UseCaseGetDietCalorieAndMeals :
    RegularUseCase<UseCaseGetDietCalorieAndMeals.RequestValues, ActiveDietDashboardModel>() {
    class RequestValues(
        val diet: DietDomain, val dietCurrentDay: Int, val dietSelectedDay: Int,
        val currentDayOfWeek: Int, val dietDayToStart: Int = 0, val dietDayToStartIndex: Int = 0,
        val weightFixCalorie: Int = 0
    ) : RequestValue


    override suspend fun executeUseCase(requestValues: RequestValues): ActiveDietDashboardModel {
        // A weight day is one where a start delay is set and the start index has not reached it.
        // For example, dietDayToStart 3 with index 1 uses the fixed weight calorie, while index 3
        // uses the diet's own ratios.
        val mealRatios = if (requestValues.dietDayToStart > 0 && requestValues.dietDayToStartIndex < requestValues.dietDayToStart) {
            //it's weight day !
            DietHelperDomain.generateMealRatios(requestValues.weightFixCalorie)
        } else {
            findMealRatio(
                requestValues.diet,
                requestValues.currentDayOfWeek
            )
        }

        // The day's calorie is what its meals add up to: the sum of their maxima.
        val maxCalorie = mealRatios.map { it.max }.sum().toInt()
        val meals = getDietMeal(mealRatios)

        return ActiveDietDashboardModel(
            requestValues.diet, maxCalorie, requestValues.dietCurrentDay,
            requestValues.dietSelectedDay, 0, requestValues.dietDayToStartIndex,
            meals, mealRatios
        )
    }

    /**
     * With daily fasting, a weekday listed in fastingDays (compared as its number in string form)
     * takes the first non-normal ratio set, and other days take the first normal one. Without
     * daily fasting, the last set is used.
     */
    private fun findMealRatio(dietData: DietDomain, currentDayOfWeek: Int): List<DietMealRatioDomain> {
        val dietMealRatio: List<DietMealRatioDomain> = if (dietData.fasting?.type == "daily") {
            val todayFasting = dietData.fasting?.fastingDays?.firstOrNull {
                it == currentDayOfWeek.toString()
            }
            if (todayFasting != null) {
                dietData.type.mealRatioArray.firstOrNull {
                    it.type != "normal"
                }?.mealRatios ?: ArrayList()
            } else {
                dietData.type.mealRatioArray.firstOrNull {
                    it.type == "normal"
                }?.mealRatios ?: ArrayList()
            }
        } else {
            dietData.type.mealRatioArray.last().mealRatios
        }
        // Only the first ratio's max is checked: a non-positive value means the whole set has no
        // bounds yet.
        return if (dietMealRatio.first().max <= 0f) {
            setMealMinAndMaxCalorie(dietData, dietMealRatio, currentDayOfWeek)
        } else {
            dietMealRatio
        }
    }

    private fun getDietMeal(dietMealRatio: List<DietMealRatioDomain>): List<DietMeal> {
        val meals = ArrayList<DietMeal>()
        // Sorting by getDashboardOrder fixes the display order whatever the stored order is. Min
        // and max are cut to whole calories.
        dietMealRatio.sortedBy {
            getDashboardOrder(it.meal)
        }.forEach {
            meals.add(
                DietMeal(
                    it.meal, it.min.toInt(),
                    it.max.toInt(), it.ratio
                )
            )
        }
        return meals
    }

    /**
     * On a listed fasting day under daily fasting, the day's calorie is the fasting calorie, or
     * the diet calorie when that is null. Otherwise it is the diet calorie.
     */
    private fun setMealMinAndMaxCalorie(
        dietData: DietDomain, dietMealRatio: List<DietMealRatioDomain>, currentDayOfWeek: Int
    ): List<DietMealRatioDomain> {
        if (dietMealRatio.first().max <= 0f) {
            val dailyCalorie = if (dietData.fasting?.type == "daily") {
                val todayFasting = dietData.fasting?.fastingDays?.firstOrNull {
                    it == currentDayOfWeek.toString()
                }
                if (todayFasting != null) {
                    (dietData.fasting?.fastingCalorie ?: dietData.calorie)
                } else {
                    dietData.calorie
                }
            } else {
                dietData.calorie
            }
            dietMealRatio.forEach { dietMealRatioDomain ->
                val mid = (dailyCalorie * dietMealRatioDomain.ratio) / 100
                val offset = ((mid * 5) / 100).toFloat()
                dietMealRatioDomain.max = mid + offset
                dietMealRatioDomain.min = mid - offset
            }
        }
        return dietMealRatio
    }

    /**
     * The when is exhaustive over MealType, so a new meal type will not compile until it is given
     * a position here.
     */
    private fun getDashboardOrder(mealType: MealType) = when (mealType) {
        MealType.BREAKFAST -> 0
        MealType.SNACK1 -> 1
        MealType.LUNCH -> 2
        MealType.SNACK2 -> 3
        MealType.DINNER -> 4
        MealType.SNACK3 -> 5
        MealType.SNACK4 -> 6
        MealType.SNACK -> 7
    }
}
