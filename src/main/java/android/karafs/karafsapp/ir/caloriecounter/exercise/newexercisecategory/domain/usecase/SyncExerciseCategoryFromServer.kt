/*
 * Triggers an exercise-category sync through the category repository and reports the result to the
 * use case callback. The listener has no payload, so a success produces an empty ResponseValue
 * that only marks completion. Errors are passed on as text. RequestValue is empty, so the use case
 * takes no input.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.IExerciseCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseCategoryFromServer constructor(private val mExerciseCategoryRepository: IExerciseCategoryRepository) : UseCase<SyncExerciseCategoryFromServer.RequestValue, SyncExerciseCategoryFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: SyncExerciseCategoryFromServer.RequestValue) {
        mExerciseCategoryRepository.syncExerciseFromServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                // A null message becomes the text "null" through the string template.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(SyncExerciseCategoryFromServer.ResponseValue())
            }
        })

    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
