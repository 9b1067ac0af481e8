/*
 * Display state for one diet meal: calorie bounds and total, status and cheat-day flag, plus
 * mutable UI flags that default to collapsed and today.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietMealModelView(
    val id: String,
    val meal: MealType,
    val mealText: String,
    val minCalorie: Int,
    val maxCalorie: Int,
    val totalCalorie: Int,
    var status: DietMealStatus,
    val isCheatDay: Boolean,
    var expand: Boolean = false,
    var showChangePackage: Boolean = false,
    var addedAllFoodsToLog: Boolean = false,
    var dayIsToday: Boolean = true,
)
