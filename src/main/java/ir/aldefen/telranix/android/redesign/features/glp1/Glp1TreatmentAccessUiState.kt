/*
 * Holds the loaded treatment access plus loading and error flags; the defaults mean nothing has
 * loaded.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1TreatmentAccess

data class Glp1TreatmentAccessUiState(
    val access: Glp1TreatmentAccess? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
)
