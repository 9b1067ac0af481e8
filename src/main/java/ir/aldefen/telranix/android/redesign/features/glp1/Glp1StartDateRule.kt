package ir.aldefen.telranix.android.redesign.features.glp1

internal object Glp1StartDateRule {
    /** Picks the first-dose day from the non-null, non-blank entries. */
    fun firstDoseDay(days: List<String?>): String? {
        // Uses lexical order, so this is the earliest day only if all entries share one
        // fixed-width sortable format. Empty input gives null.
        return days.filterNotNull().filter(String::isNotBlank).minOrNull()
    }

    /** Whether the start date sorts after the first-dose day; false if either is missing. */
    fun startsAfterFirstDose(start: String?, firstDose: String?): Boolean {
        // Also lexical; equal strings give false.
        return start != null && firstDose != null && start > firstDose
    }
}
