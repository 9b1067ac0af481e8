/*
 * Uploads one domain water log to the server and turns every outcome into a BaseResult. The work
 * runs on the injected dispatcher, which is IO by default. The log is reshaped into a request body
 * with a string date and sent through IWaterLogApi. Each kind of exception then maps to an Error
 * carrying whatever message and codes it can supply.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.water.waterlog.remote.model.WaterLogPutRequestBody
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class WaterLogRemoteRepository(
    private val iWaterLogApi: IWaterLogApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :IWaterLogRemoteRepository {
    override suspend fun putWaterLog(waterLog: WaterLog): BaseResult<Unit, String> {
        // The try expression is the value of withContext, so every catch branch must itself yield
        // a BaseResult.
        return withContext(dispatcher){
            return@withContext try {
                val body = WaterLogPutRequestBody(
                    date = DateConvertHelper.convertDateToString(waterLog.relatedDate),
                    amount = waterLog.waterAmount
                )
                // checkStatus builds the result from the wrapped response and is given Unit as the
                // success value.
                iWaterLogApi.putWaterLog(body).checkStatus(Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // A failed host lookup is treated as no network and yields a fixed message with no
                // codes.
                BaseResult.Error(
                    message = "عدم دسترسی به اینترنت"
                )
            } catch (e: CoroutineRetrofitException) {
                // This clause comes before the HttpException and Exception clauses, so its HTTP
                // and API error codes pass through unchanged.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // errorBody() can be null, and string() consumes the body, so it is read once here
                // and reused for both logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The server may describe the failure in an API response shaped error body
                val errorResponse = if (errorBody != null) {
                    try {
                        // If the body is malformed, parsing throws, and the catch returns null so
                        // the fallback message and a null API code are used.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // For example, a 500 response whose body has error_message "x" and error_code 7
                // gives Error("x", 500, 7).
                BaseResult.Error(
                    errorResponse?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // Any other failure falls back to its own message, or to the fixed server-error
                // text when it has none.
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور"
                )
            }
        }
    }


}
