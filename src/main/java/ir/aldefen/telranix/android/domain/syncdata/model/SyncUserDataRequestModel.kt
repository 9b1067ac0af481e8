/*
 * Holds optional UpdateTimeModel values for exercise, quick-add exercise, step and water logs.
 */
package ir.aldefen.telranix.android.domain.syncdata.model

data class SyncUserDataRequestModel(
    val exerciseLogs: UpdateTimeModel? = null,
    val quickAddExercise: UpdateTimeModel? = null,
    val stepLog: UpdateTimeModel? = null,
    val waterLogs: UpdateTimeModel? = null
)
