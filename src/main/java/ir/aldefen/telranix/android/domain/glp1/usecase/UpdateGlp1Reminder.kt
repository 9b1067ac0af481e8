/*
 * Sends an updated reminder schedule to the repository as a use case. The caller wraps the
 * Glp1ReminderSchedule in RequestValue, and the auth repository goes straight to BaseUseCase.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderRepository

class UpdateGlp1Reminder(
    auth: IAuthRepository,
    private val repository: IGlp1ReminderRepository
) : BaseUseCase<UpdateGlp1Reminder.RequestValue, Unit>(auth) {

    data class RequestValue(val schedule: Glp1ReminderSchedule) : BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue) {
        // The repository's result is passed to valueOrThrow and its return value is dropped, so
        // the use case always yields Unit.
        valueOrThrow(repository.updateReminder(params.schedule))
    }
}
