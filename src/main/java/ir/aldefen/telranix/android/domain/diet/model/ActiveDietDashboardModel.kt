/*
 * Holds one diet together with a calorie count, current and selected day values, meals and meal
 * ratios.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class ActiveDietDashboardModel(
    val diet: DietDomain,
    val calorie: Int,
    val dietCurrentDay: Int,
    val dietSelectedDay: Int,
    val dietToStartCurrentDay: Int,
    val ditToStartSelectedDay: Int,
    val meals: List<DietMeal>,
    val dietMealRatio: List<DietMealRatioDomain>,
)
