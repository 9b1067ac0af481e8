/*
 * Calls the food endpoints on a background dispatcher and converts their responses into domain
 * models. The catalog fetch turns each failure into an error result: no network, a
 * CoroutineRetrofitException, an HTTP error whose body is parsed with Gson for the server's
 * message and code, or anything else. The search call catches nothing, so its exceptions reach the
 * caller.
 */
package ir.aldefen.telranix.android.data.food.food.remote

import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.food.remote.model.FoodRemoteMapper
import ir.aldefen.telranix.android.data.food.food.remote.model.v2.FoodV2RemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

class FoodV2RemoteRepository(
    private val foodApi: FoodApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IFoodV2RemoteRepository {
    override suspend fun getV2Foods(updatedAt: Long): BaseResult<List<FoodDetailV2Domain>, String> {
        return withContext(dispatcher) {
            try {
                val result = foodApi.getFoods(updatedAt)
                // The list is mapped before checkStatus is called, so mapping runs even when the
                // envelope later marks the response as failed.
                result.checkStatus(FoodV2RemoteMapper.mapToDomainList(result.result))
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    message = e.message ?: "خطای اتصال به سرور",
                    code = e.errorCode,
                    errorCode = e.apiErrorCode
                )
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                val code = e.code()
                // A response error body can be read only once, so it is read into this single
                // string, which is both logged and parsed.
                val rawErrorBody: String? = e.response()?.errorBody()?.string()
                android.util.Log.e(
                    "GeneralApi",
                    "safeApiCall HttpException $code, body=$rawErrorBody"
                )
                // A missing body or one that is not valid JSON yields null, so the fallback
                // message is used and errorCode stays null.
                val parsedError: NewApiResponse<*>? = rawErrorBody?.let { body ->
                    try {
                        Gson().fromJson(body, NewApiResponse::class.java)
                    } catch (parseEx: Exception) {
                        android.util.Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseEx)
                        null
                    }
                }
                val message = parsedError?.error_message ?: "خطای اتصال به سرور"
                BaseResult.Error(
                    message = message,
                    code = code,
                    errorCode = parsedError?.error_code,
                )
            } catch (e: Exception) {
                android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    override suspend fun searchFoodRemote(searchText: String, page: Int): PagingModel<List<MinimalFoodModel>> {
        return withContext(dispatcher) {
            val result = foodApi.searchFood(searchText, page)
            val foods = FoodRemoteMapper.mapToDomainListMinimalFood(result.result?.items)
            // If the paging wrapper or its count is absent, the total falls back to the number of
            // mapped items; for example, 7 items with no count gives a count of 7.
            PagingModel(result.result?.count ?: foods.size, foods)
        }
    }

}
