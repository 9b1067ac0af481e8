/*
 * Pairs a food's _id string with its name; both fields can be reassigned.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class RenviTraFoodDomain(
    var _id : String,
    var name : String
)
