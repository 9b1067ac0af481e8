/*
 * Wraps the food image-processing API so callers get BaseResult values instead of exceptions. Each
 * implemented call switches to the injected dispatcher, which defaults to IO. It then maps the
 * response payload to domain models and passes that value to checkStatus together with the raw
 * response. Failures are sorted by exception type into BaseResult.Error. The error carries a fixed
 * or server-supplied message, plus the HTTP code and API error code when known. The class holds no
 * state besides the API and the dispatcher.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.ai.remote.model.AiLogMapper
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRemoteMapper
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

class FoodAiRemoteRepository(
    private val mFoodAiApi: IFoodImageProcessingApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodAiRemoteRepository {

    /**
     * Fetches one finished analysis by id and maps each food through AiLogMapper. A missing result
     * or missing food list gives a null list rather than an empty one. For example, a response
     * holding three foods yields three RecognizedFood entries, while one without foods yields
     * null.
     */
    override suspend fun getDetectedFoodFacts(requestId: String): BaseResult<List<RecognizedFood>?, String> {
        return withContext(dispatcher) {
            try {
                val remoteRespond = mFoodAiApi.getFinishedImageAnalysisRequestByID(requestId)
                val result = remoteRespond.result?.foods?.map { with(AiLogMapper) { it.mapToDomain() } }
                remoteRespond.checkStatus(result)
            } catch (e: UnknownHostException) {
                // Name-resolution failures get a fixed no-connection message with no HTTP or API
                // code.
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // This project exception already carries both the HTTP-level code and the API
                // error code, so they are copied across unchanged.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // An OkHttp error body can be consumed only once, so it is read into a string here
                // and reused for both logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // A body that is not valid JSON for NewApiResponse is logged and treated as
                // absent. For example, a 502 with an HTML page ends as the fallback message, code
                // 502 and a null errorCode.
                val errorResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                } else null

                BaseResult.Error(
                    message = errorResponse?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = errorResponse?.error_code
                )
            } catch (e: Exception) {
                // Catches everything the earlier branches miss, including failures in mapping or
                // checkStatus. It must stay last because catch blocks are tried in order.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }


    /**
     * Always returns an error; this repository does not upload images.
     */
    override suspend fun processUserImage(foodImage: FoodImage): BaseResult<String, String> {
        return BaseResult.Error("Not supported: use FoodImageProcessingRemoteRepository.uploadFoodImage")
    }

    override suspend fun checkAiImageStatus(): BaseResult<AiImageProcessingInfo, String> {
        TODO("Not yet implemented")
    }

    /**
     * Wraps the sentence in a FoodAiRequestBody and maps the whole result with FoodAiRemoteMapper
     * before checkStatus sees it. The catch branches behave exactly as in getDetectedFoodFacts.
     */
    override suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String> {
        return withContext(dispatcher) {
            try {
                val request = FoodAiRequestBody(text = userSentence)
                val remoteRespond = mFoodAiApi.requestSentenceProcess(request)
                remoteRespond.checkStatus(FoodAiRemoteMapper.mapToDomain(remoteRespond.result))
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error(message = "عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                val errorResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                } else null

                BaseResult.Error(
                    message = errorResponse?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = errorResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(message = e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}
