/*
 * Wraps the campaign repository's bulk drop as a use case that takes an empty request.
 */
package ir.aldefen.telranix.android.domain.user.campaign.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository

class DeleteAllCampaign (private val campaignRepository: ICampaignRepository) :
    RegularUseCase<DeleteAllCampaign.RequestValue,Unit?>() {
    override suspend fun executeUseCase(requestValues: DeleteAllCampaign.RequestValue): Unit? {
        // Returns whatever dropCampaignData yields, so a null result reaches the caller unchanged.
        return campaignRepository.dropCampaignData()
    }

    class RequestValue : RegularUseCase.RequestValue

}
