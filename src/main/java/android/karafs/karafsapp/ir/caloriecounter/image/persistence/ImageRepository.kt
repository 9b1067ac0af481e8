/*
 * Sends most image operations straight to a local store, and uploads locally new images to a
 * remote service. Uploading reads the images with status NEW and posts each one. Each image that
 * posts successfully is marked as synced locally. The caller gets success once every post has
 * answered, whether that post succeeded or failed.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.IImageLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.ImageRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

class ImageRepository(
    private val mImageLocalRepository: IImageLocalRepository,
    private val mImageRemoteRepository: ImageRemoteRepository
) : IImageRepository {
    override fun clearImages() {
        mImageLocalRepository.deleteAllImages()
    }

    override fun syncToServer(listener: RequestListener<Void>) {
        mImageLocalRepository.getImagesByStatus(
            object : RequestListener<List<Image>> {
                override fun onSuccess(imageList: List<Image>?) {
                    if (imageList != null) {
                        if (imageList.isNotEmpty()) {
                            // Counts the posts still waiting for an answer. The answer that brings
                            // it to zero completes the sync: with three images, the third answer
                            // to arrive, success or error, calls listener.onSuccess.
                            val remaining = AtomicInteger(imageList.size)
                            for (image in imageList) {
                                mImageRemoteRepository.postImage(object : RequestListener<Image> {
                                    override fun onError(message: String?) {
                                        Log.i("IMAGE", message ?: "no message")
                                        // A failed post is only logged, and the caller still gets
                                        // onSuccess. The image keeps status NEW, so a later sync
                                        // picks it up again.
                                        if (remaining.decrementAndGet() == 0) listener.onSuccess(null)
                                    }

                                    override fun onSuccess(response: Image?) {
                                        // Marks this image SYNC in the local store so the next
                                        // sync skips it. The response body is not used.
                                        mImageLocalRepository.updateImageStatus(image)
                                        if (remaining.decrementAndGet() == 0) listener.onSuccess(null)
                                    }
                                }, image)
                            }
                        } else {
                            // Nothing is pending, so the caller is told of success at once, just
                            // as with a null list.
                            Log.i("IMAGE", " imageUrl list is null")
                            listener.onSuccess(null)
                        }
                    } else {
                        listener.onSuccess(null)
                    }
                }

                // Only a failure to read the pending images reaches the caller as an error.
                override fun onError(message: String?) {
                    listener.onError(message)
                }
            }, ObjectStatus.NEW
        )
    }

    override fun createImage(image: Image) {
        mImageLocalRepository.createImage(image)
    }

    override fun getImageById(listener: RequestListener<Image>, id: String) {
        mImageLocalRepository.getImageById(listener, id)
    }

    /**
     * The local upsert stores each incoming image with status SYNC and replaces any row that has
     * the same id. An empty list does nothing.
     */
    override fun syncImageWithSyncData(list: List<Image>) {
        for (image in list) {
            mImageLocalRepository.upsertImage(image)
        }
    }

}
