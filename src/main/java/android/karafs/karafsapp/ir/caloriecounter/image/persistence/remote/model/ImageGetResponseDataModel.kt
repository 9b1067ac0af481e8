/*
 * Wraps a list of image entries with an updatedAt timestamp.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model

data class ImageGetResponseDataModel(
    var updatedAt: Long,
    var images: List<ImageGetDetailResponseDataModel>
)
