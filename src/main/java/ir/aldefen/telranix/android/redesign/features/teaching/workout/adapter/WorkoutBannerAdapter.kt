/*
 * Shows a fixed list of ExerciseInstruction items in rows inflated from
 * layout_workout_banner_item. Each row gets a WorkoutBannerViewHolder that shares one click
 * listener. Nothing here replaces the constructor list, so the item count stays at its original
 * size.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBannerViewHolder

class WorkoutBannerAdapter(
    private var items: List<ExerciseInstruction>,
    private var itemWidth: Int?,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutBannerViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutBannerViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_banner_item, viewGroup, false)
        // When itemWidth is null, the layout's own width is kept. Otherwise every row this adapter
        // creates is forced to that same width before its holder is built. Assigning layoutParams
        // back makes the view apply the change.
        itemWidth?.let {
            val layoutParams = view.layoutParams
            layoutParams.width = it
            view.layoutParams = layoutParams
        }
        return WorkoutBannerViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutBannerViewHolder,
        position: Int,
    ) {
        // The position indexes items directly, so it must lie in 0 until items.size.
        viewHolder.bind(items[position])
    }
}
