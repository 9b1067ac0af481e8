/*
 * Replaces stored page data and scenarios with lists from the server, each in two steps: the
 * repository drops all existing rows of that kind, then syncs the new list in the drop's success
 * callback. The two branches run one after the other and independently, and each is skipped when
 * its list is null or empty. The page branch reports success after its drop. The scenario branch
 * reports success only when there is no page data, so a request carrying both lists reports
 * success at most once.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncUserScenario(private val userScenarioRepository: IUserScenarioRepository) : UseCase<SyncUserScenario.RequestValue, UseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        if (!requestValues.pagesData.isNullOrEmpty()){
            userScenarioRepository.dropAllPagesData(object : NewRequestListener<Unit>{
                // A failed drop is silent: no error reaches useCaseCallback and the pages are not
                // synced.
                override fun onError(message: String) {
                    // no-op
                }

                override fun onSuccess(response: Unit) {
                    useCaseCallback.onSuccess(object : ResponseValue{})
                    userScenarioRepository.syncPageDataFromServer(requestValues.pagesData)
                }

            })
        } else if (requestValues.scenarios.isNullOrEmpty()) {
            // An error is reported only when both page data and scenarios are null or empty.
            useCaseCallback.onError()
        }
        if (!requestValues.scenarios.isNullOrEmpty()){
            userScenarioRepository.dropAllScenarioData(object : NewRequestListener<Unit>{
                override fun onError(message: String) {
                    // no-op
                }

                override fun onSuccess(response: Unit) {
                    // Avoids a second success report when the page branch above has already sent
                    // one.
                    if (requestValues.pagesData.isNullOrEmpty()) {
                        useCaseCallback.onSuccess(object : ResponseValue {})
                    }
                    userScenarioRepository.syncScenarioFromServer(requestValues.scenarios)
                }
            })
        }
    }

    data class RequestValue(val pagesData: List<PageData>?, val scenarios: List<Scenario>?) : UseCase.RequestValue

}
