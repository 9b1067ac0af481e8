/*
 * Callback through which the glass grid reports the layout position of the tapped cell.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter

interface OnItemClickListener {
    fun onGlassClicked(position: Int)
}
