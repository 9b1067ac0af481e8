/*
 * Holds a list of RenviTraDomain packages with a count that is stored apart from the list's size.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class ResponseSuggestPackageDomain(
    var packages : List<RenviTraDomain>,
    var count : Int
)
