package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncEditedQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncNewQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncEditedQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncNewQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLog
import org.koin.core.component.KoinComponent

/**
 * Abstract holder for the upload passes; they live in the companion, so no instance is needed to
 * reach them.
 */
abstract class SyncDataToServerHelper {

    /**
     * The companion implements KoinComponent so it can take part in Koin lookups without being
     * built by Koin.
     */
    companion object : KoinComponent {

        // Sends new (not deleted) and edited quick exercise logs to the server and
        // stores each log locally again once its sync succeeded.
        private suspend fun syncQuickExerciseLog() {
            val getQuickExerciseLogByStatusRequestValues =
                GetQuickExerciseLogByStatus.RequestValues(ObjectStatus.NEW)
            // A null result skips the whole NEW pass, the same as an empty list.
            getQuickExerciseLogByStatus.executeUseCase(getQuickExerciseLogByStatusRequestValues)
                    ?.let { quickExerciseLogEntities ->
                        for (quickExerciseLogEntity in quickExerciseLogEntities) {
                            // A NEW log already flagged deleted is neither sent nor stored again
                            // here.
                            if (!quickExerciseLogEntity.isDeleted) {
                                val syncNewQuickFoodLogRequestValue =
                                    SyncNewQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                // Logs are sent one at a time in list order. An Error on one log
                                // does not stop the loop, and nothing is written locally for that
                                // log.
                                when (syncNewQuickExerciseLog.executeUseCase(
                                    syncNewQuickFoodLogRequestValue
                                )) {
                                    is BaseResult.Success -> {
                                        // The Success payload is discarded; the entity stored is
                                        // the one read before the call.
                                        val updateQuickExerciseLogRequestValue =
                                            UpsertQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                        upsertQuickExerciseLog.executeUseCase(
                                            updateQuickExerciseLogRequestValue
                                        )
                                    }

                                    is BaseResult.Error -> {

                                    }
                                }
                            }
                        }
                    }

            // The EDIT pass runs after the NEW pass and makes its own query.
            val getEditedQuickExerciseLogByStatusRequestValues =
                GetQuickExerciseLogByStatus.RequestValues(ObjectStatus.EDIT)
            getQuickExerciseLogByStatus.executeUseCase(getEditedQuickExerciseLogByStatusRequestValues)
                ?.let { quickExerciseLogEntities ->
                    for (quickExerciseLogEntity in quickExerciseLogEntities) {
                        // Unlike the NEW pass, edited logs are sent whatever their isDeleted flag.
                        val syncEditedQuickExerciseLogRequestValue =
                            SyncEditedQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                        when (syncEditedQuickExerciseLog.executeUseCase(
                            syncEditedQuickExerciseLogRequestValue
                        )) {
                            is BaseResult.Success -> {
                                val updateQuickExerciseLogRequestValue =
                                    UpsertQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                upsertQuickExerciseLog.executeUseCase(
                                    updateQuickExerciseLogRequestValue
                                )
                            }

                            is BaseResult.Error -> {
                            }
                        }
                    }
                }
        }

        // Sends new (not deleted) and edited quick food logs to the server and
        // updates each log locally once its sync succeeded.
        private suspend fun syncQuickFoodLog() {
            // Same flow as the exercise passes, but success is written back through
            // UpdateQuickFoodLog rather than an upsert.
            val getQuickFoodLogsByStatusRequest =
                GetQuickFoodLogsByStatus.RequestValues(ObjectStatus.NEW)
            getQuickFoodLogsByStatus.executeUseCase(getQuickFoodLogsByStatusRequest)
                ?.let { quickLogVOS ->
                    for (quickFoodLog in quickLogVOS) {
                        // A NEW food log already flagged deleted is neither sent nor updated here.
                        if (!quickFoodLog.isDeleted) {
                            val syncNewQuickFoodLogRequestValue =
                                SyncNewQuickFoodLog.RequestValues(quickFoodLog)
                            // An Error leaves this log without a local update, and the loop goes
                            // on to the next one.
                            when (syncNewQuickFoodLog.executeUseCase(
                                syncNewQuickFoodLogRequestValue
                            )) {
                                is BaseResult.Success -> {
                                    val updateQuickFoodLogRequestValue =
                                        UpdateQuickFoodLog.RequestValues(quickFoodLog)
                                    updateQuickFoodLog.executeUseCase(updateQuickFoodLogRequestValue)
                                }

                                is BaseResult.Error -> {
                                }
                            }
                        }
                    }
                }

            val getEditedQuickExerciseLogByStatusRequestValues =
                GetQuickFoodLogsByStatus.RequestValues(ObjectStatus.EDIT)
            // Only the request type is food here; the status queried is EDIT.
            getQuickFoodLogsByStatus.executeUseCase(getEditedQuickExerciseLogByStatusRequestValues)
                ?.let { quickLogVOS ->
                    for (quickLogVO in quickLogVOS) {
                        // Edited food logs are sent whatever their isDeleted flag.
                        val syncEditedQuickFoodLogRequestValue =
                            SyncEditedQuickFoodLog.RequestValues(quickLogVO)
                        when (syncEditedQuickFoodLog.executeUseCase(
                            syncEditedQuickFoodLogRequestValue
                        )) {
                            is BaseResult.Success -> {
                                val updateQuickFoodLogRequestValue =
                                    UpdateQuickFoodLog.RequestValues(quickLogVO)
                                updateQuickFoodLog.executeUseCase(updateQuickFoodLogRequestValue)
                            }

                            is BaseResult.Error -> {
                            }
                        }
                    }
                }

        }

    }
}
