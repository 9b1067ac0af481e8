package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

/**
 * foodId holds a whole RenviTraFood object, not an identifier string.
 */
data class PackageFood(
    var foodId: RenviTraFood
)
