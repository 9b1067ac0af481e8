/*
 * Fetches hated foods from the API on the injected dispatcher and turns the outcome into a
 * BaseResult, mapping the payload to domain models. checkStatus gets both the raw response and the
 * already mapped list, so mapping runs before the status is judged. Each failure kind is caught in
 * turn and becomes a BaseResult.Error carrying a Persian message, plus the HTTP code or API error
 * code where one is known.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.model.HatedFoodsRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class HatedFoodRemoteRepository(
    private val hatedFoodApi: HatedFoodApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    IHatedFoodRemoteRepository {

    override suspend fun getHatedFoods(): BaseResult<List<HatedFoodDomain>, String> {
        return withContext(dispatcher) {
            try {
                val hatedFoodRemote = hatedFoodApi.getHatedFoods()
                return@withContext checkStatus(
                    hatedFoodRemote,
                    response = HatedFoodsRemoteMapper.mapToDomainList(hatedFoodRemote.result)
                )

            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(e.message ?: "خطای اتصال به سرور", e.errorCode, e.apiErrorCode)
            } catch (e: HttpException) {
                e.printStackTrace()
                // Reading the error body with string() consumes it, so it is read once here and
                // the same value is used for logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()

                Log.d("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")

                // A body that cannot be parsed yields null, which falls back to the default
                // message with no API error code while keeping the HTTP status.
                val errorResponse = errorBody?.let { body ->
                    try {
                        Gson().fromJson(body, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }

                val errorMessage = errorResponse?.error_message ?: "خطای اتصال به سرور"
                BaseResult.Error(errorMessage, e.code(), errorResponse?.error_code)
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور"
                )
            }
        }

    }
}
