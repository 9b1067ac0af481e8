package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

/**
 * Wraps a single Float; lists of it appear in RenviTra and ResponseDietSelectedPackage.
 */
data class Amount(
    var amount: Float
)
