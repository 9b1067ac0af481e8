/*
 * Turns a bulk campaign save into a use case, with the whole list carried inside the request
 * object.
 */
package ir.aldefen.telranix.android.domain.user.campaign.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class SaveCampaignList(private val campaignRepository: ICampaignRepository) :
    RegularUseCase<SaveCampaignList.RequestValue, Unit?>() {
    /**
     * The list is forwarded as given, so any empty-list or duplicate handling is left to
     * saveCampaignList.
     */
    override suspend fun executeUseCase(requestValues: RequestValue): Unit? = campaignRepository.saveCampaignList(requestValues.list)
    data class RequestValue(val list:List<CampaignModel>) : RegularUseCase.RequestValue
}
