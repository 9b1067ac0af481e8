/*
 * Bundles a list of images with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.image.model

data class ImageGetDataModel(
    val updatedAt: Long,
    val images: List<Image>
)
