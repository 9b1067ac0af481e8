/*
 * Looks up one maintenance weight goal by id and forwards the repository's answer to the use case
 * callback. Unlike cancel and create, success is reported only from inside the listener, not right
 * after the call.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.IMaintenanceWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetMaintenanceWeightGoalById(val mRepository: IMaintenanceWeightGoalRepository) :
        UseCase<GetMaintenanceWeightGoalById.RequestValue, GetMaintenanceWeightGoalById.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {


        mRepository.getMaintenanceWeightGoalById(requestValues.id, object : RequestListener<MaintenanceWeightGoal> {
            override fun onError(message: String?) {
                // Prefixing an empty string turns a null message into the text "null", so onError
                // always receives a non-null String.
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: MaintenanceWeightGoal?) {

                // A null goal is passed through inside the response rather than treated as an
                // error.
                useCaseCallback.onSuccess(ResponseValue(response))

            }

        })

    }

    data class RequestValue(val id: String) : UseCase.RequestValue
    data class ResponseValue(val maintenanceWeightGoal: MaintenanceWeightGoal?) : UseCase.ResponseValue
}
