/*
 * Contract for local campaign storage: each suspend method returns Unit or data on success and
 * null on failure.
 */
package ir.aldefen.telranix.android.data.user.campaign.local

import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

interface ICampaignLocalRepository {
    suspend fun saveCampaignList(list: List<CampaignModel>):Unit?
    suspend fun saveCampaign(model: CampaignModel):Unit?
    suspend fun dropCampaignData():Unit?
    suspend fun getCurrentCampaign(): CampaignModel?
    suspend fun getCurrentCampaignList(): List<CampaignModel>?
}
