/*
 * Retrofit service with two POST endpoints, each path relative to the client's base URL. Each
 * returns a NewApiResponse that wraps a nullable LoginResponseModel, and the suspend functions are
 * called from coroutines.
 */
package ir.aldefen.telranix.android.data.account.login.remote

import ir.aldefen.telranix.android.data.account.login.remote.model.LoginRequestBody
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginResponseModel
import ir.aldefen.telranix.android.data.account.login.remote.model.LoginWithGmailRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ILoginApi {

    /**
     * Sends the request model as the body and each identifier as a query parameter. Retrofit
     * leaves out any query parameter whose value is null.
     */
    @POST("login")
    suspend fun getUserType(
        @Body requestModel: LoginRequestBody?,
        @Query("metrixUserId") metrixUserId: String?,
        @Query("metrixSessionId") metrixSessionId: String?,
        @Query("advertisingId") advertisingId: String?,
        @Query("adTraceId") adTraceId: String?,
        @Query("adTraceTrackerToken") adTraceTrackerToken: String?,
        @Query("adTraceNetwork") adTraceNetwork: String?
    ): NewApiResponse<LoginResponseModel?>

    @POST("tpl/android/google")
    suspend fun loginWithGmail(@Body requestModel: LoginWithGmailRequestBody?
    ): NewApiResponse<LoginResponseModel?>
}
