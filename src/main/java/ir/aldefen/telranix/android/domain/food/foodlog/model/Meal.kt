/*
 * Lists meal slots with Persian display names; the snack names include a zero-width non-joiner.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.model

enum class Meal(val mealName: String) {
    BREAKFAST("صبحانه"),
    LUNCH("نهار"),
    SNACK("میان\u200cوعده"),
    DINNER("شام"),
    SNACK1("میان\u200cوعده اول"),
    SNACK2("میان\u200cوعده دوم"),
    SNACK3("میان\u200cوعده سوم"),

}
