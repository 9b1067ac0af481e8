package ir.aldefen.telranix.android.domain.diet.model.changepackage

/**
 * foodId holds a whole RenviTraFoodDomain object, not just an id string.
 */
data class PackageFoodDomain(
    var foodId : RenviTraFoodDomain
)
