/*
 * Click callback that passes a nullable string tag and any number of untyped values.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

interface GeneralClickListener {
    fun onItemHolderClicked(tag: String?, vararg data: Any?)
}
