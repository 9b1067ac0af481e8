/*
 * Implements the domain shop-URL repository by passing the call straight to the remote repository,
 * with no caching or mapping.
 */
package ir.aldefen.telranix.android.data.shop.link

import ir.aldefen.telranix.android.data.shop.link.remote.IShopRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.url.IShopUrlRepository
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel

internal class LinkRepository(
    private val mShopRemoteRepository: IShopRemoteRepository
) : IShopUrlRepository {
    /**
     * Returns the remote result unchanged, including its error message and codes.
     */
    override suspend fun getShopLink(): BaseResult<ShopUrlModel?, String> =
        mShopRemoteRepository.getShopUrl()
}
