/*
 * Implements the campaign repository by handing every call to the local store. There is no other
 * source, cache or conversion at this level. Each listener is passed through, so results and
 * errors come straight from the local repository.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.ICampaignLocalRepository

class CampaignRepository(
    private val campaignLocalRepository: ICampaignLocalRepository
) : ICampaignRepository {

    override fun dropCampaignData(listener: NewRequestListener<Unit>) {
        campaignLocalRepository.dropCampaignData(listener)
    }

    override fun getCurrentCampaign(listener: NewRequestListener<CampaignModel>) {
        campaignLocalRepository.getCurrentCampaign(listener)
    }

    override fun getCurrentCampaignList(listener: NewRequestListener<List<CampaignModel>>) {
        campaignLocalRepository.getCurrentCampaignList(listener)
    }

    /**
     * Both save methods take no listener, so their outcome is not reported back.
     */
    override fun saveCampaign(model: CampaignModel) {
        campaignLocalRepository.saveCampaign(model)
    }

    override fun saveCampaignList(list: List<CampaignModel>) {
        campaignLocalRepository.saveCampaignList(list)
    }

}
