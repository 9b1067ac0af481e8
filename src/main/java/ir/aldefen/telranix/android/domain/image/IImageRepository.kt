/*
 * Suspend contract for creating, reading, updating and syncing Image records; every use case in
 * this package forwards to exactly one of its methods.
 */
package ir.aldefen.telranix.android.domain.image

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.image.model.Image

interface IImageRepository {
    suspend fun syncToServer(image: Image): BaseResult<Unit, String>

    /**
     * The result is nullable, so callers must handle null separately from an empty list.
     */
    suspend fun getImagesByStatus(status: ObjectStatus): List<Image>?
    suspend fun updateImage(image: Image)

    suspend fun syncImageWithSyncData(imageSync: List<Image>)

    suspend fun createImage(image: Image)

    suspend fun getImageById(localReportId: String): Image?
}
