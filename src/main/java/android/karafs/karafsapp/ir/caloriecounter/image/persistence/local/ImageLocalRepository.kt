/*
 * Implements the local image store on top of the Room DAO and converts rows through
 * ImageLocalMapper. Reads deliver results synchronously to the given listener and turn any
 * exception into onError. Writes catch exceptions and only log them. Writes that record an upload
 * or incoming sync data force status to SYNC, while createImage keeps whatever status the mapping
 * yields.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.util.ImageSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class ImageLocalRepository(private val imageDao: ImageDao) : IImageLocalRepository {

    /**
     * Created on first use from the application context. Only deleteAllImages uses it.
     */
    private val imagePreference by lazy { ImageSharePrefManager(AppController.mContext) }

    /**
     * Any exception from the query or the mapping is reported as onError with a fixed message, and
     * the exception detail is dropped.
     */
    override fun getImageById(listener: RequestListener<Image>, id: String) {
        try {
            val result = ImageLocalMapper.mapToDomain(imageDao.getImageById(id))
            listener.onSuccess(result)
        } catch (e: Exception) {
            listener.onError("result getImageById failed")
        }
    }

    override fun createImage(image: Image) {
        try {
            imageDao.createImage(ImageLocalMapper.mapFromDomain(image))
        } catch (e: Exception) {
            Log.e("IMAGE", e.message ?: "no related message")
        }
    }

    /**
     * Clears the table and the image preferences together. If the delete throws, the preferences
     * are left as they were.
     */
    override fun deleteAllImages() {
        try {
            imageDao.deleteAllImages()
            imagePreference.clearImagePreference()
        } catch (e: Exception) {
            Log.e("IMAGE", "error deleting all images")
        }

    }

    /**
     * Writes the whole mapped row with status SYNC, so every column is overwritten from the domain
     * image, not just the status.
     */
    override fun updateImageStatus(image: Image) {
        try {
            val imageEntity = ImageLocalMapper.mapFromDomain(image)
            imageEntity.apply {
                status = ObjectStatus.SYNC
                remoteAddress = image.remoteAddress
            }
            imageDao.updateImage(imageEntity)
        } catch (e: Exception) {
            Log.e("IMAGE", "update image failed")
        }
    }

    /**
     * Bulk form of updateImageStatus. Each row is written separately, so a failing update is
     * logged and the rest still run. An empty list writes nothing.
     */
    override fun updateImagesStatus(images: List<Image>) {
        images.asSequence()
            .map {
                val imageEntity = ImageLocalMapper.mapFromDomain(it)
                imageEntity.apply {
                    status = ObjectStatus.SYNC
                    remoteAddress = it.remoteAddress
                }
                imageEntity
            }
            .forEach {
                try {
                    imageDao.updateImage(it)
                } catch (e: Exception) {
                    Log.e("IMAGE", "update image failed")
                }
            }
    }

    /**
     * Relies on the DAO insert's REPLACE rule to add new ids or overwrite existing rows, always
     * stored as SYNC.
     */
    override fun upsertImage(image: Image) {
        try {
            val imageEntity = ImageLocalMapper.mapFromDomain(image)
            imageEntity.status = ObjectStatus.SYNC
            imageDao.createImage(imageEntity)
        } catch (e: Exception) {
            Log.e("IMAGE", "update or insert image failed")
        }
    }

    /**
     * Every matching row is mapped before the listener is called. When nothing matches, onSuccess
     * receives an empty list.
     */
    override fun getImagesByStatus(listener: RequestListener<List<Image>>, status: ObjectStatus) {
        try {
            val result = imageDao.getImagesByStatus(status).map { ImageLocalMapper.mapToDomain(it) }
            listener.onSuccess(result)
        } catch (e: Exception) {
            listener.onError("result getImageByStatus failed")
        }
    }


}
