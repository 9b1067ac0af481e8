/*
 * Identifies which course setting a management row opens for editing.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

enum class Glp1ManageSetting {
    DOSE,
    START_DATE,
    REMINDER,
}
