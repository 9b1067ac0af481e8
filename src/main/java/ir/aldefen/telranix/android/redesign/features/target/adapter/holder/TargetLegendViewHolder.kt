/*
 * Holds the legend row of the target card, with percent labels for weight, water and steps and a
 * group around the weight legend; all views are looked up once when the holder is created.
 */
package ir.aldefen.telranix.android.redesign.features.target.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import targetmodel.TargetLegendData

@ViewHolderLayout(id = R.layout.layout_target_legend)
class TargetLegendViewHolder(view: View) : RecyclerView.ViewHolder(view)  {

    private val tvWeightLegendPercent: TextView =
        view.findViewById(R.id.text_view_legend_weight_percent)
    private val tvWaterLegendPercent: TextView =
        view.findViewById(R.id.text_view_legend_water_percent)
    private val tvStepLegendPercent: TextView = view.findViewById(R.id.text_view_legend_step_percent)
    /**
     * As a ConstraintLayout Group, this shows or hides every view of the weight legend together.
     */
    private val weightLegendConstrain: Group = view.findViewById(R.id.weight_legend_constrain_group)

    @ViewHolderBinder
    fun bind(data: TargetLegendData) {
        throw NullPointerException()
    }
}
