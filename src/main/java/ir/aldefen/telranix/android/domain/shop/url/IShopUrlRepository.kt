/*
 * Declares a suspending repository call that fetches the shop link, where the model inside the
 * result may be null.
 */
package ir.aldefen.telranix.android.domain.shop.url

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel

interface IShopUrlRepository {
    suspend fun getShopLink(): BaseResult<ShopUrlModel?, String>
}
