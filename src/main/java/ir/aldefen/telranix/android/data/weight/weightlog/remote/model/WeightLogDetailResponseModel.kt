/*
 * Weight log detail that holds its date as a string. Its note and imageId may be null.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

data class WeightLogDetailResponseModel(
    val relatedDate: String,
    val weight: Float,
    val note: String?,
    val isDeleted: Boolean,
    val imageId: String?
)
