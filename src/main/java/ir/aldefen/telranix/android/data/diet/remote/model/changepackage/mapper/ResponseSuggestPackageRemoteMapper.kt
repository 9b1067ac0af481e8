/*
 * Maps the suggested-package response to its domain form. It hands the package list to
 * RenviTraRemoteMapper and passes the shuffle count through unchanged.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.ResponseSuggestPackage
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseSuggestPackageDomain

class ResponseSuggestPackageRemoteMapper {

    companion object {

        /**
         * An empty package list gives an empty domain package list.
         */
        fun mapToDomain(dataModel: ResponseSuggestPackage): ResponseSuggestPackageDomain {
            return ResponseSuggestPackageDomain(
                packages = RenviTraRemoteMapper.mapToDomainList(dataModel.packages),
                count = dataModel.count
            )
        }
    }

}
