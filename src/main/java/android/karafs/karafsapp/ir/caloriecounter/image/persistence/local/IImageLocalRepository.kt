/*
 * Local image store contract: single and bulk writes, deletion of everything, and reads by id or
 * by ObjectStatus. The reads answer through a RequestListener instead of returning a value.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IImageLocalRepository {
    fun createImage(image: Image)

    fun deleteAllImages()

    fun getImageById(listener: RequestListener<Image>, id: String)

    fun getImagesByStatus(listener: RequestListener<List<Image>>, status: ObjectStatus)

    fun updateImageStatus(image: Image)

    fun updateImagesStatus(images: List<Image>)

    fun upsertImage(image: Image)
}
