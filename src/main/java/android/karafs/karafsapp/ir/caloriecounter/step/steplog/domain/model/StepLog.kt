/*
 * Step total for a date, with a deleted flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model

import java.util.Date

data class StepLog(
    val relatedDate: Date,
    val isDeleted: Boolean,
    val stepAmount: Int
)
