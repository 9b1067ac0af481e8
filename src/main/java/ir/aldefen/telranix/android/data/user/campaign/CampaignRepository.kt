/*
 * Passes each campaign save, drop and read straight to the local repository it is given, adding no
 * logic of its own. Any null result therefore comes from the local layer, which returns null when
 * a database operation throws.
 */
package ir.aldefen.telranix.android.data.user.campaign

import ir.aldefen.telranix.android.data.user.campaign.local.ICampaignLocalRepository
import ir.aldefen.telranix.android.domain.user.campaign.ICampaignRepository
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

class CampaignRepository(private val campaignLocalRepository: ICampaignLocalRepository) : ICampaignRepository {
    override suspend fun saveCampaign(model: CampaignModel): Unit? {
        return campaignLocalRepository.saveCampaign(model)
    }

    override suspend fun saveCampaignList(list: List<CampaignModel>): Unit? {
        return campaignLocalRepository.saveCampaignList(list)
    }

    override suspend fun dropCampaignData(): Unit? {
       return campaignLocalRepository.dropCampaignData()
    }

    /**
     * Returns the campaign the local store marks active, or null when that local read fails.
     */
    override suspend fun getCurrentCampaign(): CampaignModel? {
        return campaignLocalRepository.getCurrentCampaign()
    }

    override suspend fun getCurrentCampaignList(): List<CampaignModel>? {
       return campaignLocalRepository.getCurrentCampaignList()
    }
}
