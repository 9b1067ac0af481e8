/*
 * Step-log record for local storage, with the date kept as an Int and status defaulting to
 * ObjectStatus.NEW.
 */
package ir.aldefen.telranix.android.data.step.steplog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class StepLogEntity(
    val relatedDate: Int, val isDeleted: Boolean, val stepAmount: Int, var status: ObjectStatus = ObjectStatus.NEW
) {

}
