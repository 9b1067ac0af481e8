/*
 * Fetches page data for several page names at once from the scenario repository and reports it
 * through the use case callback. The whole list of names goes to the repository in one call. The
 * listener forwards an error message as is, or wraps the whole returned list in one ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPageDataListByPageNames(private val useScenarioRepository: IUserScenarioRepository) : UseCase<GetPageDataListByPageNames.RequestValue, GetPageDataListByPageNames.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        useScenarioRepository.getPageDataListByPageNames(requestValues.pages, object : NewRequestListener<List<PageData>>{
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            // The list is passed on as received, with no filtering or reordering against the
            // requested names.
            override fun onSuccess(response: List<PageData>) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

        })
    }

    /**
     * Data passed to a request.
     */
    data class RequestValue(val pages: List<String>) : UseCase.RequestValue

    data class ResponseValue(val pageData: List<PageData>): UseCase.ResponseValue

}
