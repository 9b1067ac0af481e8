/*
 * Pairs a day with its meals held as ViewMeal items.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DayWithMealsAndFoodsView(
    var day: DayDomain,
    var meals: List<ViewMeal>,
)
