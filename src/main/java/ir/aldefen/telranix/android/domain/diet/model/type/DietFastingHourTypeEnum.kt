/*
 * Names the two fasting hour types, each paired with its string code.
 */
package ir.aldefen.telranix.android.domain.diet.model.type

enum class DietFastingHourTypeEnum(val value: String) {
    WITHOUT_BREAKFAST("withoutBreakfast"),
    WITHOUT_DINNER("withoutDinner");

    companion object {
        fun getByValue(value: String?): DietFastingHourTypeEnum? {
            // A null or unmatched code gives null, and matching is case-sensitive.
            return entries.firstOrNull { it.value == value }
        }
    }
}
