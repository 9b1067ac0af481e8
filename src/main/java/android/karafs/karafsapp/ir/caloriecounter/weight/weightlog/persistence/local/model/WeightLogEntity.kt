/*
 * Holds one locally stored weight log: an Int date, weight, optional note and image id, plus an
 * ObjectStatus starting as NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

data class WeightLogEntity(
        var relatedDate: Int = 0,
        val isDeleted: Boolean = false,
        val weightAmount: Float = 0.0f,
        val weightNote: String?,
        val imageId: String?,
        var status: ObjectStatus = ObjectStatus.NEW
)
