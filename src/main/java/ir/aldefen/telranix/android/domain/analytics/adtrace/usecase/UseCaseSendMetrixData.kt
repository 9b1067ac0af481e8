package ir.aldefen.telranix.android.domain.analytics.adtrace.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.analytics.adtrace.IAdTraceRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase

/**
 * The auth repository is only handed on to BaseUseCase; this class itself calls only
 * iAdTraceRepository.
 */
class UseCaseSendMetrixData(
    private val iAdTraceRepository: IAdTraceRepository, iAuthRepository:
    IAuthRepository
) : BaseUseCase<UseCaseSendMetrixData.RequestValues, Unit>(iAuthRepository) {

    /**
     * RequestValues is a data class implementing BaseUseCase.RequestValue which basically encapsulates all
     * the necessary data to pass for requesting a use-case
     */
    data class RequestValues(
        val gAdsId: String = "0",
        val adTraceId: String = "0",
        val adTraceTrackerToken: String = "0",
        val adTraceNetwork: String = "0",
    ) : BaseUseCase.RequestValue

    /**
     *  executeUseCase is overridden to pass the request values on to
     *  iAdTraceRepository's sendAdTraceDataRemote
     */
    override suspend fun executeUseCase(params: RequestValues) {
        // Any field the caller leaves unset in RequestValues is sent as the string "0", not
        // omitted or null. A failed send throws, so failures reach the caller
        // through BaseUseCase as Failed.
        return iAdTraceRepository.sendAdTraceDataRemote(
            gAdsId = params.gAdsId,
            adTraceId = params.adTraceId,
            adTraceTrackerToken = params.adTraceTrackerToken,
            adTraceNetwork = params.adTraceNetwork
        )
    }
}
