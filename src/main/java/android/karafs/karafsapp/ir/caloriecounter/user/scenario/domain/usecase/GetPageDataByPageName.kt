/*
 * Fetches one page's data by page name from the scenario repository and reports it through the use
 * case callback. executeUseCase passes the request's page string to the repository along with an
 * anonymous listener. That listener forwards an error message unchanged, or wraps the returned
 * PageData in a ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPageDataByPageName(private val useScenarioRepository: IUserScenarioRepository) : UseCase<GetPageDataByPageName.RequestValue, GetPageDataByPageName.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        useScenarioRepository.getPageDataByPageName(requestValues.page, object : NewRequestListener<PageData> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: PageData) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }

    /**
     * Data passed to a request.
     */
    data class RequestValue(val page: String) : UseCase.RequestValue

    /**
     * Wraps the single PageData that the repository listener delivers; it is the only result this
     * use case reports on success.
     */
    data class ResponseValue(val pageData: PageData): UseCase.ResponseValue

}
