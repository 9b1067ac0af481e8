package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveMigratedQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
        UseCase<SaveMigratedQuickFoodLog.RequestValues, SaveMigratedQuickFoodLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // The whole list goes to the repository in one call, and useCaseCallback is never invoked
        // here, so callers get neither success nor error.
        mQuickFoodLogRepository.createMigratedFoodLogs(requestValues.quickFoodLogs)
    }

    data class RequestValues(val quickFoodLogs: List<QuickFoodLog>) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
