package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.analytics.adtrace.usecase.UseCaseSendMetrixData
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLogsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietMealLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayRemote
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLog
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpdateStepLog
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfileStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpdateWeightLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Syncs locally stored diet day and diet meal logs to the server.
abstract class SyncDataToServerHelper {

    /**
     * Being a KoinComponent lets this companion resolve use cases from Koin without constructor
     * injection. Each is wrapped in lazy, so Koin is asked for it only on first access. A missing
     * binding therefore fails at that point rather than when the class loads.
     */
    companion object : KoinComponent {

        private val updateStepLog by lazy {
            get<UpdateStepLog>()
        }

        private val updateUserProfile by lazy {
            get<UpdateUserProfileStatus>()
        }

        private val updateWeightLog by lazy {
            get<UpdateWeightLog>()
        }

        private val upsertExerciseLog by lazy {
            get<UpsertExerciseLog>()
        }

        private val upsertFavoriteExercise by lazy {
            get<UpsertFavoriteExercise>()
        }

        private val upsertFavoriteFood by lazy {
            get<UpsertFavoriteFood>()
        }

        private val upsertQuickExerciseLog by lazy {
            get<UpsertQuickExerciseLog>()
        }

        private val upsertWaterLog by lazy {
            get<UpsertWaterLog>()
        }

        private val useCaseChangeDietMealStatusRemote by lazy {
            get<UseCaseChangeDietMealStatusRemote>()
        }

        private val useCaseDeleteDietDayLogLocal by lazy {
            get<UseCaseDeleteDietDayLogLocal>()
        }

        private val useCaseDeleteDietMealLogInLocal by lazy {
            get<UseCaseDeleteDietMealLogInLocal>()
        }

        private val useCaseGetDietDayLogsLocal by lazy {
            get<UseCaseGetDietDayLogsLocal>()
        }

        private val useCaseGetDietMealLogsFromLocal by lazy {
            get<UseCaseGetDietMealLogsFromLocal>()
        }

        private val useCaseSendMetrixData by lazy {
            get<UseCaseSendMetrixData>()
        }

        private val useCaseUpdateDietDayRemote by lazy {
            get<UseCaseUpdateDietDayRemote>()
        }

        /**
         * Pushes each stored diet day log to the server one at a time, in the order the local
         * store returns them.
         */
        private suspend fun syncDietDayLog() {

            val dietDayLogs = useCaseGetDietDayLogsLocal.executeUseCase(
                UseCaseGetDietDayLogsLocal.RequestValues()
            )
            // A null result is treated as nothing to sync. A failed call for one log does not stop
            // the loop; that log stays stored and is sent again on a later run.
            dietDayLogs?.forEach { dietDayLog: DietDayLogDomain ->
                val remoteResult = useCaseUpdateDietDayRemote.executeUseCase(
                    UseCaseUpdateDietDayRemote.RequestValues(
                        dietDayLog.dietId,
                        dietDayLog.day.toInt(),
                        dietDayLog.isCheatDay
                    )
                )
                // Only drop the local log once the server accepted it
                if (remoteResult is BaseResult.Success) useCaseDeleteDietDayLogLocal.executeUseCase(
                    UseCaseDeleteDietDayLogLocal.RequestValues(dietDayLog)
                )
            }
        }

        /**
         * Mirrors the day log sync, but for per-meal status: dietId, day, meal and status together
         * identify the update sent.
         */
        private suspend fun syncDietMealLog() {
            val dietMealLogs = useCaseGetDietMealLogsFromLocal.executeUseCase(
                UseCaseGetDietMealLogsFromLocal.RequestValues()
            )
            dietMealLogs?.forEach { dietMealLog: DietMealLogDomain ->
                val remoteResult = useCaseChangeDietMealStatusRemote.executeUseCase(
                    UseCaseChangeDietMealStatusRemote.RequestValues(
                        dietMealLog.dietId,
                        dietMealLog.day.toInt(),
                        dietMealLog.meal,
                        dietMealLog.status
                    )
                )
                // Anything other than Success, including an error result, leaves the meal log in
                // place so a later run can resend it, and the loop continues with the next log.
                if (remoteResult is BaseResult.Success) {
                    useCaseDeleteDietMealLogInLocal.executeUseCase(
                        UseCaseDeleteDietMealLogInLocal.RequestValues(
                            dietMealLog
                        )
                    )
                }
            }
        }
    }
}
