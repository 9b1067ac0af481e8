/*
 * Shows a single header title in the target list.
 */
package ir.aldefen.telranix.android.redesign.features.target.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

@ViewHolderLayout(id = R.layout.layout_target_header)
class TargetHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvHeaderTitle: TextView = view.findViewById(R.id.tvHeaderTitle)

    @ViewHolderBinder
    fun bind(title: String) {
        // The title is written as given with no formatting, so an empty string leaves the header
        // blank.
        tvHeaderTitle.text = title
    }
}
