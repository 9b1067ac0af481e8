/*
 * Turns a single-campaign save into a use case, with the model carried inside the request object.
 */
package ir.aldefen.telranix.android.domain.user.campaign.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class SaveCampaign(private val campaignRepository: ICampaignRepository) :
    RegularUseCase<SaveCampaign.RequestValue, Unit?>() {
    /**
     * Hands the request's campaign straight to saveCampaign without checking or copying it, and
     * passes back its Unit-or-null result.
     */
    override suspend fun executeUseCase(requestValues: RequestValue): Unit? = campaignRepository.saveCampaign(requestValues.data)
    data class RequestValue(val data:CampaignModel) : RegularUseCase.RequestValue
}
