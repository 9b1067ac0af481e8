/*
 * Carries weight-log fields with the date held as a String rather than a Date.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.model

data class WeightLogParamsModel(
    val relatedDate: String,
    val weight: Float,
    val note: String?,
    val isDeleted: Boolean,
    val imageId: String?
)
