/*
 * Mutable holder for a food bookmark; serverId and deleted have no defaults, so they must be
 * given.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model

class UserFoodBookmark (var serverId: String, var id: Long = 0, var deleted: Boolean, var sync: Boolean = false, var del: Boolean = false)
