/*
 * Implements the local image store on top of ImageDao, and ImageLocalMapper converts between Image
 * and ImageEntity in both directions. Each call switches to the injected dispatcher, which
 * defaults to Dispatchers.IO, so the non-suspending DAO methods run there. Exceptions are caught
 * and logged instead of rethrown: reads return null, and writes just stop. Both update paths set
 * status to SYNC and copy remoteAddress from the domain object before writing.
 */
package ir.aldefen.telranix.android.data.image.local

import android.util.Log

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.image.local.model.ImageLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.image.model.Image

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLocalRepository(
    val imageDao:ImageDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IImageLocalRepository {

    override suspend fun createImage(image: Image) {
        return withContext(dispatcher) {
            try {
                imageDao.insert(ImageLocalMapper.mapFromDomain(image))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("IMAGE", e.message?:"no related message")
            }
        }
    }

    override suspend fun getImageById(id: String): Image? {
        return withContext(dispatcher) {
            try {
                // Any exception from the query or the mapping is logged and turned into null.
                ImageLocalMapper.mapToDomain(imageDao.getImageById(id))
            }catch (e:Exception){
                ExceptionLogger.logError(e,"IMAGE", "result getImageById failed")
                null
            }
        }
    }

    override suspend fun getImagesByStatus(status: ObjectStatus): List<Image>? {

        return withContext(dispatcher) {
            try {

                // An empty result maps to an empty list, so null here only means a caught
                // exception.
                imageDao.getImagesByStatus(status).map {
                    ImageLocalMapper.mapToDomain(it)
                }
            }catch (e:Exception){
                ExceptionLogger.logError(e,"IMAGE", "result getImageByStatus failed")
                null
            }
        }
    }

    override suspend fun updateImageStatus(image: Image) {
        return withContext(dispatcher) {

            try {
                // Status becomes SYNC whatever the incoming image holds, and remoteAddress is
                // copied again from the domain object after mapping.
                ImageLocalMapper.mapFromDomain(image).apply {
                    this.status = ObjectStatus.SYNC
                    this.remoteAddress = image.remoteAddress
                }.also {
                    imageDao.update(it)
                }
            }catch (e:Exception){

                ExceptionLogger.logError(e,"IMAGE", "update image failed")
                null
            }
        }
    }

    override suspend fun updateImagesStatus(images: List<Image>) {
        return withContext(dispatcher) {

            try {
                // Writes the batch with insert rather than update, so existing rows are handled by
                // the insert's conflict behaviour in BaseDaoCoroutines.
                imageDao.insert(images.map {
                    ImageLocalMapper.mapFromDomain(it).apply {
                        this.status = ObjectStatus.SYNC
                        this.remoteAddress = it.remoteAddress
                    }
                }.toMutableList())
            }catch (e:Exception){

                ExceptionLogger.logError(e,"IMAGE", "update image failed")
                null
            }
        }
    }

}
