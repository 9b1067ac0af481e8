/*
 * Empty interface that declares no members for implementers to provide.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

interface RowClickListener {

}
