/*
 * Mutable recipe bookmark record: serverId and deleted must be given, while id, sync and del have
 * defaults.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model

class UserFoodRecipeBookmark(var serverId: String, var id: Long = 0L, var deleted: Boolean, var sync: Boolean = false, var del:Boolean = false)
