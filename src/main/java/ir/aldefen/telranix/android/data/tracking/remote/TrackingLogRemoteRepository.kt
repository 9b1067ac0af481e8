/*
 * Uploads tracking logs and turns every outcome into a BaseResult instead of throwing. Domain logs
 * are mapped to remote models, wrapped with the market in one request body and posted through
 * ITrackingApi on the injected dispatcher. Each failure kind becomes BaseResult.Error with a
 * message and, where known, HTTP and API error codes.
 */
package ir.aldefen.telranix.android.data.tracking.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.tracking.remote.model.TrackingLogRequestBody
import ir.aldefen.telranix.android.data.tracking.remote.model.TrackingRemoteMapper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class TrackingLogRemoteRepository( private val trackingApi: ITrackingApi,
                                   private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ITrackingLogRemoteRepository {
    override suspend fun syncTrackingLogs(
        market:String,
        trackingList: List<TrackingLog>
    ): BaseResult<Unit, String>  = withContext(dispatcher) {
        try {
            // Mapping runs inside the try, so a log whose data is not a JSON object of strings
            // ends in the generic Exception branch.
            val requestBody= TrackingLogRequestBody(market, trackingList.map { TrackingRemoteMapper.mapFromDomain(it) })
            trackingApi.postTrackingEvent(requestBody).checkStatus(Unit)
        } catch (nae: UnknownHostException) {
            nae.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (cae: CoroutineRetrofitException) {
            BaseResult.Error(cae.message ?: "خطای اتصال به سرور", cae.errorCode,cae.apiErrorCode)
        } catch (he: HttpException) {
            he.printStackTrace()
            // The error body is read once into a string, which is reused for both logging and
            // parsing.
            val errorBodyJson = he.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${he.code()}, body=$errorBodyJson")
            val errorBody = errorBodyJson?.let { body ->
                try {
                    Gson().fromJson(body, NewApiResponse::class.java)
                } catch (e: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                    null
                }
            }
            // If the body is missing or unparseable, the fixed fallback message is used and only
            // the HTTP code is kept.
            BaseResult.Error(errorBody?.error_message?: "خطای اتصال به سرور",he.code(), errorBody?.error_code)
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }

}
