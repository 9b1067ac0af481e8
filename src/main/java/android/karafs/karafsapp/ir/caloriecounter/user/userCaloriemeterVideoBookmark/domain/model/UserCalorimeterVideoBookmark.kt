/*
 * Mutable holder for one video bookmark record; as a plain class, instances compare equal only by
 * identity.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model

class UserCalorimeterVideoBookmark(var serverId:String
                                   ,var id:Long = 0,
                                   var deleted: Boolean,
                                   var sync:Boolean = false,
                                   var del:Boolean = false)
