/*
 * Stores one campaign through the repository. executeUseCase passes the model on without a
 * listener and never calls useCaseCallback, so the caller gets no result back.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.ICampaignRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveCampaign(
    private val campaignRepository: ICampaignRepository
) : UseCase<SaveCampaign.RequestValue, SaveCampaign.ResponseValue>() {

    data class RequestValue(
        val data: CampaignModel
    ) : UseCase.RequestValue

    /**
     * Empty, since nothing is returned.
     */
    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        campaignRepository.saveCampaign(requestValues.data)
    }
}
