/*
 * Holds a step count, its related date and a deletion flag.
 */
package ir.aldefen.telranix.android.domain.step.steplog.model

import java.util.Date

data class StepLog(
    val relatedDate: Date,
    val isDeleted: Boolean,
    val stepAmount: Int,
)
