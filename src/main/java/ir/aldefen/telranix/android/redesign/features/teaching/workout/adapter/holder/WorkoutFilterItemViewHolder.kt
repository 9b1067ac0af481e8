/*
 * Draws one exercise instruction tag as a chip whose look follows its isSelected flag. A tap on
 * the text sends this holder's class name and the tag to the shared listener.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class WorkoutFilterItemViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val tvItem = view.findViewById<TextView>(R.id.tvWorkoutFilterItem)
    fun bind(data: ExerciseInstructionTag) {
        with(itemView.context) {
            tvItem.text = data.name
            // An unselected tag gets a gray outline and regular label text, and a selected one
            // gets a filled green background with bold white text. The flag is read only here, so
            // a changed selection shows after a rebind.
            if (!data.isSelected)
                tvItem.background =
                    ContextCompat.getDrawable(this, R.drawable.background_gray_stroke_radius12)
            else tvItem.background =
                ContextCompat.getDrawable(this, R.drawable.background_green_radius12)
            if (!data.isSelected)
                tvItem.setTextAppearance(R.style.TextStyleReg12SecLabel)
            else tvItem.setTextAppearance(R.style.TextStyleBold12PriWhite)
        }
        // The tag is captured at bind time, so the listener receives the object as it was bound.
        tvItem.setOnClickListener {
            listener.onItemHolderClicked(javaClass.name, data)
        }
    }
}
