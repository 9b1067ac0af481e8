/*
 * Fetches the GLP-1 reminder schedule from the repository and unwraps its result with
 * valueOrThrow.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderRepository

class GetGlp1Reminder(
    auth: IAuthRepository,
    private val repository: IGlp1ReminderRepository,
) : BaseUseCase<GetGlp1Reminder.RequestValue, Glp1ReminderSchedule?>(auth) {

    class RequestValue : BaseUseCase.RequestValue

    /**
     * An empty success throws Glp1FailureException rather than yielding null, and error results
     * throw as mapped in valueOrNull.
     */
    override suspend fun executeUseCase(params: RequestValue): Glp1ReminderSchedule? =
        repository.reminder().valueOrThrow()
}
