/*
 * Three-state marker, NEW, EDIT or SYNC, for an object's status.
 */
package ir.aldefen.telranix.android.domain.common

enum class ObjectStatus {
    NEW, EDIT, SYNC
}
