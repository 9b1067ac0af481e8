/*
 * Loads the stored campaigns for a UseCase caller. An anonymous listener relays the repository's
 * list or its error message to useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.ICampaignRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Reads the stored campaign list: every row of the local store.
 */
class GetCurrentCampaignList(
    private val campaignRepository: ICampaignRepository
) : UseCase<GetCurrentCampaignList.RequestValue, GetCurrentCampaignList.ResponseValue>() {

    /**
     * Carries no input, because no filter is applied to the request.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue(
        val data: List<CampaignModel>
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        campaignRepository.getCurrentCampaignList(object : NewRequestListener<List<CampaignModel>> {
            override fun onSuccess(response: List<CampaignModel>) {
                // The list arrives already mapped to domain models and is wrapped as it is, so a
                // store with no rows gives an empty ResponseValue.data.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String) {
                // The repository's message reaches the caller unchanged.
                useCaseCallback.onError(message)
            }
        })
    }
}
