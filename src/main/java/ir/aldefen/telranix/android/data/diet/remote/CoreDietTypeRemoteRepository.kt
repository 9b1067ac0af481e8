/*
 * Fetches the diet-type list from the remote API on a background dispatcher and turns every
 * outcome into a BaseResult. The fields of DifficultyParams become the query arguments of
 * ICoreDietTypeApi. DietTypesRemoteMapper maps the payload to domain models, and checkStatus on
 * the response produces the returned value. Each caught failure becomes BaseResult.Error with a
 * message and, where known, the HTTP and API error codes.
 */
package ir.aldefen.telranix.android.data.diet.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.diet.remote.model.mapper.DietTypesRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.diet.ICoreDietTypeRepository
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The dispatcher defaults to Dispatchers.IO, and passing another one changes where both the
 * request and the mapping run.
 */
class CoreDietTypeRemoteRepository(private val api: ICoreDietTypeApi,private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ICoreDietTypeRepository {
    override suspend fun getDietTypeList(params: DifficultyParams): BaseResult<List<DietTypeMethodsModel>?, String> =
        withContext(dispatcher) {
            // Network, API and HTTP failures are turned into BaseResult.Error
            try {
                // Arguments are positional, so they must stay in the same order as the parameters
                // of ICoreDietTypeApi.getDietTypeList.
                val response = api.getDietTypeList(
                    params.weight,
                    params.height,
                    params.sex,
                    params.age,
                    params.goalWeight,
                    params.activity,
                    params.pregnancyDate,
                    params.breastFeedingDate
                )
                // A null result is passed to checkStatus as null instead of being mapped.
                val result = response.result
                response.checkStatus(
                    if (result != null) DietTypesRemoteMapper.mapToDomainList(result) else null
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body stream can be read only once, so it is kept in a local that
                // serves both the log line and the parse.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                val errorResponse = if (errorBody != null) {
                    try {
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseError: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                        null
                    }
                } else {
                    null
                }
                // A missing or unparsable body gives the fixed fallback message and a null API
                // code, while the HTTP status code is still passed on.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code
                )
            } catch (e: Exception) {
                // This catch must stay last, because placed earlier it would swallow the more
                // specific cases above.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
            }
        }
}
