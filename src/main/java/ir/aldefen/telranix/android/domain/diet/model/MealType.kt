package ir.aldefen.telranix.android.domain.diet.model

/**
 * A diet plan's meal slot, stored and sent as its value. Every snack value contains "snack".
 */
enum class MealType(val value: String) {
    BREAKFAST("breakfast"),
    SNACK1("snack1"),
    LUNCH("lunch"),
    SNACK2("snack2"),
    DINNER("dinner"),
    SNACK3("snack3"),
    SNACK4("snack4"),
    SNACK("snack");

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unmatched values fall back to SNACK.
         */
        fun getByValue(value: String?): MealType = entries.firstOrNull { it.value == value } ?: SNACK
    }
}
