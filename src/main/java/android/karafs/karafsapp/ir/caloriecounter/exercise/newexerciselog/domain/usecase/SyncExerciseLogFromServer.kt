/*
 * Asks the exercise log repository to sync logs from the server and passes the outcome to the
 * inherited useCaseCallback, wrapping the received list in ResponseValue. The request carries no
 * data, so executeUseCase never reads its argument.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseLogFromServer(
    private val mExerciseLogRepository: IExerciseLogRepository
) : UseCase<SyncExerciseLogFromServer.RequestValue, SyncExerciseLogFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseLogRepository.syncFromServer(object : RequestListener<List<ExerciseLog?>?> {
            override fun onError(message: String?) {
                // Concatenating with an empty string turns a null message into the text "null", so
                // the callback always gets a non-null string.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<ExerciseLog?>?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val exerciseLogList: List<ExerciseLog?>?) : UseCase.ResponseValue
}
