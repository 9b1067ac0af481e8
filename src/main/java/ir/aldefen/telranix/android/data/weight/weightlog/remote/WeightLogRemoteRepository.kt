/*
 * Sends one weight log to the server on the injected dispatcher, which is IO by default, and turns
 * thrown exceptions into BaseResult.Error instead of letting them escape. The domain WeightLog is
 * flattened into a WeightLogRequestBody, with its date converted to a string, and the API response
 * is passed through checkStatus. Each failure type maps to an Error carrying whatever codes it
 * has.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRequestBody
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class WeightLogRemoteRepository(private val iWeightLogApi: IWeightLogApi,
                                private val dispatcher: CoroutineDispatcher = Dispatchers.IO): IWeightLogRemoteRepository {


    /**
     * withContext moves the network call off the caller's thread. The try/catch is the block's
     * last expression, so whichever branch runs supplies the returned BaseResult.
     */
    override suspend fun putWeightLog(weightLog: WeightLog):BaseResult<Unit, String> = withContext(dispatcher){
        try {
            val weightLogRequestData = WeightLogRequestBody(
                DateConvertHelper.convertDateToString(weightLog.relatedDate),
                weightLog.weightAmount,
                weightLog.isDeleted,
                weightLog.weightNote,
                weightLog.imageId
            )
            // Whatever checkStatus(Unit) returns becomes the method's result when nothing is
            // thrown.
            iWeightLogApi.putWeightLog(weightLogRequestData).checkStatus(Unit)
        } catch (e: UnknownHostException) {
            // A failed host lookup is caught before the general Exception branch, which would
            // otherwise swallow it, and maps to a fixed message with no codes.
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // Codes already on the exception pass straight through, and the fixed text is used
            // only when its message is null.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body is read into a string once. It is null when there is no response or
            // no body, and in that case parsing is skipped.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            // The server may describe the failure in the error body
            val errorResponse = if (errorBody != null) {
                try {
                    // A body that is not valid JSON for NewApiResponse throws here and falls back
                    // to null rather than failing the whole call.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // The HTTP status is kept even when parsing fails, so a 500 with an unparsable body
            // gives Error(fixed text, 500, null).
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            // Any other exception is logged and reported with a message only, and no codes are
            // passed.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            )
        }
    }
}
