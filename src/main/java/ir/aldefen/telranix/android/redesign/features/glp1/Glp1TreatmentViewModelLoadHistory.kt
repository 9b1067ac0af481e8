/*
 * Requests page 1 of dose records, with a limit of 20, through the dose-records use case.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1DoseRecords

internal suspend fun Glp1TreatmentViewModel.loadHistory() =
    useCases.doseRecords.run(
        GetGlp1DoseRecords.RequestValue(
            page = 1,
            limit = 20,
        ),
    )
