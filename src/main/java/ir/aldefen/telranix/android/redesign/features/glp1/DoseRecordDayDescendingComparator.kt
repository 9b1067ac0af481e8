/*
 * Sorts dose records by their day text in descending string order, so a missing day becomes empty
 * and sorts last.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord

class DoseRecordDayDescendingComparator : Comparator<Glp1DoseRecord> {
    override fun compare(a: Glp1DoseRecord, b: Glp1DoseRecord): Int =
        compareValues(b.day.orEmpty(), a.day.orEmpty())
}
