/*
 * Pairs a list of image entries with a single updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.image.remote.model

data class ImageGetResponseModel(
    val updatedAt: Long,
    val images: List<ImageGetDetailResponseModel>,
)
