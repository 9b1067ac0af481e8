/*
 * Binds one exercise instruction into a class rectangle cell: its image, title, time-and-level
 * text, view count, a seen mark or a partial progress bar, and a bookmark mark. Time is in minutes
 * and duration is in milliseconds, so time is multiplied by 60 × 1000 before the two are compared.
 * That comparison chooses between showing the seen mark and setting the clip level of the progress
 * layer.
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

class WorkoutClassRectangleViewHolder(view: View, private val listener: GeneralClickListener) : RecyclerView.ViewHolder(view) {
    private val imgWorkoutContent: ImageView = view.findViewById(R.id.imgWorkoutContent)
    private val tvWorkoutTitle: TextView = view.findViewById(R.id.tvWorkoutTitle)
    private val tvWorkoutTimeLevel: TextView = view.findViewById(R.id.tvWorkoutTimeLevel)
    private val tvWorkoutView: TextView = view.findViewById(R.id.tvWorkoutView)
    private val imgWorkoutBookmark: ImageView = view.findViewById(R.id.imgWorkoutBookmark)
    private val imgWorkoutSeen: ImageView = view.findViewById(R.id.imgWorkoutSeen)
    private val viewWorkoutProgress: View = view.findViewById(R.id.viewWorkoutProgress)

    private val requestManager: RequestManager = Glide.with(itemView)

    fun bind(data: ExerciseInstruction) {
        requestManager.load(data.image).into(imgWorkoutContent)
        tvWorkoutTitle.text = data.title
        tvWorkoutTimeLevel.text = itemView.context.getString(
            R.string.workout_time_level_holder,
            data.time ?: 0,
            data.level ?: itemView.context.getString(R.string.unknown)
        )
        tvWorkoutView.text = itemView.context.getString(R.string.workout_view_holder, data.views)

        // The bar is hidden on every bind because holders are recycled, and only a partly watched
        // item shows it again.
        viewWorkoutProgress.gone()
        data.time?.let {
            // fully watched: show the seen mark, otherwise show partial progress
            if (data.duration >= it * 60 * 1000) {
                imgWorkoutSeen.show()
            } else {
                imgWorkoutSeen.gone()
                // An item with nothing watched yet keeps the bar hidden.
                if (data.duration != 0L) {
                    viewWorkoutProgress.show()
                    val progressBar = viewWorkoutProgress.background as LayerDrawable
                    val clip = progressBar.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
                    // For a time of 20 the total is 1200000 ms, so a duration of 300000 ms gives
                    // 0.25 × 10000 = 2500, a quarter-filled bar.
                    clip.level = (data.duration.toFloat() / (it * 60 * 1000) * 10000).roundToInt()
                }
            }
        }
        // The mark is set in both directions so a recycled cell never keeps the previous item's
        // bookmark.
        if (data.isBookmarked) imgWorkoutBookmark.show() else imgWorkoutBookmark.gone()

        // The class name tag lets the shared listener know the click came from this cell type.
        itemView.setOnClickListener {
            listener.onItemHolderClicked(WorkoutClassRectangleViewHolder::class.java.name, data)
        }
    }
}
