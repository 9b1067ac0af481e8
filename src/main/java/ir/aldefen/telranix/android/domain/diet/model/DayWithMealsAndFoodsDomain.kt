/*
 * Pairs a day with its meals, each a CMeal with foods.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DayWithMealsAndFoodsDomain(
    var day: DayDomain,
    var meals: List<CMeal>,
)
