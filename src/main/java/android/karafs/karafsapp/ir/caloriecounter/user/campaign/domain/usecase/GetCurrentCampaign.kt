/*
 * Fetches the current campaign for a caller of the UseCase base. executeUseCase asks the
 * repository and hands it an anonymous listener, which relays the outcome to useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.ICampaignRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetCurrentCampaign(
    private val campaignRepository: ICampaignRepository
) : UseCase<GetCurrentCampaign.RequestValue, GetCurrentCampaign.ResponseValue>() {

    /**
     * Empty marker, since the lookup needs no input.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue(
        val data: CampaignModel
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        campaignRepository.getCurrentCampaign(object : NewRequestListener<CampaignModel> {
            override fun onSuccess(response: CampaignModel) {
                // Wraps the repository's model so the caller receives it as ResponseValue.data.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String) {
                // The repository's error text is passed on unchanged.
                useCaseCallback.onError(message)
            }
        })
    }
}
