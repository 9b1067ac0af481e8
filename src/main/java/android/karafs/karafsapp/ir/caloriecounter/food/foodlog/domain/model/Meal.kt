/*
 * Names four meal slots, each with a display label in mealName.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model

enum class Meal(val mealName: String) {
	BREAKFAST("صبحانه"),
	LUNCH("نهار"),
	SNACK("میان\u200cوعده"),
	DINNER("شام")
}
