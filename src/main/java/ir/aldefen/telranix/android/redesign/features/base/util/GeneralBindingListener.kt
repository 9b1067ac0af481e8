/*
 * Callback for a clicked holder that reports an integer id with untyped data, which the receiver
 * must cast.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

interface GeneralBindingListener {

    fun onHolderClicked(id: Int, data: Any?)
}
