/*
 * Declares the Retrofit endpoints behind the remote challenge repository: listing all challenges,
 * the user's challenges and banners, loading one challenge's details, and joining, leaving or
 * posting fasting time. Each is a suspend function whose payload arrives wrapped in
 * NewApiResponse.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote

import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.ChallengeDetailResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.ChallengeResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner.ChallengeBannerResponseModel
import ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner.ChallengeRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * To get user challenges and challenges or attempt to guest challenge
 */
interface IChallengeApi {
    /**
     * Retrofit leaves a null updatedAt out of the query string, so passing null sends no updatedAt
     * parameter at all.
     */
    @GET("challenges")
    suspend fun getAllChallenge(
        @Query("updatedAt") updatedAt: Long?
    ): NewApiResponse<ChallengeResponseModel>

    @GET("user/challenge")
    suspend fun getUserChallenge(
        @Query("updatedAt") updatedAt: Long?
    ): NewApiResponse<ChallengeResponseModel>

    @POST("user/challenge/{challengeId}")
    suspend fun postUserChallenge(
        @Path("challengeId") challengeId: String,
    ): NewApiResponse<EmptyResponseModel>

    @POST("user/challenge/leave/{challengeId}")
    suspend fun leaveUserChallenge(
        @Path("challengeId") challengeId: String,
    ): NewApiResponse<EmptyResponseModel>

    /**
     * Shares its path with postUserChallenge and differs only by sending the ChallengeRequestBody
     * as the request body.
     */
    @POST("user/challenge/{challengeId}")
    suspend fun postUserFasting(
        @Path("challengeId") challengeId: String,
        @Body challengeRequestBody: ChallengeRequestBody
    ): NewApiResponse<EmptyResponseModel>

    /**
     * Uses the singular challenge/{id} path, unlike the plural challenges list endpoints.
     */
    @GET("challenge/{id}")
    suspend fun getChallengeById(
        @Path("id") challengeId: String
    ): NewApiResponse<ChallengeDetailResponseModel>


    @GET("challenges/banner")
    suspend fun getChallengeBanners(
        @Query("updatedAt") updatedAt: Long?
    ): NewApiResponse<ChallengeBannerResponseModel>
}
