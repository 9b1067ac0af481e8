/*
 * Binds a section header that is either a plain title or a title with a tappable right-hand label,
 * depending on whether the bound value is a Pair.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.show

class WorkoutHeaderViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val header = view.findViewById<TextView>(R.id.tvWorkoutHeader)
    private val headerLeft = view.findViewById<TextView>(R.id.tvWorkoutHeaderLeft)
    fun bind(data: Any) {
        when (data) {
            is Pair<*, *> -> {
                // The as? casts turn any part that is not a String into null, which the TextView
                // shows as empty text.
                header.text = data.first as? String
                headerLeft.show()
                headerLeft.text = data.second as? String
                headerLeft.setOnClickListener {
                    listener.onItemHolderClicked(javaClass.name, data)
                }
            }
            else -> {
                header.text = data as? String
                // Hiding the label and clearing its listener keeps a recycled holder from showing
                // or reacting to an earlier Pair.
                headerLeft.visibility = View.GONE
                headerLeft.setOnClickListener(null)
            }
        }
    }
}
