/*
 * Data-layer contract for fetching the shop URL as a BaseResult whose error type is String.
 */
package ir.aldefen.telranix.android.data.shop.link.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel

internal interface IShopRemoteRepository {
    suspend fun getShopUrl(): BaseResult<ShopUrlModel?, String>
}
