/*
 * Calls the invite-friend API on a background dispatcher and turns each outcome into a BaseResult.
 * Both suspend methods follow the same path: call the API, map its result field to
 * InviteFriendModel, and let checkStatus pick success or error. Any thrown exception goes to a
 * chain of catch blocks that build a BaseResult.Error with a message and, where known, HTTP and
 * API error codes.
 */
package ir.aldefen.telranix.android.data.invite.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.invite.remote.model.InviteFriendRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The dispatcher defaults to Dispatchers.IO, so the blocking network call and the error-body read
 * leave the caller's thread; a caller can inject another dispatcher.
 */
class InviteFriendRemoteRepository(
    private val inviteFriendApi: InviteFriendApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IInviteFriendRemoteRepository {

    override suspend fun fetchInviteFriendData(): BaseResult<InviteFriendModel?, String> =
        withContext(dispatcher) {
            try {
                val newApiResponse =
                    inviteFriendApi.getInviteFriendData()

                newApiResponse.checkStatus(
                    onSuccessData = InviteFriendRemoteMapper.toDomain(newApiResponse.result)
                )

            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // DNS failure is caught ahead of the general Exception block so it gets its own
                // fixed message instead of the exception's text.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (exception: CoroutineRetrofitException) {
                // The exception's own error code and API error code pass through unchanged, and a
                // null message falls back to the generic server-error text.
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور",
                    exception.errorCode,
                    exception.apiErrorCode
                )
            } catch (exception: HttpException) {
                exception.printStackTrace()
                // The error body can be read only once, so it is kept in errorBody for both the
                // log line and the JSON parse.
                val errorBody = exception.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${exception.code()}, body=$errorBody")
                val newApiResponse = errorBody?.let {
                                try {
                                    // If parsing fails, the result is null instead of a thrown
                                    // error, and the fallback message is used. Gson also returns
                                    // null for an empty body.
                                    Gson().fromJson(it, NewApiResponse::class.java)
                                } catch (e: Exception) {
                                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                                    null
                                }
                            }
                // For example, a 500 response whose body is not a JSON object gives Error(generic
                // server-error text, 500, null).
                BaseResult.Error(
                    newApiResponse?.error_message ?: "خطای اتصال به سرور",
                    exception.code(),
                    newApiResponse?.error_code
                )
            } catch (exception: Exception) {
                // This is the catch-all for anything the blocks above did not match. It carries no
                // codes, only the exception message or the generic text.
                Log.e("GeneralApi", "safeApiCall: unexpected error", exception)
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور"
                )
            }
        }

    /**
     * Follows the same call, map, and error chain as fetchInviteFriendData. The only difference is
     * that subscriptionId is passed to the API call.
     */
    override suspend fun activeRewardSubscription(subscriptionId: String): BaseResult<InviteFriendModel?, String> =
        withContext(dispatcher) {
            try {
                val newApiResponse =
                    inviteFriendApi.activeRewardSubscription(subscriptionId)

                newApiResponse.checkStatus(
                    onSuccessData = InviteFriendRemoteMapper.toDomain(newApiResponse.result)
                )

            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (exception: CoroutineRetrofitException) {
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور",
                    exception.errorCode,
                    exception.apiErrorCode
                )
            } catch (exception: HttpException) {
                exception.printStackTrace()
                // Here too the body is read once and kept, because both the log line and the parse
                // need it.
                val errorBody = exception.response()?.errorBody()?.string()
                Log.e("GeneralApi", "safeApiCall HttpException ${exception.code()}, body=$errorBody")
                val newApiResponse = errorBody?.let {
                                try {
                                    Gson().fromJson(it, NewApiResponse::class.java)
                                } catch (e: Exception) {
                                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                                    null
                                }
                            }
                BaseResult.Error(
                    newApiResponse?.error_message ?: "خطای اتصال به سرور",
                    exception.code(),
                    newApiResponse?.error_code
                )
            } catch (exception: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", exception)
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور"
                )
            }
        }
}
