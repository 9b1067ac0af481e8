/*
 * Stores a batch of migrated quick food logs. It calls createMigratedFoodLogs with the whole list
 * and then reports success; unlike the other quick log use cases here, it passes no
 * RequestListener, so no repository error reaches onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveMigratedQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
        UseCase<SaveMigratedQuickFoodLog.RequestValues, SaveMigratedQuickFoodLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // The whole list goes to the repository in one call, and useCaseCallback hears success
        // once it returns.
        mQuickFoodLogRepository.createMigratedFoodLogs(requestValues.quickFoodLogs)
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * An empty list is still forwarded and still yields success.
     */
    data class RequestValues(val quickFoodLogs: List<QuickFoodLog>) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
