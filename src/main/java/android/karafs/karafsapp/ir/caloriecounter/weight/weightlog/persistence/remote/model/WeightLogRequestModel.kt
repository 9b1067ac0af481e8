/*
 * Carries one weight log entry to send, with a deleted flag and optional note.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model

data class WeightLogRequestModel(
    var relatedDate: String,
    var weight: Float,
    val isDeleted:Boolean,
    var note:String?,
    var imageId: String?
)
