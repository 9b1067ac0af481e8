/*
 * Contract for sending one image to the server and reporting the outcome through the given
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IImageRemoteRepository {
    fun postImage(listener: RequestListener<Image>, image: Image)
}
