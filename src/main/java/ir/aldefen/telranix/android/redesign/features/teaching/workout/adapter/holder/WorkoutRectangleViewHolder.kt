/*
 * Binds one ExerciseInstruction into a rectangular workout card showing its image, title, duration
 * and level label. bind loads the image through a Glide manager created once per holder and
 * formats the duration and level with fixed fallbacks. It also sets the card tap to pass this
 * holder's class name to the listener, together with the bound instruction.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseLevel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

@ViewHolderLayout(id = R.layout.layout_workout_rectangle_item)
class WorkoutRectangleViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val imgWorkoutContent:  ImageView   = view.findViewById(R.id.imgWorkoutContent)
    private val tvWorkoutTitle:     TextView    = view.findViewById(R.id.tvWorkoutTitle)
    private val tvWorkoutTime:      TextView    = view.findViewById(R.id.tvWorkoutTime)
    private val tvWorkoutLevel:     TextView    = view.findViewById(R.id.tvWorkoutLevel)

    private val requestManager: RequestManager = Glide.with(itemView)

    @ViewHolderBinder
    fun bind(data: ExerciseInstruction) {
        requestManager.load(data.imageUrl).into(imgWorkoutContent)
        tvWorkoutTitle.text         = data.title
        // A null duration prints as 0. For the level below, valueOf is case-sensitive, so "MEDIUM"
        // shows MEDIUM's label, while "medium" or an unknown name throws and shows the fixed
        // literal instead.
        tvWorkoutTime.text          = itemView.context.getString(R.string.workout_time_holder, data.duration ?: 0)
        // Missing or unknown levels show the easy level's label
        tvWorkoutLevel.text         = data.level.takeIf { it.isNullOrEmpty().not() }
            ?.let { levelRaw ->
                try { ExerciseLevel.valueOf(levelRaw).label }
                catch (e: Exception) { "آسان" }
            } ?: "آسان"

        // setOnClickListener replaces the previous listener, so a recycled card reports the item
        // from its latest bind.
        itemView.setOnClickListener {
            listener.onItemClick(WorkoutRectangleViewHolder::class.java.name, data)
        }
    }


}
