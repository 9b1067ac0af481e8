/*
 * Shows the search header text. The value is cast with as?, so anything other than a String leaves
 * the header empty.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R

class WorkoutSearchHeaderViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val header = view.findViewById<TextView>(R.id.tvWorkoutSearchHeader)
    fun bind(data: Any) {
        header.text = data as? String
    }
}
