/*
 * Requests the exercise logs for a range between two dates. executeUseCase hands the repository a
 * listener plus the range, and that listener relays success or error to the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetExerciseLogByDate(private val mExerciseLogRepository: IExerciseLogRepository):
        UseCase <GetExerciseLogByDate.RequestValue, GetExerciseLogByDate.ResponseValue>(){
    /**
     * The end date comes before the start date, and that order is passed on unchanged to the
     * repository.
     */
    class RequestValue(val endDate:Date,val startDate: Date) : UseCase.RequestValue
    data class ResponseValue(val exerciseLog: List<ExerciseLog>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: GetExerciseLogByDate.RequestValue) {
        mExerciseLogRepository.getExerciseLogByDate(object : RequestListener<List<ExerciseLog>>{
            override fun onSuccess(response: List<ExerciseLog>?) {
                // A null response becomes an empty list, so subscribers always receive a non-null
                // list.
                if (response!=null)
                    useCaseCallback.onSuccess(ResponseValue(exerciseLog = response))
                else
                    useCaseCallback.onSuccess(ResponseValue(exerciseLog = ArrayList()))
            }
            override fun onError(message: String?) {
                // String interpolation turns a null message into the text "null".
                useCaseCallback.onError("$message")
            }
        },requestValues.endDate,requestValues.startDate)
    }
}
