package ir.aldefen.telranix.android.domain.diet.model.changepackage

/**
 * Same shape as RenviTraDomain, but with _id and SelectedPackageFoodDomain items.
 */
data class ResponseDietSelectedPackageDomain(
    var _id : String,
    var meal : String,
    var foods : List<SelectedPackageFoodDomain>,
    var amounts : List<Float>
)
