package ir.aldefen.telranix.android.data.shop.banner.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one banner, mapping the JSON key url to imageUrl.
 */
data class ShopBannerResponseModel(
    @SerializedName("url")
    val imageUrl: String
)
