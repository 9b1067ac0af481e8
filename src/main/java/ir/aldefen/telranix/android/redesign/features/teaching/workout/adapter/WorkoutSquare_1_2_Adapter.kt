/*
 * Shows category relation items in a RecyclerView using the 1_2 square cell layout. Each created
 * cell may be forced to a fixed width and is then wrapped in a WorkoutSquare_1_2_ViewHolder with
 * the shared click listener. Binding passes the item at each position to the holder.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquare_1_2_ViewHolder

class WorkoutSquare_1_2_Adapter(
    private var items: List<ExerciseInstructionCategoryRelationModel>,
    private var itemWidth: Int?,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutSquare_1_2_ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WorkoutSquare_1_2_ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_workout_square_item_1_2, viewGroup, false)
        // A null itemWidth keeps the layout's own width. The value is read only when a cell is
        // created, so cells that already exist are not resized.
        itemWidth?.let {
            view.layoutParams = view.layoutParams.apply { width = it }
        }
        return WorkoutSquare_1_2_ViewHolder(view, listener)
    }

    override fun onBindViewHolder(viewHolder: WorkoutSquare_1_2_ViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }
}
