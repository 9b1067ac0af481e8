/*
 * Holds a food's _id and name; PackageFood nests this whole object.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

data class RenviTraFood(
    var _id: String,
    var name: String
)
