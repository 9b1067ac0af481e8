/*
 * Request payload for one weight entry, with its date already formatted as text.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

data class WeightLogRequestBody(
    val relatedDate: String,
    val weight: Float,
    val isDeleted: Boolean,
    val note: String?,
    val imageId: String?
)
