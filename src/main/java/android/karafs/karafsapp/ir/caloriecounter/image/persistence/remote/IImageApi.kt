/*
 * Retrofit declaration of one multipart POST to user/image that sends the image file plus
 * objectId, createdAt and isDeleted as separate named text parts.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model.ImageResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IImageApi {

    @Multipart
    @POST("user/image")
    fun uploadImage(
        @Header("Authorization") token: String?,
        @Part image: MultipartBody.Part,
        @Part("objectId") uuid: RequestBody,
        @Part("createdAt") timeStamp: RequestBody,
        @Part("isDeleted") isDeleted: RequestBody
    ): Call<ApiResponse<ImageResponseDataModel>>
}
