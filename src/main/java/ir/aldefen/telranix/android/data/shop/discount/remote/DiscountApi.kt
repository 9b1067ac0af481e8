/*
 * Retrofit interface for sending a user discount code as a PUT with a DiscountRequestBody,
 * returning package data wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.shop.discount.remote.model.DiscountRequestBody
import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageResponseModel

import retrofit2.http.Body
import retrofit2.http.PUT

interface DiscountApi {
    @PUT("user/discount_code")
    suspend fun discountCode(@Body discountBody: DiscountRequestBody): NewApiResponse<PackageResponseModel>
}
