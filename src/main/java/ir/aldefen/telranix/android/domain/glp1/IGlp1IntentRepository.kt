/*
 * Checks whether a medication intent exists, reads the profile's intent (which may be null), or
 * sets a new one from MedicationIntentParams.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1IntentRepository {
    suspend fun hasMedicationIntent(): BaseResult<Boolean, Glp1Failure>

    suspend fun profileMedicationIntent(): BaseResult<Glp1MedicationIntent?, Glp1Failure>

    suspend fun setMedicationIntent(params: MedicationIntentParams): BaseResult<Unit, Glp1Failure>
}
