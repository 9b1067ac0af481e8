/*
 * Declares the Retrofit endpoints for challenges, each returning a Call that
 * ChallengeRemoteRepository hands to executeCall after putting the user's token in the
 * Authorization header. Paths are relative to the base URL of the Retrofit instance from
 * ApiClient. Responses come wrapped in ApiResponse, apart from the detail endpoint, which uses
 * NewApiResponse.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.ChallengeDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.ChallengeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner.ChallengeBannerResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner.ChallengeRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IChallengeApi {
    /**
     * The updatedAt query is a nullable Long; Retrofit leaves a null value out of the URL, while
     * the repository sends 0.
     */
    @GET("challenges")
    fun getAllChallenge(
        @Header("Authorization") token: String?,
        @Query("updatedAt") elapsedRealTime: Long?
    ): Call<ApiResponse<ChallengeResponseDataModel>>

    @GET("user/challenge")
    fun getUserChallenge(
        @Header("Authorization") token: String?,
        @Query("updatedAt") elapsedRealTime: Long?
    ): Call<ApiResponse<ChallengeResponseDataModel>>

    /**
     * The value bound to {id} is the challenge id passed in by getChallengeById, despite the
     * parameter name.
     */
    @GET("challenge/{id}")
    fun getChallengeById(
        @Header("Authorization") token: String?,
        @Path("id") userId: String
    ): Call<NewApiResponse<ChallengeDetailResponseDataModel>>

    @GET("challenges/banner")
    fun getChallengeBanners(
        @Header("Authorization") token: String?,
        @Query("updatedAt") elapsedRealTime: Long?
    ): Call<ApiResponse<ChallengeBannerResponseDataModel>>

    @POST("user/challenge/leave/{challengeId}")
    fun leaveUserChallenge(
        @Header("Authorization") token: String?,
        @Path("challengeId") challengeId: String
    ): Call<ApiResponse<EmptyResponseModel>>

    @POST("user/challenge/{challengeId}")
    fun postUserChallenge(
        @Header("Authorization") token: String?,
        @Path("challengeId") challengeId: String
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * Shares its path and HTTP method with postUserChallenge; the only difference is the
     * serialized ChallengeRequestBody sent as the request body.
     */
    @POST("user/challenge/{challengeId}")
    fun postUserFasting(
        @Header("Authorization") token: String?,
        @Path("challengeId") challengeId: String,
        @Body body: ChallengeRequestBody
    ): Call<ApiResponse<EmptyResponseModel>>

}
