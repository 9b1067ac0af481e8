/*
 * Converts shop packages between the local PackageEntity and the domain PackageDataModel, field by
 * field, with no shared state.
 */
package ir.aldefen.telranix.android.data.shop.packages.local.model

import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

object PackageLocalMapper {

    /**
     * The entity's shopPackagePaymentType is not passed to the domain model, and transactionToken
     * becomes shopPackageToken.
     */
    fun packageToDomain(packageEntity: PackageEntity): PackageDataModel {
        return PackageDataModel(
            id = packageEntity.id,
            order = packageEntity.order,
            shopPackageName = packageEntity.shopPackageName,
            canApplyDiscount = packageEntity.canApplyDiscount,
            shopPackageSubscriptionType = packageEntity.shopPackageSubscriptionType,
            priceInfo = packageEntity.priceInfo,
            theme = packageEntity.theme,
            shopPackageToken = packageEntity.transactionToken
        )
    }

    /**
     * Builds an entity from a domain package. Both shopPackageSubscriptionType and
     * shopPackagePaymentType are filled from the domain's shopPackageSubscriptionType, and
     * shopPackageToken is stored as transactionToken.
     */
    fun packageFromDomain(packageDataModel: PackageDataModel): PackageEntity {
        return PackageEntity(
            id = packageDataModel.id,
            order = packageDataModel.order,
            shopPackageName = packageDataModel.shopPackageName,
            canApplyDiscount = packageDataModel.canApplyDiscount,
            shopPackageSubscriptionType = packageDataModel.shopPackageSubscriptionType,
            shopPackagePaymentType = packageDataModel.shopPackageSubscriptionType,
            priceInfo = packageDataModel.priceInfo,
            theme = packageDataModel.theme,
            transactionToken = packageDataModel.shopPackageToken
        )
    }

}
