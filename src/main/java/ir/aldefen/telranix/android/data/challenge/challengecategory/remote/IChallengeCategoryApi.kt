/*
 * Declares the Retrofit call that GETs challenge-category with an optional updatedAt query and
 * returns the parsed response wrapper. A null updatedAt is left out of the URL.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote

import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model.ChallengeCategoryResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IChallengeCategoryApi {
    @GET("challenge-category")
    suspend fun getAllChallengeCategory(
        @Query("updatedAt") updatedAt: Long?,
    ): NewApiResponse<ChallengeCategoryResponseModel>

}
