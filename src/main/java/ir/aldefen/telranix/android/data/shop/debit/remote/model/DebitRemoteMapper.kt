/*
 * Converts the debit response models into domain models through two mapToDomain overloads, and
 * Kotlin picks the overload from the argument's type. Status mapping rebuilds each bank entry as a
 * DebitBankDataModel and hands each package detail to PackageRemoteMapper.
 */
package ir.aldefen.telranix.android.data.shop.debit.remote.model

import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageRemoteMapper
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitBankDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel

object DebitRemoteMapper {

    fun mapToDomain(model: DebitGatewayResponseModel): DebitGatewayDataModel {
        return DebitGatewayDataModel(url = model.url)
    }

    fun mapToDomain(model: DebitStatusResponseModel): DebitStatusDataModel {
        // Every scalar field is copied as is; the two lists are mapped element by element in their
        // original order, so an empty bankList yields an empty list.
        return DebitStatusDataModel(
            bankList = model.bankList.map { bank ->
                // The fourth constructor parameter keeps its default value
                DebitBankDataModel(
                    code = bank.code,
                    logo = bank.logo,
                    name = bank.name
                )
            },
            userDirectDebitStatus = model.userDirectDebitStatus,
            directDebitStatus = model.directDebitStatus,
            directDebitImage = model.directDebitImage,
            directDebitPrice = model.directDebitPrice,
            directDebitShopPackages = model.directDebitShopPackages?.map { packageDetail ->
                PackageRemoteMapper.mapPackageDetailToDomain(packageDetail)
            }
        )
    }
}
