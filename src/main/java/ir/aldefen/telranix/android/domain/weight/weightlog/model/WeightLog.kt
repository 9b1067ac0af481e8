/*
 * Holds one weight entry; relatedDate and weightAmount can change after construction, while the
 * other fields cannot.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.model

import java.util.Date

data class WeightLog(
    var relatedDate: Date,
    val isDeleted: Boolean,
    var weightAmount: Float,
    val weightNote: String?,
    val imageId: String?,
)
