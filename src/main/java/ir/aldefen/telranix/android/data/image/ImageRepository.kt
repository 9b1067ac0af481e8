/*
 * Routes image operations for the domain layer. Every read and write goes to the local store, and
 * only syncToServer reaches the remote repository, whose result it returns unchanged. The class
 * keeps no state of its own. Both update paths end in local methods that set the stored status to
 * SYNC.
 */
package ir.aldefen.telranix.android.data.image

import ir.aldefen.telranix.android.data.image.local.IImageLocalRepository
import ir.aldefen.telranix.android.data.image.remote.IImageRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class ImageRepository(
    private val mImageLocalRepository: IImageLocalRepository,
    private val mImageRemoteRepository: IImageRemoteRepository
) : IImageRepository {

    override suspend fun createImage(image: Image) {
        mImageLocalRepository.createImage(image)
    }

    override suspend fun getImageById(id: String): Image? =
        mImageLocalRepository.getImageById(id)


    override suspend fun getImagesByStatus(status: ObjectStatus): List<Image>? =
        mImageLocalRepository.getImagesByStatus(status)


    /**
     * This writes the whole list back through updateImagesStatus, which marks every entry SYNC and
     * copies its remoteAddress.
     */
    override suspend fun syncImageWithSyncData(list: List<Image>) =
        mImageLocalRepository.updateImagesStatus(list)


    override suspend fun syncToServer(image: Image): BaseResult<Unit, String> =
        mImageRemoteRepository.postImage(image = image)

    /**
     * Delegates to updateImageStatus, so the stored row is forced to SYNC rather than saved
     * exactly as given.
     */
    override suspend fun updateImage(image: Image) {
        mImageLocalRepository.updateImageStatus(image)
    }

}
