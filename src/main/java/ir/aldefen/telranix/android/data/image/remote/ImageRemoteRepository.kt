/*
 * Uploads an image's local file and metadata through IImageApi and maps every outcome to a
 * BaseResult. postImage builds the multipart parts from the Image on the injected dispatcher. On a
 * success status it writes the returned URL into the caller's Image, so callers read remoteAddress
 * from that object. Each exception kind becomes a BaseResult.Error with the best message
 * available.
 */
package ir.aldefen.telranix.android.data.image.remote

import android.net.Uri
import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.image.model.Image

import java.io.File
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

class ImageRemoteRepository(private val iImageApi: IImageApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : IImageRemoteRepository {

    override suspend fun postImage(image: Image): BaseResult<Unit,String> =
        withContext(dispatcher) {
            // Fallback message used when neither the exception nor the server supplies one.
            var userMessage = "خطای اتصال به سرور"
            try {
                val uri: Uri = Uri.parse(image.localAddress)
                // A Uri without a path yields an empty file path; the file is not opened here but
                // read when OkHttp writes the request body.
                val uriToFilename = uri.path ?: ""
                val file = File(uriToFilename)

                val body: RequestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                val filePart =
                    MultipartBody.Part.createFormData(
                        "image",
                        file.name,
                        body
                    )

                val rBody =
                    image.objectId.toRequestBody("text/plain".toMediaTypeOrNull())

                val rCreate =
                    image.createdAt?.time.toString().toRequestBody("text/plain".toMediaTypeOrNull())

                val rDelete =
                    image.isDeleted.toString().toRequestBody("text/plain".toMediaTypeOrNull())





                val iResponse =
                    iImageApi.uploadImage(filePart, rBody,rCreate, rDelete)
                    if (iResponse.status == "success") {
                        val imageUrl =  iResponse.result?.imageUrl
                        // The image is changed in place; the Unit result carries no URL, and a
                        // null result leaves remoteAddress null.
                        image.remoteAddress = imageUrl
                        BaseResult.Success(Unit)
                    } else {
                        // Any status other than "success" counts as failure; only the API error
                        // code is passed, with no HTTP code.
                        val toastMessage = iResponse.error_message ?: "خطا در دریافت اطلاعات"
                        val errorCode = iResponse.error_code
                        BaseResult.Error(toastMessage, errorCode = errorCode)
                    }

            }catch (e: UnknownHostException){
                e.printStackTrace()
                // A failed host lookup is reported with a fixed message and no codes.
                BaseResult.Error("عدم دسترسی به اینترنت")
            }
            catch (e: CoroutineRetrofitException) {
                return@withContext BaseResult.Error(
                    e.message ?: userMessage,
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body can be read only once, so it is kept in a local for both logging
                // and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // Malformed JSON is logged and yields null, so the message falls back to
                // userMessage instead of failing.
                val apiError = errorBody?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (parseException: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseException)
                        null
                    }
                }

                val toastMessage = apiError?.error_message ?: userMessage
                val errorCode = e.code()
                val apiErrorCode = apiError?.error_code

                BaseResult.Error(toastMessage, code = errorCode, errorCode = apiErrorCode)
            } catch (e: Exception) {
                // Catch-all after the specific handlers; it returns only a message, with no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                val message = e.message ?: userMessage
                BaseResult.Error(message = message)
            }
        }
}
