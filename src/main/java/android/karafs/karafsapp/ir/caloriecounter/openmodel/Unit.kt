/*
 * Open base model with object id, name and deleted flag, all overridable.
 */
package android.karafs.karafsapp.ir.caloriecounter.openmodel

open class Unit(open val objectId: String, open val name: String, open val isDeleted: Boolean) {
}
