/*
 * Declares the suspend operations of the local image store: insert, lookup by id or status, and
 * status updates for one image or a batch.
 */
package ir.aldefen.telranix.android.data.image.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.image.model.Image

interface IImageLocalRepository {

    suspend fun createImage(image: Image)

    suspend fun getImageById(id: String):Image?

    suspend fun getImagesByStatus(status: ObjectStatus):List<Image>?

    suspend fun updateImageStatus(image: Image)

    suspend fun updateImagesStatus(images: List<Image>)

}
