/*
 * Holds one weight entry: its date, deletion flag, amount, optional note and image id.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model

import java.util.Date

data class WeightLog(
    var relatedDate: Date,
    var isDeleted: Boolean,
    var weightAmount: Float,
    var weightNote: String?,
    var imageId: String?
)
