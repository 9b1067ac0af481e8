/*
 * Parses milligram text into a dose and runs the change-current-dose use case with it, returning
 * that result.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1CurrentDose

internal suspend fun Glp1TreatmentViewModel.setCurrentDose(
    milligrams: String,
): UseCaseResult<*> {
    // Text that ofMilligrams rejects returns a Failed result instead of throwing, so the use case
    // never runs.
    val dose = Glp1Dose.ofMilligrams(milligrams)
        ?: return UseCaseResult.Failed(IllegalArgumentException("Invalid dose"))
    return useCases.changeCurrentDose.run(ChangeGlp1CurrentDose.RequestValue(dose))
}
