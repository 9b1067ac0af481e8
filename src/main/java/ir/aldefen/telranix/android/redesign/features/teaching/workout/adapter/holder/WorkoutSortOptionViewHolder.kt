/*
 * Renders one sort option row with its text and a checkbox set from the bound Boolean. Taps on
 * either the row or the checkbox are reported to the shared listener with this holder's class
 * name.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class WorkoutSortOptionViewHolder(
    view: View,
    private val listener: GeneralClickListener,
) : RecyclerView.ViewHolder(view) {
    private val title = view.findViewById<TextView>(R.id.tvUnitName)
    private val checkBox = view.findViewById<MaterialCheckBox>(R.id.checkboxUnit)
    fun bind(data: Pair<SortOption, Boolean>) {
        title.text = data.first.text
        checkBox.isChecked = data.second
        itemView.setOnClickListener {
            listener.onItemHolderClicked(javaClass.name, data)
        }
        // Both listeners send the pair captured at bind time. Its Boolean is therefore the checked
        // state from the last bind, not the state after the tap.
        checkBox.setOnClickListener {
            listener.onItemHolderClicked(javaClass.name, data)
        }
    }
}
