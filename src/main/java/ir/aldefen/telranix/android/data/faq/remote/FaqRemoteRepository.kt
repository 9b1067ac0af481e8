/*
 * Wraps four FAQ network calls (reacting to a question, reacting to a user answer, marking an
 * answer as seen, sending feedback) so that each returns a BaseResult, catching exceptions thrown
 * along the way. Each method switches to the injected dispatcher, builds a request body where
 * needed, calls FaqApi and passes the response to checkStatus. All four share one catch ladder
 * that turns a failed host lookup, CoroutineRetrofitException, HTTP errors with an optional JSON
 * error body, and any other exception into BaseResult.Error. The only state is the two constructor
 * values, so the methods can be called in any order.
 */
package ir.aldefen.telranix.android.data.faq.remote

import android.util.Log
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import ir.aldefen.telranix.android.data.faq.remote.model.FaqFeedbackRequestBody
import ir.aldefen.telranix.android.data.faq.remote.model.FaqFeedbackResponseModel
import ir.aldefen.telranix.android.data.faq.remote.model.FaqQuestionRequestBody
import ir.aldefen.telranix.android.data.faq.remote.model.FaqRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import java.net.UnknownHostException
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no state beyond its constructor values; the default Dispatchers.IO keeps the network call
 * and the error-body read off the caller's thread.
 */
class FaqRemoteRepository(private val faqApi: FaqApi , private val dispatcher: CoroutineDispatcher = Dispatchers.IO): IFaqRemoteRepository {

    override suspend fun reactToFaqQuestion(
        likeStatus: String,
        questionId: String
    ): BaseResult<Unit, String> = withContext(dispatcher) {
        // The try is the last expression of the withContext block, so whichever branch finishes
        // becomes the returned BaseResult; the catches run from specific to general, because a
        // leading catch of Exception would take every case below it.
        try {
            // likeStatus is put in the body as given, while questionId goes to the API as a
            // separate first argument.
            val body: FaqQuestionRequestBody = FaqQuestionRequestBody(likeStatus)
            val faqResponse = faqApi.reactToFaqQuestion(questionId, body)
            // Unit is the success payload, so a successful reaction carries no data.
            checkStatus(faqResponse,Unit)
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            // A failed host lookup yields an Error with only a fixed message and no HTTP or API
            // code.
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            // Keeps both codes carried by the exception; the fixed text is used only when the
            // exception's message is null.
            BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body can be read only once, so it is kept here for both the log call and
            // the parse below; it is null when there is no response or no body.
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            val apiError = errorBody?.let {
                try {
                    // Parsed only to pull out error_message and error_code; a body that is not
                    // valid JSON for this shape throws, and the catch below turns that into null.
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            // The HTTP status always goes through, while the message and API code come from the
            // parsed body when it exists; for example, a 500 with an unparseable body gives
            // Error(default text, 500, null).
            BaseResult.Error(
                apiError?.error_message ?: "خطای اتصال به سرور",
                e.code(),
                apiError?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            // Last resort for any other exception from the steps above; only its message is kept.
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }

    /**
     * Same flow as reactToFaqQuestion, but the id is the first parameter here and is passed to the
     * user-answer endpoint.
     */
    override suspend fun reactToFaqUserAnswer(id: String, likeStatus: String): BaseResult<Unit, String> = withContext(dispatcher)  {
        try {
            val body: FaqQuestionRequestBody = FaqQuestionRequestBody(likeStatus)
            val faqResponse = faqApi.reactToFaqUserAnswer(id, body)
            checkStatus(faqResponse,Unit)
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            val apiError = errorBody?.let {
                try {
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            BaseResult.Error(
                apiError?.error_message ?: "خطای اتصال به سرور",
                e.code(),
                apiError?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }

    /**
     * The map is passed to the API unchanged, with no request body class built around it.
     */
    override suspend fun sendSeenFaqUserAnswer(data: HashMap<String, String>): BaseResult<Unit, String> = withContext(dispatcher) {
        try {
            val faqApiResponse = faqApi.seenFaqUserAnswer(data)
            checkStatus(faqApiResponse,Unit)
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            val apiError = errorBody?.let {
                try {
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            BaseResult.Error(
                apiError?.error_message ?: "خطای اتصال به سرور",
                e.code(),
                apiError?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }

    /**
     * Unlike the other three methods, a success here carries data: the server's result mapped to a
     * FaqFeedbackModel, or null when no result came back.
     */
    override suspend fun sendUserFaqFeedback(text: String, questionId: String): BaseResult<FaqFeedbackModel?, String> = withContext(dispatcher)  {
        try {
            // The constructor takes questionId before text, the reverse of this method's parameter
            // order.
            val body: FaqFeedbackRequestBody = FaqFeedbackRequestBody(questionId, text)
            val faqResponse = faqApi.sendUserFaqFeedback(body)
            // A null result stays null; a result of another type throws ClassCastException, which
            // the final catch turns into an Error.
            val result: FaqFeedbackResponseModel? = faqResponse.result as FaqFeedbackResponseModel?
            checkStatus<FaqFeedbackResponseModel, FaqFeedbackModel?>(
                faqResponse,
                result?.let { FaqRemoteMapper.faqFeedbackResponseToFaqFeedback(it) })
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
            BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Same HTTP error handling as the other three methods: one read of the body, logged,
            // then parsed.
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            val apiError = errorBody?.let {
                try {
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            BaseResult.Error(
                apiError?.error_message ?: "خطای اتصال به سرور",
                e.code(),
                apiError?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            // Carries neither an HTTP code nor an API code, only the exception's message or the
            // fixed fallback text.
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }
}
