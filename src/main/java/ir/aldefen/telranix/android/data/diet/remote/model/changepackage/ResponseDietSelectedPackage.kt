package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

/**
 * Same shape as RenviTra, except foods holds SelectedPackageFood instead of PackageFood.
 */
data class ResponseDietSelectedPackage(
    var _id: String,
    var meal: String,
    var foods: List<SelectedPackageFood>,
    var amounts: List<Amount>
)
