/*
 * Declares the Retrofit login endpoints. A POST sends the login body plus optional tracking ids as
 * query parameters. A GET sends a refresh token as the Authorization header to get new tokens.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.RefreshTokenResponseModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ILoginApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, but the empty-string defaults
     * still send each name with no value.
     */
    @POST("login")
    fun getUserType(
        @Body loginRequestDataModel: LoginRequestDataModel ,
        @Query("metrixUserId") metrixUserId: String? = "" ,
        @Query("metrixSessionId") metrixSessionId: String? = "" ,
        @Query("advertisingId") advertisingId: String? = ""
    ) : Call<ApiResponse<LoginResponseDataModel>>

    /**
     * The token goes into the header exactly as it is passed in, with nothing added here.
     */
    @GET("authentication/refresh_token")
    fun getRefreshToken(
        @Header("Authorization") token: String
    ) : Call<ApiResponse<RefreshTokenResponseModel>>

}
