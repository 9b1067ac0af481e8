/*
 * Holds one text view for a filter section header and writes the given string into it on each
 * bind, with no click handling.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R

class WorkoutFilterHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val header = view.findViewById<TextView>(R.id.tvWorkoutFilterHeader)
    fun bind(data: String) {
        header.text = data
    }
}
