/*
 * Holds one image entry from a remote response, with nullable id and url.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model

data class ImageGetDetailResponseDataModel(
    var objectId: String?,
    var url: String?,
    val createdAt: Long,
    val type: String,
    val isDeleted: Boolean,
)
