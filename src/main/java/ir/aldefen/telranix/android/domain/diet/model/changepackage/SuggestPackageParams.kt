/*
 * Holds the paging inputs for package suggestions for one diet, meal and day.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class SuggestPackageParams(val dietId: String, val meal: String, val page:Int, val limit:Int, val day: String)
