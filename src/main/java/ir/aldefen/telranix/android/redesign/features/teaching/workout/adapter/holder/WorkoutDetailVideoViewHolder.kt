/*
 * Shows a workout's preview image and a play button for the detail screen's video row. The preview
 * loads through a Glide manager built once per holder. Each bind sets the preview for the given
 * ExerciseInstruction and points the play button at the listener. The listener gets only this
 * holder's class name, so no instruction data travels with the tap.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

@ViewHolderLayout(id = R.layout.layout_workout_detail_video_item)
class WorkoutDetailVideoViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val imgWorkoutVideoPreview: ShapeableImageView  = view.findViewById(R.id.imgWorkoutVideoPreview)
    private val imgWorkoutPlayVideo:    ImageView           = view.findViewById(R.id.imgWorkoutPlayVideo)

    /**
     * Built once per holder from the view, and reused by every later bind.
     */
    private val requestManager: RequestManager = Glide.with(view)

    @ViewHolderBinder
    fun bind(data: ExerciseInstruction) {
        requestManager.load(data.imageUrl).into(imgWorkoutVideoPreview)
        imgWorkoutPlayVideo.setOnClickListener {
            listener.onItemClick(WorkoutDetailVideoViewHolder::class.java.name)
        }

    }
}
