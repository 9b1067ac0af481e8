/*
 * Retrofit endpoint that GETs api/food/specialType and returns the server envelope wrapping a list
 * of response models. The repository maps those models to domain models.
 */
package ir.aldefen.telranix.android.data.food.specialtype.remote

import ir.aldefen.telranix.android.data.food.specialtype.remote.model.SpecialTypeResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface SpecialTypeApi {
    @GET("api/food/specialType")
    @Headers("Content-Type: application/json")
    suspend fun getSpecialTypes(): NewApiResponse<List<SpecialTypeResponseModel>>
}
