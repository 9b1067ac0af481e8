/*
 * Fetches treatment access, which may be null, or else returns a Glp1Failure.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1TreatmentAccessRepository {
    suspend fun treatmentAccess(): BaseResult<Glp1TreatmentAccess?, Glp1Failure>
}
