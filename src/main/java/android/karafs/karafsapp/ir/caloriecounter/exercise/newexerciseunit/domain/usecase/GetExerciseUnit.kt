/*
 * Loads every exercise unit from the repository and passes the outcome to the use case callback.
 * The repository's listener replies become either a ResponseValue holding the list or an error
 * message. The request carries no parameters.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.IExerciseUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseUnit(private val mExerciseRepository: IExerciseUnitRepository) : UseCase<GetExerciseUnit.RequestValue, GetExerciseUnit.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseRepository.getAllExerciseUnits(object : RequestListener<List<ExerciseUnit>> {
            override fun onError(message: String?) {
                // Appending an empty string always yields a non-null String, so a null message
                // arrives as the text "null".
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<ExerciseUnit>?) {
                // A missing result is reported as an empty list
                useCaseCallback.onSuccess(ResponseValue((response ?: arrayListOf()) as MutableList<ExerciseUnit>))

            }
        })
    }

    class RequestValue : UseCase.RequestValue
    data class ResponseValue(val exerciseUnitDomainModel: MutableList<ExerciseUnit>) : UseCase.ResponseValue
}
