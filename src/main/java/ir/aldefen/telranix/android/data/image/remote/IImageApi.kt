/*
 * Retrofit declaration of the multipart image upload, sending the file plus objectId, createdAt
 * and isDeleted as text parts and returning the server's wrapped response.
 */
package ir.aldefen.telranix.android.data.image.remote

import ir.aldefen.telranix.android.data.image.remote.model.ImageResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IImageApi {

    /**
     * The file part has no name here because a MultipartBody.Part carries its own form name.
     */
    @Multipart
    @POST("user/image")
    suspend fun uploadImage(
        @Part image: MultipartBody.Part,
        @Part(value = "objectId") objectId: RequestBody,
        @Part(value = "createdAt") createdAt: RequestBody,
        @Part(value = "isDeleted") isDeleted: RequestBody,
    ): NewApiResponse<ImageResponseModel?>

}
