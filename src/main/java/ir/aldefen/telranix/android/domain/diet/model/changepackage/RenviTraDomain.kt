/*
 * Holds an id, meal name and food entries, plus a separate float amounts list; nothing checks that
 * the two list lengths match.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class RenviTraDomain(
    var id : String,
    var meal : String,
    var foods : List<PackageFoodDomain>,
    var amounts : List<Float>
)
