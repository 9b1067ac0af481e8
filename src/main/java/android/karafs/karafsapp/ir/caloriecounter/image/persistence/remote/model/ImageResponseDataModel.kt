/*
 * Carries a single, possibly null, image URL from a remote response.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model

data class ImageResponseDataModel(
    var imageUrl: String?
)
