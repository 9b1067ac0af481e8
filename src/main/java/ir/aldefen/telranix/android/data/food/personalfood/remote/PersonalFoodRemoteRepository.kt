/*
 * Uploads personal foods by mapping each domain item to a request model, sending them in one bulk
 * PUT call and turning the response or a thrown failure into a BaseResult. The work runs on the
 * injected dispatcher, IO by default. Each catch converts one kind of exception into an Error with
 * a message and, where available, the HTTP and API codes.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.personalfood.remote.model.PersonalFoodRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PersonalFoodRemoteRepository(
    private val personalFoodApi: PersonalFoodApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IPersonalFoodRemoteRepository {

    companion object {
        /**
         * Fallback message used whenever a failure supplies no message of its own.
         */
        const val GENERAL_ERROR_MESSAGE = "خطای اتصال به سرور"
    }

    override suspend fun sendPersonalFood(list: List<PersonalFood>): BaseResult<Unit, String> = withContext(dispatcher) {
        try {
            val requestBody = list.map { PersonalFoodRemoteMapper.mapFromDomain(it) }
            val response = personalFoodApi.updateBulkOfPersonalFood(requestBody)
            response.checkStatus(Unit)

        }  catch (e: UnknownHostException) {
            e.printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        }catch (e: CoroutineRetrofitException) {
            BaseResult.Error(e.message ?: GENERAL_ERROR_MESSAGE, e.errorCode, e.apiErrorCode)

        } catch (e: HttpException) {
            e.printStackTrace()

            // An OkHttp response body can be read only once, so it is captured here and reused for
            // both logging and parsing.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            val parsed = try {
                errorBody?.let { Gson().fromJson(it, NewApiResponse::class.java) }
            } catch (jsonEx: Exception) {
                Log.e("GeneralApi", "safeApiCall: failed to parse error body", jsonEx)
                null
            }

            // A missing or unparsable body falls back to the general message and a null API code.
            val errorMessage = parsed?.error_message ?: GENERAL_ERROR_MESSAGE
            BaseResult.Error(
                errorMessage,
                e.code(),
                parsed?.error_code
            )
        } catch (e: Exception) {
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: GENERAL_ERROR_MESSAGE)
        }
    }
}
