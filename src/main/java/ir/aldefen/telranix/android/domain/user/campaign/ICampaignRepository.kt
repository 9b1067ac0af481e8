package ir.aldefen.telranix.android.domain.user.campaign

import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

interface ICampaignRepository {
    suspend fun saveCampaignList(campaignList: List<CampaignModel>): Unit?
    suspend fun saveCampaign(campaignModel: CampaignModel): Unit?
    suspend fun getCurrentCampaignList(): List<CampaignModel>?
    /**
     * Like getCurrentCampaignList, this is nullable, so callers must handle there being no
     * current campaign.
     */
    suspend fun getCurrentCampaign(): CampaignModel?
    suspend fun dropCampaignData(): Unit?
}
