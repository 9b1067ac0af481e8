/*
 * Every public method wraps its request in call, which runs it on the dispatcher and turns any
 * thrown exception into BaseResult.Error. Inside, the response's result is mapped to a domain
 * value and passed with the response to checkStatus, whose BaseResult is returned. Only
 * uploadFoodImage reads local data before its request.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.ai.remote.model.AiLogMapper.mapToDomain
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRemoteMapper
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageCheckStatus
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.net.UnknownHostException

/**
 * Remote data source of the AI image logging: uploads a meal photo, follows the analysis and reads
 * its recognized foods, on the endpoints of [IFoodImageProcessingApi]. A file path is read in
 * place; any other URI is read through the context's ContentResolver. Failures come back as
 * BaseResult.Error, as in the other remote repositories.
 */
class FoodImageProcessingRemoteRepository(
    private val api: IFoodImageProcessingApi,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IFoodImageProcessingRepository {

    /** Success carries the id of the new analysis request. */
    override suspend fun uploadFoodImage(imagePath: String): BaseResult<String, String> = call {
        val uri = Uri.parse(imagePath)
        // A plain path such as /sdcard/a.jpg parses with no scheme and, like a file URI, is read
        // straight from disk. Other schemes go through the ContentResolver, and a null stream
        // throws, which call returns as an Error with that message.
        val bytes = if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: imagePath).readBytes()
        else context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalArgumentException("Cannot open input stream for URI: $uri")
        val part = MultipartBody.Part.createFormData(
            "image", File(uri.path ?: imagePath).name, bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
        val response = api.analyzeFoodImage(part)
        // A null result is passed on as an empty string rather than null.
        response.checkStatus(response.result.orEmpty())
    }

    override suspend fun checkImageStatus(): BaseResult<AiImageCheckStatus, String> = call {
        val response = api.checkImageAnalysisRequestStatus()
        val status = response.result
        // Missing fields become empty strings and a percent of 0, so even a null result gives a
        // status object.
        response.checkStatus(
            AiImageCheckStatus(
                status?.stage.orEmpty(), status?.status.orEmpty(), status?.percent ?: 0, status?.errorMessage.orEmpty()
            )
        )
    }

    /** A request's title (home's tile) names its foods, joined as the meal row joins one photo's foods. */
    override suspend fun getFinishedByUser(): BaseResult<List<AiImageProcessingInfo>, String> = call {
        val response = api.getCompletedImageAnalysisRequests()
        response.checkStatus(response.result.orEmpty().map {
            // Null foods give a null title, not an empty one.
            AiImageProcessingInfo(it.id, it.imageUri, it.status, it.stage, it.foods?.joinToString("، ") { food -> food.name })
        })
    }

    /** A finished request without foods gives an empty list. */
    override suspend fun getFinishedResult(requestId: String): BaseResult<List<RecognizedFood>, String> = call {
        val response = api.getFinishedImageAnalysisRequestByID(requestId)
        // A null result also gives an empty list, not only a null food list.
        response.checkStatus(response.result?.foods.orEmpty().map { it.mapToDomain() })
    }

    override suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String> = call {
        val response = api.requestSentenceProcess(FoodAiRequestBody(text = userSentence))
        // The mapper also receives a null result, so a success may carry null.
        response.checkStatus(FoodAiRemoteMapper.mapToDomain(response.result))
    }

    /**
     * withContext moves the file reading and the network call off the caller's thread, onto
     * Dispatchers.IO unless another dispatcher was injected.
     */
    private suspend fun <T> call(block: suspend () -> BaseResult<T, String>): BaseResult<T, String> =
        withContext(dispatcher) {
            try {
                block()
            } catch (e: UnknownHostException) {
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                // The error body can be read only once, so it is kept in a variable, logged, then
                // parsed as NewApiResponse for the server's message and code.
                val body = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$body")
                val apiError = try {
                    body?.let { Gson().fromJson(it, NewApiResponse::class.java) }
                } catch (ex: Exception) {
                    // A body that is not JSON of that shape leaves the fixed message and only the
                    // HTTP status code.
                    null
                }
                BaseResult.Error(apiError?.error_message ?: "خطای اتصال به سرور", e.code(), apiError?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
}
