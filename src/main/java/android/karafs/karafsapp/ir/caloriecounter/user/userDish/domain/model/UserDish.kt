/*
 * Mutable dish record; only deleted lacks a default and must be passed.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model

data class UserDish(
        var id:Long=0,
        var deleted: Boolean,
        var sync: Boolean=false,
        var del:Boolean=false)
