/*
 * Holds the search inputs for one diet, meal and day, with an optional food name.
 */
package ir.aldefen.telranix.android.domain.diet.model.changepackage

data class SearchPackageParams(val dietId: String, val meal: String, val foodName: String ="", val day: String)
