/*
 * Declares the Retrofit call that fetches the disease list, wrapped in a NewApiResponse whose list
 * may be null.
 */
package ir.aldefen.telranix.android.data.food.diseases.remote

import ir.aldefen.telranix.android.data.food.diseases.remote.model.Disease
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers

 interface DiseaseApi {
    @GET("api/food/disease")
    @Headers("Content-Type: application/json")
    suspend fun getDiseases(): NewApiResponse<List<Disease>?>
}
