/*
 * Groups a meal's type, title and calorie total with its changeable status and food list.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class ViewMeal(
    val meal:MealType,
    val title:String,
    val totalCalorie:Float,
    var status:DietMealStatus,
    var foods:List<ViewFood>
)
