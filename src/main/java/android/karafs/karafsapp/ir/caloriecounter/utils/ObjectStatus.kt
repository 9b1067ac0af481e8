/*
 * Lists three states, NEW, EDIT and SYNC, numbered 0 to 2 in declaration order to match their
 * ordinals.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

enum class ObjectStatus(value:Int) {
    NEW(0),
    EDIT(1),
    SYNC(2)
}
