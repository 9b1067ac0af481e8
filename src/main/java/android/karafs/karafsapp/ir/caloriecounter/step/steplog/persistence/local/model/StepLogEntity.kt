/*
 * Step log row: Int-encoded date, deletion flag, step count, and sync status defaulting to NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class StepLogEntity (
    val relatedDate: Int,
    val isDeleted: Boolean,
    val stepAmount: Int,
    var status: ObjectStatus = ObjectStatus.NEW
)
