/*
 * Fetches the full challenge category list from the API on an injectable dispatcher, which
 * defaults to Dispatchers.IO, and turns every outcome into a BaseResult. A successful response is
 * mapped to domain objects and handed to checkStatus. Each failure type gets its own Error: an
 * unknown host, the app's CoroutineRetrofitException, an HTTP error with its server body parsed,
 * and any other exception.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote

import android.util.Log

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model.ChallengeCategoryRemoteMapper
import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model.ChallengeCategoryResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.challenge.challengecategory.model.ChallengeCategory
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ChallengeCategoryRemoteRepository(
    private var iChallengeCategoryApi: IChallengeCategoryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IChallengeCategoryRemoteRepository {

    override suspend fun getChallengeCategoryList(): BaseResult<MutableList<ChallengeCategory>?, String> {
        // Switching to the dispatcher lets callers invoke this from any thread, and tests can pass
        // their own dispatcher.
        return withContext(dispatcher) {
            try {
                // updatedAt is sent as 0 rather than null, so Retrofit always adds the query
                // parameter instead of omitting it.
                val apiResponse: NewApiResponse<ChallengeCategoryResponseModel> =
                    iChallengeCategoryApi.getAllChallengeCategory(0L)

                // If result or its category list is null, list stays null and is still passed on,
                // which matches the nullable list in the return type.
                val list = apiResponse.result?.challengeCategories?.let {
                    ChallengeCategoryRemoteMapper.mapToDomainList(it)
                }
                // The value returned by checkStatus becomes the value of the try block, and so the
                // result of this method.
                apiResponse.checkStatus(list)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // When the host cannot be resolved, a fixed message is returned with no codes.
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            } catch (e: CoroutineRetrofitException) {
                // Keeps the exception's own message and both of its codes, and falls back to a
                // fixed message when the message is null.
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.errorCode,
                    e.apiErrorCode,
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body can be read only once, so it is stored here and reused for both
                // logging and parsing.
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
                // The error body may carry the server's own error message and code
                val errorResponse = if (errorBody != null) {
                    try {
                        // Parsing the body as NewApiResponse exposes error_message and error_code.
                        // Malformed JSON yields null, which leads to the fixed message below.
                        Gson().fromJson(errorBody, NewApiResponse::class.java)
                    } catch (parseException: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseException)
                        null
                    }
                } else {
                    null
                }
                // The HTTP status always comes from the exception, while the message and API code
                // come from the parsed body when it is present. For example, a 404 whose body
                // fails to parse gives the fixed message, code 404 and a null API code.
                BaseResult.Error(
                    errorResponse?.error_message
                        ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    e.code(),
                    errorResponse?.error_code,
                )
            } catch (e: Exception) {
                // This catch-all must stay last: any exception not matched above ends here with
                // only a message and no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                )
            }
        }
    }
}
