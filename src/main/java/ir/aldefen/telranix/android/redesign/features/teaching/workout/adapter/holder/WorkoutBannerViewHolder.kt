/*
 * Binds one exercise instruction into a banner cell: its title, a time-and-level line, a
 * watched-progress bar, its image and a click handler. The bar is a LayerDrawable background, and
 * the level of its clip layer sets how much of it is filled.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.math.roundToInt

class WorkoutBannerViewHolder(view: View, private val listener: GeneralClickListener) : RecyclerView.ViewHolder(view) {
    private val imgWorkoutContent: ImageView = view.findViewById(R.id.imgWorkoutContent)
    private val tvWorkoutTitle: TextView = view.findViewById(R.id.tvWorkoutTitle)
    private val tvWorkoutDescription: TextView = view.findViewById(R.id.tvWorkoutDescription)
    private val viewWorkoutProgress: View = view.findViewById(R.id.viewWorkoutProgress)

    private val requestManager: RequestManager = Glide.with(view)

    fun bind(data: ExerciseInstruction) {
        tvWorkoutTitle.text = data.title
        // A missing time is shown as 0, and a missing level is shown as the unknown text.
        tvWorkoutDescription.text = itemView.context.getString(
            R.string.workout_time_level_holder,
            data.time ?: 0,
            data.level ?: itemView.context.getString(R.string.unknown)
        )
        // Without a time there is no total to divide by, so the progress view is hidden.
        viewWorkoutProgress.gone()
        data.time?.let {
            viewWorkoutProgress.show()
            // The background must be a LayerDrawable with a ClipDrawable layer under
            // clip_drawable, or these casts throw.
            val progressBar = viewWorkoutProgress.background as LayerDrawable
            val clip = progressBar.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
            // watched share of the total minutes, scaled to the clip level range 0..10000
            clip.level = (data.duration.toFloat() / (it * 60 * 1000) * 10000).takeUnless { v -> v.isNaN() }?.roundToInt() ?: 0
        }
        requestManager.load(data.image).into(imgWorkoutContent)
        // The holder's class name is sent with the item so the shared listener can tell which cell
        // type was clicked.
        itemView.setOnClickListener {
            listener.onItemHolderClicked(WorkoutBannerViewHolder::class.java.name, data)
        }
    }
}
