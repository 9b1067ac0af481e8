/*
 * Fetches challenges and banners from a remote API and sends join, leave and fasting updates,
 * returning each outcome as a BaseResult instead of throwing. Every public method switches to the
 * injected dispatcher and runs its request inside safeApiCall. Inside that wrapper, the raw
 * response result is cast to the expected response model and mapped to domain objects by the
 * matching remote mapper. It is then handed with the response to checkStatus, whose value becomes
 * the method's result. Exceptions raised at any of these steps are converted by safeApiCall into
 * BaseResult.Error.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote

import android.util.Log
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.ChallengeDetailResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.ChallengeRemoteMapper
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.ChallengeResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner.ChallengeBannerRemoteMapper
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner.ChallengeBannerResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner.ChallengeRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Taking the dispatcher as a constructor parameter lets callers substitute another one. The
 * default moves the blocking network work onto the IO pool.
 */
class ChallengeRemoteRepository(private val iChallengeApi: IChallengeApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : IChallengeRemoteRepository {
    override suspend fun getChallengeBannerList(): BaseResult<MutableList<ChallengeBanner>?, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.getChallengeBanners(0)
                // A null result leaves mappedResult null, so checkStatus receives null rather than
                // an empty list.
                val result = response.result as ChallengeBannerResponseModel?
                val mappedResult = result?.banners?.let { ChallengeBannerRemoteMapper.mapToDomainList(it) }
                checkStatus(response, mappedResult)
            }
        }
    }

    override suspend fun getChallengeById(id: String): BaseResult<Challenge?, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.getChallengeById(id)
                val result = response.result as ChallengeDetailResponseModel?
                val mappedResult = result?.let { ChallengeRemoteMapper.mapToDomain(it) }
                checkStatus(response, mappedResult)
            }
        }
    }

    override suspend fun getChallengeList(): BaseResult<MutableList<Challenge>?, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.getAllChallenge(0)
                val result = response.result as ChallengeResponseModel?
                val mappedResult = result?.challenges?.let { ChallengeRemoteMapper.mapToDomainList(it) }
                checkStatus(response, mappedResult)
            }
        }
    }

    override suspend fun getUserChallenge(): BaseResult<MutableList<Challenge>?, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.getUserChallenge(0)
                val result = response.result as ChallengeResponseModel?
                val mappedResult = result?.challenges?.let { ChallengeRemoteMapper.mapToDomainList(it) }
                checkStatus(response, mappedResult)
            }
        }
    }

    override suspend fun leaveUserChallenge(challengeId: String): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.leaveUserChallenge(challengeId)
                // Unit is passed as the payload because this call yields no data to map. Only the
                // status of the response matters.
                checkStatus(response, Unit)
            }
        }
    }

    override suspend fun postUserChallenge(challengeId: String): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val response = iChallengeApi.postUserChallenge(challengeId)
                checkStatus(response, Unit)
            }
        }
    }

    override suspend fun postUserFasting(
        challengeId: String,
        min: Int,
        hours: Int
    ): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            safeApiCall {
                val body = ChallengeRequestBody(hours, min)
                val response = iChallengeApi.postUserFasting(challengeId, body)
                checkStatus(response, Unit)
            }
        }
    }

    // Runs an API call and turns network, HTTP and unexpected failures into BaseResult.Error
    private inline fun <T> safeApiCall(call: () -> BaseResult<T, String>): BaseResult<T, String> {
        // safeApiCall is inline, so the lambda body runs inside the caller's withContext block.
        // This lets it call suspend API methods even though safeApiCall is not itself suspend.
        return try {
            call()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // This branch sits before the generic Exception branch because catch clauses are tried
            // in order. It gives a fixed message with no error codes.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // A failure already carried as CoroutineRetrofitException keeps its HTTP and API error
            // codes. Only a missing message falls back to the fixed text.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body can be read only once, so it is stored here and reused for both
            // logging and JSON parsing.
            val errorBody = e.response()?.errorBody()?.string()
            a_2.w(e.code(), "safeApiCall HttpException ", ", body=", errorBody, "GeneralApi")
            val errorResponse = if (errorBody != null) {
                try {
                    // A body that is not valid JSON for NewApiResponse is logged and treated as
                    // absent. The error then still carries the HTTP code, paired with the fallback
                    // message.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // Example: a 404 whose body parses with error_message set gives Error(error_message,
            // 404, error_code). An empty or unparsable body gives Error(fallback, 404, null).
            BaseResult.Error(
                errorResponse?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            // Any other failure ends here and carries only the exception message. This includes
            // exceptions thrown by the mappers or by checkStatus.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
        }
    }

}
