/*
 * Computes a percentage toward the weight goal by chaining three asynchronous lookups: the latest
 * weight log, then all weight goals, then the change-weight goal that the current goal references.
 * Each lookup starts only inside the previous one's success callback, so the weight log and the
 * goal list stay captured for the final step. Calculations.calculatePercent receives the change
 * goal's target, the start weight that Calculations.calculateGoalStartWeight derives from the goal
 * list, and the latest logged weight. A null response or a repository error at any stage ends the
 * chain with one onError call.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

/**
 * The constructor receives all three repositories; only the weight log repository is private.
 */
class GetPercentGoalWeight(val mGoalWeightRepository: IWeightGoalRepository,
                           private val mWeightLogRepository: IWeightLogRepository,
                           val mChangeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<GetPercentGoalWeight.RequestValues,
        GetPercentGoalWeight.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {

        // The latest log is fetched first, and its weightAmount is the current weight used in the
        // percentage.
        mWeightLogRepository.getWeightLogByLast(object : RequestListener<WeightLog> {
            override fun onSuccess(responseWeightLog: WeightLog?) {
                if (responseWeightLog != null) {

                    mGoalWeightRepository.getAllWeightGoals(object : RequestListener<List<WeightGoal>?> {
                        override fun onSuccess(response: List<WeightGoal>?) {
                            // A null goal list stops the chain with "no weight goal" and skips the
                            // change-goal lookup.
                            if (response != null) {
                                // the goal list is needed again once the related change goal arrives
                                val weightGoals: List<WeightGoal> = response

                                // The id looked up is the referenceId of whichever goal
                                // Calculations.getCurrentGoal picks from the list; if it returns
                                // null, an empty id is passed instead.
                                mChangeWeightGoalRepository.getChangeWeightGoalById(object : RequestListener<ChangeWeightGoal?> {
                                    override fun onSuccess(response: ChangeWeightGoal?) {
                                        // A successful lookup can still deliver null, which is
                                        // reported as an error rather than a missing percentage.
                                        if (response != null)
                                            useCaseCallback.onSuccess(ResponseValues(Calculations.calculatePercent(response.target,
                                                    Calculations.calculateGoalStartWeight(weightGoals), responseWeightLog.weightAmount)))
                                        else useCaseCallback.onError("change weight goal is null!")
                                    }

                                    override fun onError(message: String?) {
                                        // The repository's message is dropped, and this fixed text
                                        // is reported in its place.
                                        useCaseCallback.onError("could not find related change goal")
                                    }
                                }, Calculations.getCurrentGoal(response)?.referenceId ?: "")
                            } else {
                                useCaseCallback.onError("no weight goal")
                            }
                        }

                        override fun onError(message: String?) {
                            // Adding "" turns a null message into the text "null", so the callback
                            // always receives a non-null String.
                            useCaseCallback.onError(message + "")
                        }
                    })
                } else {
                    useCaseCallback.onError("error getting last weight log")
                }
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message + "")
            }


        })

    }


    /**
     * The request carries no data, because every input comes from the repositories.
     */
    class RequestValues : UseCase.RequestValue

    /**
     * The percent is nullable, but this use case passes whatever calculatePercent returns.
     */
    class ResponseValues(val percent: Float?) : UseCase.ResponseValue

}
