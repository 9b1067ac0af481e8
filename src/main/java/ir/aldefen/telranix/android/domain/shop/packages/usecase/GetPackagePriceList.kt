/*
 * Fetches package prices from the repository for a market, version and code, and forwards six
 * optional tracking identifiers with them.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

class GetPackagePriceList(
    private val mPackageRepository: IPackageRepository
): RegularUseCase<GetPackagePriceList.RequestValues, BaseResult<List<PackageDataModel>?, String>>() {
    /**
     * market, version and code are required; the six tracking ids default to an empty string but
     * accept null, and each reaches the repository as given.
     */
    data class RequestValues(
        val market: String, val version: String, val code: String,
        val metrixUserId: String? = "", val metrixSessionId: String? = "", val advertisingId: String? = "",
        val adTraceId: String? = "", val adTraceTrackerToken: String? = "", val adTraceNetwork: String? = ""
    ): RequestValue

    /**
     * Arguments go out by position, so their order must match getPackagePrices' parameter list.
     */
    override suspend fun executeUseCase(request: RequestValues) =
            mPackageRepository.getPackagePrices(request.market, request.version, request.code,
                request.metrixUserId, request.metrixSessionId, request.advertisingId,
                request.adTraceId, request.adTraceTrackerToken, request.adTraceNetwork)
}
