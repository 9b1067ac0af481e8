/*
 * Holds a target card row with an image, a title and a body text view, and keeps the
 * GeneralClickListener given at construction.
 */
package ir.aldefen.telranix.android.redesign.features.target.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import targetmodel.TargetCardData

@ViewHolderLayout(id = R.layout.layout_target_card_content)
class TargetCardViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    /**
     * The three views are found in the item view once at construction, so every later call works
     * on these same instances rather than searching the layout again.
     */
    private val imgCardContent: ImageView = view.findViewById(R.id.imgCardContent)
    private val tvCardTitle: TextView = view.findViewById(R.id.tvCardTitle)
    private val tvCardContent: TextView = view.findViewById(R.id.tvCardContent)

    @ViewHolderBinder
    fun bind(data: TargetCardData) {
        throw NullPointerException()
    }
}
