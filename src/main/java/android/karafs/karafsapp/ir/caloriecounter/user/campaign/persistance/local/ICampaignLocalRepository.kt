/*
 * Contract for the on-device campaign store. It mirrors ICampaignRepository one to one, so
 * CampaignRepository can forward each call unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

interface ICampaignLocalRepository {
    fun dropCampaignData(listener: NewRequestListener<Unit>)
    fun getCurrentCampaign(listener: NewRequestListener<CampaignModel>)
    fun getCurrentCampaignList(listener: NewRequestListener<List<CampaignModel>>)
    fun saveCampaign(model: CampaignModel)
    fun saveCampaignList(list: List<CampaignModel>)
}
