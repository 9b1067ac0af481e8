/*
 * Carries four read-only strings that identify a diet, package, day and meal together.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class ReplacementPackageMealParams(
    val dietId : String,
    val packageId : String,
    val day : String,
    val meal : String
)
