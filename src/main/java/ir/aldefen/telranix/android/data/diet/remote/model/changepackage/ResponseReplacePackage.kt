/*
 * Holds an _id, meal and status, the same string fields as Meal without foods.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

data class ResponseReplacePackage(
    var _id: String,
    var meal: String,
    var status: String
)
