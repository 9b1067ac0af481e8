/*
 * Declares a Retrofit GET to /food-barcode. The token goes in the Authorization header and the
 * last-sync timestamp goes in the updatedAt query parameter. The body is a NewApiResponse that
 * wraps FoodBarcodeResponseDataModel.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IBarcodeApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL.
     */
    @GET("/food-barcode")
    fun getAllBarcodeList(@Header("Authorization") auth: String?,
                          @Query("updatedAt") updatedAt: Long): Call<NewApiResponse<FoodBarcodeResponseDataModel>>

}
