/*
 * Looks up one pop-up by its id string in the scenario repository. It reports either the
 * PopUpModel or the repository's error message through the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPopUpDataById(private val useScenarioRepository: IUserScenarioRepository) : UseCase<GetPopUpDataById.RequestValue, GetPopUpDataById.ResponseValue>() {
    /**
     * Nothing is returned here; the result reaches useCaseCallback only from inside the listener
     * passed to the repository.
     */
    override fun executeUseCase(requestValues: RequestValue) {
        useScenarioRepository.getPopUpDataById(requestValues.id, object : NewRequestListener<PopUpModel>{
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: PopUpModel) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }

    /**
     * The id goes to the repository as given, with no checks on its form.
     */
    data class RequestValue(val id: String): UseCase.RequestValue

    data class ResponseValue(val popUpData: PopUpModel): UseCase.ResponseValue
}
