/*
 * The result of completing setup: an id paired with the setup draft.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1SetupTreatment(val id: String, val setup: Glp1SetupDraft)
