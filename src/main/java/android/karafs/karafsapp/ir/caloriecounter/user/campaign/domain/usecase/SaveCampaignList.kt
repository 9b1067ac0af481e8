/*
 * Replaces the stored campaign set. executeUseCase first clears the store, and it writes the new
 * list only after the delete reports success, so the new rows go into an emptied table.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.ICampaignRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveCampaignList(
    private val campaignRepository: ICampaignRepository
) : UseCase<SaveCampaignList.RequestValue, SaveCampaignList.ResponseValue>() {

    data class RequestValue(
        val list: List<CampaignModel>
    ) : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        campaignRepository.dropCampaignData(object : NewRequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                // With an empty list the call acts as a plain delete: 0 campaigns in means 0 rows
                // left.
                if (requestValues.list.isNullOrEmpty().not()) {
                    campaignRepository.saveCampaignList(requestValues.list)
                }
            }

            // If the delete fails, the list is not written and the error is not passed on.
            override fun onError(message: String) {
            }
        })
    }

}
