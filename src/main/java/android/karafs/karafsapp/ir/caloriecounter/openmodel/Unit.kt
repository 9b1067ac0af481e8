package android.karafs.karafsapp.ir.caloriecounter.openmodel

/**
 * Within this package, the name Unit resolves to this class, not kotlin.Unit.
 */
open class Unit(val objectId: String, val name: String, val isDeleted: Boolean) {
}
