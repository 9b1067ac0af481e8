/*
 * Retrofit declaration for a GET to the challenge-category path. It takes the Authorization header
 * value and an updatedAt query parameter and returns a Call whose body is an ApiResponse wrapping
 * the category data model.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model.ChallengeCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

public interface IChallengeCategoryApi {

    @GET("challenge-category")
    fun getAllChallengeCategory(@Header("Authorization") auth: String?,
                          @Query("updatedAt") updateTimeEpoch: Long?): Call<ApiResponse<ChallengeCategoryResponseDataModel>>
}
