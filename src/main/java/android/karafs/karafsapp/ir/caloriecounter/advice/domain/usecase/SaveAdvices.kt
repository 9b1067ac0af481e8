/*
 * Writes a list of advices into the local database through the repository and turns any exception
 * from the insert into an error message for the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveAdvices(private val adviceLocalRepository: IAdviceLocalRepository) :
        UseCase<SaveAdvices.RequestValues, SaveAdvices.ResponseValues>() {
    data class RequestValues(val advices: List<Advice>) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue

    /**
     * useCaseCallback is invoked only when the insert fails; the failure is passed on as onError.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        try {
            adviceLocalRepository.saveAdvices(requestValues.advices)
        } catch (e: Exception) {
            // An exception with no message still produces a non-null error text, since onError
            // takes a String.
            useCaseCallback.onError(e.message ?: "error saving advices")
        }
    }

}
