/*
 * Binds a category tile with the same steps as WorkoutSquareViewHolder: title, Glide-loaded image
 * and live instruction count. A tap on the whole item sends the category model to the shared
 * listener.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class WorkoutSquare_1_2_ViewHolder(
    view: View,
    private val listener: GeneralClickListener
) :
    RecyclerView.ViewHolder(view) {
    private val imgWorkoutContent = view.findViewById<ImageView>(R.id.imgWorkoutContent)
    private val tvWorkoutTitle = view.findViewById<TextView>(R.id.tvWorkoutTitle)
    private val tvWorkoutCount = view.findViewById<TextView>(R.id.tvWorkoutCount)
    /**
     * Built once with the holder and bound to the item view's lifecycle, so each bind reuses it. A
     * new load into the same ImageView supersedes the previous one.
     */
    private val requestManager = Glide.with(itemView)

    fun bind(data: ExerciseInstructionCategoryRelationModel) {
        tvWorkoutTitle.text = data.category.title
        requestManager.load(data.category.image).into(imgWorkoutContent)
        // Deleted instructions are filtered out before counting. A category with 4 instructions, 1
        // of them deleted, shows the format string filled with 3.
        tvWorkoutCount.text = itemView.context.getString(
            R.string.workout_category_count_holder,
            data.instructionList.filter { !it.isDeleted }.count()
        )
        // Set on each bind, so the click carries the model this holder currently shows.
        itemView.setOnClickListener {
            listener.onItemHolderClicked(javaClass.name, data)
        }
    }
}
