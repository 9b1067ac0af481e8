package android.karafs.karafsapp.ir.caloriecounter.advice.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveAdvices(private val adviceLocalRepository: IAdviceLocalRepository) :
        UseCase<SaveAdvices.RequestValues, SaveAdvices.ResponseValues>() {
    data class RequestValues(val advices: List<Advice>) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue

    /**
     * useCaseCallback is never invoked here. Insert failures are caught and only logged inside the
     * repository.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        adviceLocalRepository.saveAdvices(requestValues.advices)
    }

}
