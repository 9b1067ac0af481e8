/*
 * Renders one chip in the filter header row from a title and icon-resource pair, and styles it
 * outlined or filled depending on the title. Each tap goes to the shared click listener, tagged
 * with this holder's class name and the bound pair.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class WorkoutFilterHeaderItemViewHolder(
    view: View,
    private val listener: GeneralClickListener
) :
    RecyclerView.ViewHolder(view) {
    private val tvItemFilterHeader = view.findViewById<TextView>(R.id.tvItemFilterHeader)

    @SuppressLint("ResourceAsColor")
    fun bind(data: Pair<String, Int>) {
        with(itemView.context) {
            tvItemFilterHeader.text = data.first
            // The second value is a drawable resource id set as the end icon, which is index 2 of
            // compoundDrawables and is tinted below.
            tvItemFilterHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.second, 0)
            // The title is compared with the localized filters and sort-by strings. Those two
            // chips get a green outline with accent text and icon, and every other title is filled
            // light green with white text and icon.
            if (data.first == getString(R.string.filters) || data.first == getString(R.string.sort_by)) {
                tvItemFilterHeader.background =
                    ContextCompat.getDrawable(this, R.drawable.background_green_stroke_radius12_width1)
                tvItemFilterHeader.setTextAppearance(R.style.TextStyleReg12SecAccent)
                tvItemFilterHeader.compoundDrawables[2].setTint(ContextCompat.getColor(this, R.color.primary_accent))
            } else {
                tvItemFilterHeader.background =
                    ContextCompat.getDrawable(this, R.drawable.background_light_green_radius12)
                tvItemFilterHeader.setTextAppearance(R.style.TextStyleBold12PriWhite)
                tvItemFilterHeader.compoundDrawables[2].setTint(ContextCompat.getColor(this, R.color.primary_white))
            }
        }
        // The listener is replaced on every bind, so a recycled holder reports the pair it now
        // shows.
        itemView.setOnClickListener {
            listener.onItemHolderClicked(javaClass.name, data)
        }
    }
}
