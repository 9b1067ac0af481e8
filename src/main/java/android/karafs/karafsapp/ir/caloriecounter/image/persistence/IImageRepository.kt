/*
 * Declares the image persistence calls the app uses: local create, lookup by id and clear, bulk
 * storing of incoming sync data, and upload of pending images.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IImageRepository {


    fun createImage(image: Image)

    fun getImageById(listener: RequestListener<Image>, id: String)

    fun syncImageWithSyncData(list: List<Image>)

    fun clearImages()

    fun syncToServer(listener: RequestListener<Void>)
}
