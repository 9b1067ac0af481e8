package ir.aldefen.telranix.android.domain.diet.model

enum class DietDifficulty(val value: String) {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard");

    companion object {
        fun getByValue(value: String?): DietDifficulty {
            // Matching is exact and case-sensitive; a missing or unknown value falls back to EASY instead
            // of throwing.
            return entries.firstOrNull { it.value == value } ?: EASY
        }
    }
}
