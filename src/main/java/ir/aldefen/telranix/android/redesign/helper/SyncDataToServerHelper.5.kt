package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncEditedExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncNewExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLog
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerListByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqUserAnswerRemote
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswer
import org.koin.core.component.KoinComponent

abstract class SyncDataToServerHelper {

    companion object : KoinComponent {

        private suspend fun syncFaq() {
            val editedQuestions = getGetFaqQuestionByStatus().executeUseCase(
                GetFaqQuestionByStatus.RequestValues(
                    ObjectStatus.EDIT
                )
            )
            // A null list skips this pass, and an empty list does nothing.
            editedQuestions?.run {
                for (item in this) {
                    var models = getReactToFaqQuestion().executeUseCase(
                        ReactToFaqQuestion.RequestValues(
                            item.likeStatus,
                            item._id
                        )
                    )
                    // The local write happens only after the server call succeeds. A failed item
                    // gets no local write and keeps its stored state, and the loop moves on to the
                    // next item.
                    if (models is BaseResult.Success) {
                        getUpdateFaqQuestion().executeUseCase(
                            UpdateFaqQuestion.RequestValues(item)
                        )
                    }
                }
            }

            val editedAnswers = getGetFaqUserAnswerListByStatus().executeUseCase(
                GetFaqUserAnswerListByStatus.RequestValues(ObjectStatus.EDIT)
            )
            editedAnswers?.run {
                for (item in this) {
                    var model = getReactToFaqUserAnswer().executeUseCase(
                        ReactToFaqUserAnswerRemote.RequestValues(item.id, item.status)
                    )
                    // Same rule as for questions: the local answer is updated only after the
                    // server accepts the reaction.
                    if (model is BaseResult.Success) {
                        getUpdateFaqUserAnswer().executeUseCase(
                            UpdateFaqUserAnswer.RequestValues(item)
                        )
                    }
                }
            }
        }

        /**
         * Sends NEW logs first, then EDIT logs, one at a time. Each log is written back locally
         * only after its server call succeeds.
         */
        private suspend fun syncExerciseLog() {
            val newExerciseLogsItems = getGetExerciseLogByStatus().executeUseCase(
                GetExerciseLogByStatus.RequestValues(
                    ObjectStatus.NEW
                )
            )

            newExerciseLogsItems?.run {
                for (item in this) {
                    // Deleted new logs are neither sent nor written back locally, so they stay as
                    // they are.
                    if (!item.isDeleted) {
                        val result = getSyncNewExerciseLog().executeUseCase(
                            SyncNewExerciseLog.RequestValues(
                                item
                            )
                        )
                        // Any non-success result skips the upsert for this item only. A thrown
                        // exception stops the whole sync.
                        if (result is BaseResult.Success) {
                            getUpsertExerciseLog().executeUseCase(
                                UpsertExerciseLog.RequestValues(
                                    item
                                )
                            )
                        }
                    }
                }
            }
            // Edited logs are fetched only after the new-log pass ends, so this query sees any
            // local writes that pass made.
            val editedExerciseLogsItems = getGetExerciseLogByStatus().executeUseCase(
                GetExerciseLogByStatus.RequestValues(
                    ObjectStatus.EDIT
                )
            )
            editedExerciseLogsItems?.run {
                for (item in this) {
                    val result = getSyncEditedExerciseLog().executeUseCase(
                        SyncEditedExerciseLog.RequestValues(
                            item
                        )
                    )
                    if (result is BaseResult.Success) {
                        getUpsertExerciseLog().executeUseCase(
                            UpsertExerciseLog.RequestValues(
                                item
                            )
                        )
                    }
                }
            }
        }

    }

}
