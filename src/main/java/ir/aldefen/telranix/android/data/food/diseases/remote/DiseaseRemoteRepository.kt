/*
 * Fetches diseases through DiseaseApi on the given dispatcher, IO by default, and maps the payload
 * to domain models. It then passes the response and the mapped list to checkStatus, whose result
 * is returned. Each failure becomes a BaseResult.Error instead of being thrown. No network access,
 * CoroutineRetrofitException, HTTP errors and any other exception each get their own branch.
 */
package ir.aldefen.telranix.android.data.food.diseases.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.diseases.remote.model.DiseaseRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

class DiseaseRemoteRepository(
    private val diseaseApi: DiseaseApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    IDiseasesRemoteRepository {
    override suspend fun getDiseases(): BaseResult<List<DiseaseDomain>, String> = withContext(dispatcher) {
        try {
            val response = diseaseApi.getDiseases()
               // Mapping happens before checkStatus sees the response, so a null result gives an
               // empty list rather than failing here.
               var mapList = DiseaseRemoteMapper.mapToDomainList(response.result)
            val diseases  =
                checkStatus(response, mapList)
            diseases
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        } catch (e: CoroutineRetrofitException) {
           BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
        } catch (e: HttpException) {
            e.printStackTrace()
            val errorCode = e.code()
            // The error body is read once and kept, because the same text is needed for both the
            // log and the JSON parse.
            val errorBody = e.response()?.errorBody()?.string()

            Log.e("GeneralApi", "safeApiCall HttpException $errorCode, body=$errorBody")

            val remoteError = errorBody?.let {
                // A body that is not valid NewApiResponse JSON leaves remoteError null, so the
                // generic fallback message and no API code are used.
                try { Gson().fromJson(it, NewApiResponse::class.java) } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }

            val errorMsg = remoteError?.error_message ?: "خطای اتصال به سرور"
            val apiErrorCode = remoteError?.error_code
            BaseResult.Error(errorMsg, errorCode, apiErrorCode)
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "خطای اتصال به سرور")
        }
    }


}
