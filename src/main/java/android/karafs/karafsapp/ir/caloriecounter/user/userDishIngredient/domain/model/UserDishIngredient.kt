/*
 * Mutable user dish ingredient record; id defaults to 0, and sync and del default to false.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model

class UserDishIngredient(
    var serverId: String,
    var deleted: Boolean,
    var id : Long = 0,
    var sync : Boolean = false,
    var del : Boolean = false) {
}
