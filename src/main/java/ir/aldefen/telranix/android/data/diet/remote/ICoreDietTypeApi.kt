/*
 * Declares one Retrofit endpoint that fetches diet types from a person's measurements, goal weight
 * and activity, and CoreDietTypeRemoteRepository calls it.
 */
package ir.aldefen.telranix.android.data.diet.remote

import ir.aldefen.telranix.android.data.diet.remote.model.type.DietTypeMethodsResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ICoreDietTypeApi {
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Retrofit drops null pregnancyDate and breastFeedingDate values from the query string, and
     * the path and parameters match DietApi.getDietTypeList.
     */
    @GET("api/diet/dietType/list")
    suspend fun getDietTypeList(
        @Query("weight") weight: Float,
        @Query("height") height: Int,
        @Query("sex") sex: String,
        @Query("age") age: Int,
        @Query("goalWeight") goalWeight: Float,
        @Query("activity") activity: String,
        @Query("pregnancyDate") pregnancyDate: Long?,
        @Query("breastFeedingDate") breastFeedingDate: Long?,
    ): NewApiResponse<List<DietTypeMethodsResponseModel>>
}
