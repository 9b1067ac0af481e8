/*
 * Sends one step log to the server and reports the outcome as a BaseResult. putStepLog builds a
 * request body from the step count and a string form of the date, calls IStepLogApi on the
 * dispatcher (IO by default) and lets checkStatus judge the response. Exceptions become
 * BaseResult.Error, with server details taken from HTTP error bodies when they parse.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.step.steplog.remote.model.StepLogPutRequestBody
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class StepLogRemoteRepository(
    private val iStepLogApi: IStepLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IStepLogRemoteRepository {

    /**
     * withContext runs the network call and any error-body parsing on dispatcher rather than on
     * the caller's thread.
     */
    override suspend fun putStepLog(stepLog: StepLog): BaseResult<Unit, String> = withContext(dispatcher) {
        // Every failure is turned into a BaseResult.Error
        try {
            val requestBody = StepLogPutRequestBody(
                amount = stepLog.stepAmount,
                date = DateConvertHelper.convertDateToString(stepLog.relatedDate),
            )

            checkStatus(iStepLogApi.putStepLog(requestBody), Unit)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // The host could not be resolved: a fixed message is returned with no error codes.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // Keeps the exception's own error code and API error code, and falls back to a fixed
            // message when it has none.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body stream can be consumed only once, so it is read into a string and
            // reused for both logging and parsing.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            val errorResponse = if (errorBody != null) {
                try {
                    // A body that is not valid JSON of this shape is logged and treated as absent.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // Prefers the server's error_message and error_code when present; the HTTP status code
            // is passed in every case.
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            // Any other exception ends here, returning its message or a fixed fallback.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
        }
    }
}
