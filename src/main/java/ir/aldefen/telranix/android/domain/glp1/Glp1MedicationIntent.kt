package ir.aldefen.telranix.android.domain.glp1

/**
 * Where a user's medication-use intent stands right now.
 */
enum class Glp1MedicationIntent {
  CURRENTLY_USING,
  PLANNING_TO_START,
  NOT_USING;

  /**
   * Matching is exact and case-sensitive, so null or unrecognised input yields null.
   */
  companion object {
    /** Returns the intent whose name equals [value], or null if none matches. */
    fun fromApi(value: String?): Glp1MedicationIntent? = values().firstOrNull { it.name == value }
  }
}
