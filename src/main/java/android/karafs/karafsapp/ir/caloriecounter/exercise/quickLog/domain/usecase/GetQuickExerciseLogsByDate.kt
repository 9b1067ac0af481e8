/*
 * Fetches the quick exercise logs that fall between two dates. executeUseCase sends both dates
 * from RequestValues to the repository. The listener either wraps the returned list in
 * ResponseValues for useCaseCallback or forwards the error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetQuickExerciseLogsByDate(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    UseCase<GetQuickExerciseLogsByDate.RequestValues, GetQuickExerciseLogsByDate.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // End date is the first argument and start date the second, so this order must stay in
        // step with the repository method's parameters.
        mQuickExerciseLogRepository.getQuickExerciseLogsByDate(
            requestValues.endDate,
            requestValues.startDate,
            object : RequestListener<List<QuickExerciseLog>> {
                override fun onError(message: String?) {
                    useCaseCallback.onError(message!!)
                }

                override fun onSuccess(response: List<QuickExerciseLog>?) {
                    // A null list triggers neither onSuccess nor onError on useCaseCallback. An
                    // empty list is still passed on as a successful ResponseValues.
                    response?.let {
                        useCaseCallback.onSuccess(ResponseValues(it))
                    }
                }
            }
        )
    }


    data class RequestValues(val endDate: Date, val startDate: Date) : UseCase.RequestValue

    data class ResponseValues(val QuickExerciseLogs: List<QuickExerciseLog>) :
        UseCase.ResponseValue
}
