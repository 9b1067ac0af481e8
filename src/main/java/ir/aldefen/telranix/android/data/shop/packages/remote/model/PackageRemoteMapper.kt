/*
 * Converts remote shop package responses into domain models, one domain object per remote object,
 * with values copied as they arrive. Three entry points exist: a package list, the shop popup, and
 * client packages. The package list and popup paths both send each element through
 * mapPackageDetailToDomain, so changes there affect both. The functions keep no state and need no
 * call order. Nulls pass through: a missing list or popup yields null rather than an empty result.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

import ir.aldefen.telranix.android.data.appopen.remote.model.inner.ShopPopupResponseModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PriceInfoDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ShopPopupModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ThemeDataModel

class PackageRemoteMapper {

    /**
     * All mapping lives in the companion, so callers use PackageRemoteMapper.mapToDomain and
     * similar without creating an instance.
     */
    companion object {

        /**
         * Returns null, not an empty list, when packages is null; an empty list maps to an empty
         * list, and element order is kept.
         */
        fun mapToDomain(remoteModel: PackageResponseModel): List<PackageDataModel>? {
            return remoteModel.packages?.map {
                mapPackageDetailToDomain(it)
            }
        }

        /**
         * A null popup gives a null ShopPopupModel, so callers must handle a missing popup
         * themselves.
         */
        fun mapShopPopupToDomain(remoteModel: ShopPopupResponseModel?) = remoteModel?.let {
            ShopPopupModel(
                isActive = it.isActive,
                data = it.data.map { packageResponseModel ->
                    mapPackageDetailToDomain(packageResponseModel)
                }
            )
        }

        /**
         * transactionToken is renamed to shopPackageToken here; every other field keeps its name.
         * priceInfo and theme are read without null checks and copied into new PriceInfoDataModel
         * and ThemeDataModel objects with no conversion or defaults. For example, a price of 100
         * with nonDiscountPrice 120 stays 100 and 120.
         */
        fun mapPackageDetailToDomain(remoteModel: PackageDetailResponseModel) =
            PackageDataModel(
                id = remoteModel.id,
                shopPackageToken = remoteModel.transactionToken,
                order = remoteModel.order,
                shopPackageName = remoteModel.shopPackageName,
                canApplyDiscount = remoteModel.canApplyDiscount,
                shopPackageSubscriptionType = remoteModel.shopPackageSubscriptionType,
                priceInfo = PriceInfoDataModel(
                    skuId = remoteModel.priceInfo.skuId,
                    price = remoteModel.priceInfo.price,
                    planAmount = remoteModel.priceInfo.planAmount,
                    monthlyPrice = remoteModel.priceInfo.monthlyPrice,
                    currency = remoteModel.priceInfo.currency,
                    nonDiscountPrice = remoteModel.priceInfo.nonDiscountPrice,
                    totalPercentageDiscount = remoteModel.priceInfo.totalPercentageDiscount,
                    promotionExpirationDate = remoteModel.priceInfo.promotionExpirationDate,
                    promotionPercentageDiscount = remoteModel.priceInfo.promotionPercentageDiscount,
                    paymentType = remoteModel.priceInfo.paymentType,
                    paymentProvider = remoteModel.priceInfo.paymentProvider
                ),
                theme = ThemeDataModel(
                    planName = remoteModel.theme.planName,
                    title = remoteModel.theme.title,
                    promotionImage = remoteModel.theme.promotionImage,
                    promotionName = remoteModel.theme.promotionName,
                    totalDiscount = remoteModel.theme.totalDiscount,
                    hasBadge = remoteModel.theme.hasBadge,
                    subTitle = remoteModel.theme.subTitle,
                    image = remoteModel.theme.image,
                    description = remoteModel.theme.description,
                    isSpecial = remoteModel.theme.isSpecial
                )
            )

        /**
         * Returns an empty list for an empty input and otherwise one ClientPackageDataModel per
         * response item, in the same order.
         */
        fun mapClientPackageToDomain(clientPackages: List<ClientPackageResponseModel>): List<ClientPackageDataModel> {
            return clientPackages.map {
                ClientPackageDataModel(
                    id = it.id,
                    terminals = it.terminals?.map { terminal ->
                        ir.aldefen.telranix.android.domain.shop.packages.model.Terminal(
                            id = terminal.id,
                            name = terminal.name,
                            logoUrl = terminal.logoUrl,
                            description = terminal.description
                        )
                    },
                    name = it.name,
                    description = it.description,
                    priority = it.priority,
                    isDefault = it.isDefault,
                    packagePrice = it.packagePrice,
                    priceBeforeVat = it.priceBeforeVat,
                    vatPercentage = it.vatPercentage,
                    vatAmount = it.vatAmount,
                    payablePrice = it.payablePrice,
                    monthlyPrice = it.monthlyPrice,
                    saving = it.saving,
                    discountPercentage = it.discountPercentage,
                    skuId = it.skuId,
                    shopPackageToken = it.shopPackageToken
                )
            }
        }
    }
}
