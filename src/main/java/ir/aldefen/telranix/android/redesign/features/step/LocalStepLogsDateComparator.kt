/*
 * Orders items by the relatedDate of StepLog, earliest first. Items that are not StepLog instances
 * fail the cast with ClassCastException.
 */
package ir.aldefen.telranix.android.redesign.features.step

import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class LocalStepLogsDateComparator<T>: Comparator<T> {
    override fun compare(o: T, o1: T): Int = compareValues((o as StepLog).relatedDate, (o1 as StepLog).relatedDate)
}
