/*
 * Binds one exercise instruction into a rectangle cell that shows its image, title and time.
 * Clicks anywhere on the cell are reported to the shared listener.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class WorkoutBaseRectangleViewHolder(view: View, private val listener: GeneralClickListener) : RecyclerView.ViewHolder(view) {
    private val imgWorkoutContent: ImageView = view.findViewById(R.id.imgWorkoutContent)
    private val tvWorkoutTitle: TextView = view.findViewById(R.id.tvWorkoutTitle)
    private val tvWorkoutTime: TextView = view.findViewById(R.id.tvWorkoutTime)

    private val requestManager: RequestManager = Glide.with(itemView)

    fun bind(data: ExerciseInstruction) {
        requestManager.load(data.image).into(imgWorkoutContent)
        tvWorkoutTitle.text = data.title
        // A null time is shown as 0 in the time text.
        tvWorkoutTime.text = itemView.context.getString(R.string.workout_time_holder_second, data.time ?: 0)
        itemView.setOnClickListener {
            // Passing this holder's class name lets the listener tell this cell type apart from
            // others that use the same callback.
            listener.onItemHolderClicked(WorkoutBaseRectangleViewHolder::class.java.name, data)
        }
    }
}
