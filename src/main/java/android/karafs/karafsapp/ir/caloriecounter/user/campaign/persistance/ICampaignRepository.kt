/*
 * Contract the campaign use cases call. The two reads and the delete answer through a
 * NewRequestListener, while the two saves take no listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

interface ICampaignRepository {
    fun dropCampaignData(listener: NewRequestListener<Unit>)
    fun getCurrentCampaign(listener: NewRequestListener<CampaignModel>)
    fun getCurrentCampaignList(listener: NewRequestListener<List<CampaignModel>>)
    fun saveCampaign(model: CampaignModel)
    fun saveCampaignList(list: List<CampaignModel>)
}
