/*
 * Carries one weight log entry from the server, with optional note and image.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model

data class WeightLogDetailResponseDataModel(
    var relatedDate: String,
    var weight: Float,
    var note: String?,
    val isDeleted: Boolean,
    var imageId: String?,
)
