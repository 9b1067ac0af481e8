/*
 * Links a meal string to PackageFood entries and a separate Amount list under an _id.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

data class RenviTra(
    var _id: String,
    var meal: String,
    var foods: List<PackageFood>,
    var amounts: List<Amount>
)
