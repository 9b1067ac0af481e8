/*
 * Changes the GLP-1 course's current dose by passing the requested Glp1Dose straight to the course
 * repository, with no checks in this class. The auth repository is only forwarded to BaseUseCase.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

class ChangeGlp1CurrentDose(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<ChangeGlp1CurrentDose.RequestValue, Unit>(auth) {

    internal override suspend fun executeUseCase(params: RequestValue) {
        // valueOrThrow receives the repository result; nothing from it is returned, matching the
        // Unit output type.
        valueOrThrow(repository.changeCurrentDose(params.dose))
    }

    data class RequestValue(val dose: Glp1Dose) : BaseUseCase.RequestValue
}
