/*
 * Uploads an image in two chained steps: it first fetches the current auth token, then posts the
 * image's local file with its id, creation time and deletion flag as one multipart request. The
 * upload starts only inside the token callback, and an error from either step goes straight to the
 * caller's listener. On success the server's image URL is written into the given Image, which is
 * then handed back.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model.ImageResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageRemoteRepository : BaseRepository(), IImageRemoteRepository {

    private var iImageApi: IImageApi =
        ApiClient.getRetrofitInstance().create(IImageApi::class.java)

    override fun postImage(listener: RequestListener<Image>, image: Image) {

        //fetch the current token first
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {

                // Only the path part of the localAddress URI is used to find the file; a URI with
                // no path falls back to an empty file name.
                val uri = Uri.parse(image.localAddress)
                val file = File(uri.path ?: "")

                //wrap the local image file as the request body
                val requestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull())

                val filePart = MultipartBody.Part.createFormData(
                    "image", file.name, requestBody
                )

                val objectId = image.objectId.toRequestBody("text/plain".toMediaTypeOrNull())
                // A null createdAt is sent as the text "null", since toString on a null Long?
                // gives that string; otherwise the value is milliseconds since the epoch.
                val createdAt = image.createdAt?.time.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                val isDeleted = image.isDeleted.toString().toRequestBody("text/plain".toMediaTypeOrNull())

                val call = iImageApi.uploadImage(response?.auth,filePart, objectId, createdAt, isDeleted )
                executeCall(call, object : RequestListener<ImageResponseDataModel> {
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: ImageResponseDataModel?) {
                        // The caller's Image object is changed in place, so any reference to it
                        // sees the new remoteAddress; a null response sets it to null.
                        image.remoteAddress = response?.imageUrl
                        listener.onSuccess(image)
                    }
                })

            }

            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }


}
