/*
 * Turns a diet method text into an enum constant; null or unmatched text gives DIET.
 */
package ir.aldefen.telranix.android.domain.diet.model

enum class DietMethod(val value: String) {
    DIET("diet"),
    CALORIE_METER("calorieMeter"),
    UN_KNOWN("unKnown");

    companion object {
        fun getByValue(value: String?): DietMethod {
            DietMethod.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // UN_KNOWN comes back only for the exact text "unKnown"; null never equals a value, so
            // it also gives DIET.
            return DIET
        }
    }
}
