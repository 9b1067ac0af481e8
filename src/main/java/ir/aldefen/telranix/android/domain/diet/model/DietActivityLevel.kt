/*
 * Enumerates activity levels, each paired with the string kept in value.
 */
package ir.aldefen.telranix.android.domain.diet.model

enum class DietActivityLevel(val value: String) {
    SEDENTARY("sedentary"),
    LIGHT("light"),
    MODERATE("moderate"),
    ACTIVE("active"),
    EXTREME("extreme"),
    UN_KNOWN("unKnown");

    companion object {
        /**
         * Exact, case-sensitive match; an unmatched string such as "Light" yields SEDENTARY, not
         * UN_KNOWN.
         */
        fun getByValue(value: String) = entries.firstOrNull { it.value == value } ?: SEDENTARY
    }
}
