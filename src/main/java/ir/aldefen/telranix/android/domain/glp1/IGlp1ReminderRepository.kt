/*
 * Reads the reminder schedule, which may be null, and writes an updated one, both through
 * BaseResult with Glp1Failure.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1ReminderRepository {
    suspend fun reminder(): BaseResult<Glp1ReminderSchedule?, Glp1Failure>

    suspend fun updateReminder(schedule: Glp1ReminderSchedule): BaseResult<Unit, Glp1Failure>
}
