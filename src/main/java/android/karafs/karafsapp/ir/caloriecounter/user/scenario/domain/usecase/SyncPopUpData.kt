/*
 * Replaces stored pop-ups with a list from the server. For a non-empty list it first drops all
 * pop-up data, and starts syncPopUpDataFromServer only from the drop's success callback, so old
 * data is cleared before the new list is written.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncPopUpData(private val userScenarioRepository: IUserScenarioRepository) : UseCase<SyncPopUpData.RequestValue, UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: SyncPopUpData.RequestValue) {
        // An empty list keeps the stored pop-ups and reports success.
        if (requestValues.popUpData.isNotEmpty()){
            userScenarioRepository.dropAllPopUpData(object : NewRequestListener<Unit>{
                // A failed drop reports nothing to useCaseCallback and starts no sync.
                override fun onError(message: String) {
                    // no-op
                }

                override fun onSuccess(response: Unit) {
                    // Success is reported before the sync runs, so it reflects only the completed
                    // drop.
                    useCaseCallback.onSuccess(object : ResponseValue {})
                    userScenarioRepository.syncPopUpDataFromServer(requestValues.popUpData)
                }

            })
        } else {
            useCaseCallback.onSuccess(object : ResponseValue {})
        }
    }

    data class RequestValue(val popUpData: List<PopUpModel>) : UseCase.RequestValue

}
