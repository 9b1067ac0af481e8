package ir.aldefen.telranix.android.domain.diet.model

enum class DietGoal(val value: String) {
    WEIGHT_LOSS("weightLoss"),
    WEIGHT_GAIN("weightGain"),
    WEIGHT_FIX("weightFix"),
    PREGNANCY("pregnancy"),
    BREASTFEEDING("breastfeeding"),
    PREDEFINED("predefined");

    companion object {
        /**
         * Matching is exact and case-sensitive; any unmatched value falls back to WEIGHT_LOSS.
         */
        fun getByValue(value: String?): DietGoal = entries.firstOrNull { it.value == value } ?: WEIGHT_LOSS
    }
}
