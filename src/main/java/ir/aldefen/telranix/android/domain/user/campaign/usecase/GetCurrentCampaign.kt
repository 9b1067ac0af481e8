/*
 * Exposes the repository's current campaign through the RegularUseCase contract. The request
 * carries no data, so every call depends only on repository state.
 */
package ir.aldefen.telranix.android.domain.user.campaign.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class GetCurrentCampaign(private val campaignRepository: ICampaignRepository) :
    RegularUseCase<GetCurrentCampaign.RequestValue, CampaignModel?>() {
    class RequestValue : RegularUseCase.RequestValue
    /**
     * A null from the repository is returned as is, so callers must handle that case themselves.
     */
    override suspend fun executeUseCase(requestValues: RequestValue): CampaignModel? =
        campaignRepository.getCurrentCampaign()
}
