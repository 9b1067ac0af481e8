/*
 * Holds a single nullable image URL and no other response fields.
 */
package ir.aldefen.telranix.android.data.image.remote.model

data class ImageResponseModel(
    val imageUrl: String?
)
