/*
 * Binds one ExerciseInstruction into a list row that shows its image, title and description, and
 * reports taps on the row to the given GeneralClickListener. The view lookups and the Glide
 * request manager are made once per holder in the constructor. Each call to bind then reuses them
 * whenever the row is shown for new data.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import extensions.onClick

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

@ViewHolderLayout(id = R.layout.layout_base_workout_item)
class BaseWorkoutViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val imgBaseWorkoutContent:      ImageView  = view.findViewById(R.id.imgBaseWorkoutContent)
    private val tvBaseWorkoutTitle:         TextView   = view.findViewById(R.id.tvBaseWorkoutTitle)
    private val tvBaseWorkoutDescription:   TextView   = view.findViewById(R.id.tvBaseWorkoutDescription)

    /**
     * Glide ties this manager to the item view's lifecycle. Loading into the same ImageView on a
     * later bind replaces that view's earlier request.
     */
    private val requestManager: RequestManager = Glide.with(itemView)

    @ViewHolderBinder
    fun bind(data: ExerciseInstruction) {
        requestManager.load(data.imageUrl).into(imgBaseWorkoutContent)
        tvBaseWorkoutTitle.text         = data.title
        tvBaseWorkoutDescription.text   = data.description

        // The tap sends this holder's class name as a tag along with the bound item, so the
        // listener can tell which kind of row was tapped.
        itemView.onClick { listener.onItemClick(BaseWorkoutViewHolder::class.java.name, data) }
    }
}
