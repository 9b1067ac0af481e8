/*
 * Retrofit interface that fetches banners with a GET to api/client/banner, sending the market as
 * the markets query parameter.
 */
package ir.aldefen.telranix.android.data.shop.banner.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IShopBannerApi {
    @GET("api/client/banner")
    suspend fun getBanners(@Query("markets") market: String): NewApiResponse<List<ShopBannerResponseModel>>
}
