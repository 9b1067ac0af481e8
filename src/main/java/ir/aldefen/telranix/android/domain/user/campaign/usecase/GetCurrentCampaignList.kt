/*
 * Exposes the repository's current campaign list through the RegularUseCase contract. The request
 * is empty, so the result depends only on what the repository holds.
 */
package ir.aldefen.telranix.android.domain.user.campaign.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class GetCurrentCampaignList(private val campaignRepository: ICampaignRepository) :
    RegularUseCase<GetCurrentCampaignList.RequestValue, List<CampaignModel>?>() {
    class RequestValue : RegularUseCase.RequestValue
    /**
     * Null and an empty list are separate results here, and callers may need to treat each one.
     */
    override suspend fun executeUseCase(requestValues: RequestValue): List<CampaignModel>? =
        campaignRepository.getCurrentCampaignList()
}
