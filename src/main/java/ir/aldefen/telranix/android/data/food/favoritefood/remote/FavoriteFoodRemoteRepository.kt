/*
 * Sends favorite-food changes to the server on the given dispatcher, IO by default, and turns each
 * outcome into a BaseResult. Both public calls build a request body from the domain model, run the
 * API call inside safeApiCall, and let checkStatus convert the response into a result. Exceptions
 * from the call come back as BaseResult.Error values instead of being thrown to the caller.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodPostRequestBody
import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodPutRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class FavoriteFoodRemoteRepository(
    private val iFavoriteFoodApi: IFavoriteFoodApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    IFavoriteFoodRemoteRepository {
    /**
     * The POST body carries only the id and the add time; the deleted flag is sent only by
     * putFavoriteFood.
     */
    override suspend fun postFavoriteFood(favoriteFood: FavoriteFood): BaseResult<Unit, String> =
        withContext(dispatcher) {
            safeApiCall {
                iFavoriteFoodApi.postFavoriteFood(
                    FavoriteFoodPostRequestBody(favoriteFood.foodId, favoriteFood.addDate.time)
                ).checkStatus(Unit)
            }
        }

    override suspend fun putFavoriteFood(favoriteFood: FavoriteFood): BaseResult<Unit, String> =
        withContext(dispatcher) {
            safeApiCall {
                // The id goes into the URL path, and the body holds addDate in milliseconds plus
                // isDeleted.
                iFavoriteFoodApi.putFavoriteFood(
                    favoriteFood.foodId,
                    FavoriteFoodPutRequestBody(favoriteFood.addDate.time, favoriteFood.isDeleted)
                ).checkStatus(Unit)
            }
        }

    // Runs the call and maps network, API and unexpected failures to BaseResult.Error.
    private inline fun <T> safeApiCall(call: () -> BaseResult<T, String>): BaseResult<T, String> =
        try {
            // Being inline lets the lambda call suspend API functions from the caller's coroutine.
            call()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // A fixed message with no codes is returned when the host name cannot be resolved.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // Keeps the exception's codes; the fixed fallback text is used only when it has no
            // message.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // string() consumes the body, so its text is kept in one value for both the log and
            // the parse.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException " + e.code() + ", body=" + errorBody)
            // A null or unparsable body leaves errorResponse null, giving the fallback text and a
            // null API code while the HTTP status is still passed; for example, a 500 with body
            // "oops" yields the fallback text and code 500.
            val errorResponse = if (errorBody != null) {
                try {
                    // Parsed with the raw class, so only error_message and error_code are read
                    // from it.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            // This clause comes last so the specific handlers above take precedence; it passes no
            // codes.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            )
        }
}
