/*
 * Fetches the quick food logs between two dates and hands them back as a list. executeUseCase
 * passes both dates to the repository with a listener that wraps a non-null result in
 * ResponseValues or forwards the error text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetQuickFoodLogsByDate(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
        UseCase<GetQuickFoodLogsByDate.RequestValues, GetQuickFoodLogsByDate.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // The repository takes endDate first and startDate second, the same order as the fields of
        // RequestValues.
        mQuickFoodLogRepository.getQuickFoodLogsByDate(requestValues.endDate, requestValues.startDate, object : RequestListener<List<QuickFoodLog>> {
            override fun onSuccess(response: List<QuickFoodLog>?) {
                // A null list triggers neither callback, so the caller gets no reply at all.
                if (response != null)
                    useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

        })
    }

    data class RequestValues(val endDate: Date, val startDate: Date) : UseCase.RequestValue
    data class ResponseValues(val quickFoodLogs: List<QuickFoodLog>) : UseCase.ResponseValue
}
