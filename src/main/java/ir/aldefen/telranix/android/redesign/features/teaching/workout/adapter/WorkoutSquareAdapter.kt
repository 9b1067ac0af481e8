/*
 * Shows a list of category relation items as square cells in a RecyclerView. Each cell is inflated
 * from one layout, may be forced to a fixed width, and is wrapped in a WorkoutSquareViewHolder
 * that gets the shared click listener. Binding hands the item at each position to that holder.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquareViewHolder

class WorkoutSquareAdapter(
    private var items: List<ExerciseInstructionCategoryRelationModel>,
    private var itemWidth: Int?,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutSquareViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WorkoutSquareViewHolder {
        // Inflating against the parent without attaching it gives the view layout params from the
        // parent, and the width override below depends on them.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_workout_square_item, viewGroup, false)
        itemWidth?.let {
            view.layoutParams = view.layoutParams.apply { width = it }
        }
        return WorkoutSquareViewHolder(view, listener)
    }

    override fun onBindViewHolder(viewHolder: WorkoutSquareViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }
}
