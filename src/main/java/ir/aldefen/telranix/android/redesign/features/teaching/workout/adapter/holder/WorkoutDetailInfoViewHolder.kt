/*
 * Fills the workout detail panel from a WorkoutDetailModel: level with its icon, calories,
 * duration, description and an add button. bind reads the instruction inside the model and turns
 * its raw level string into an ExerciseLevel. It then sets each text, and hides the button or the
 * description when the instruction's link or description is empty. A tap on the button sends only
 * this holder's class name to the listener.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.util.gone

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseLevel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import mathutils.toRoundedInt

import models.WorkoutDetailModel

@ViewHolderLayout(id = R.layout.layout_workout_detail_info_item)
class WorkoutDetailInfoViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val btnAddWorkout:        Button   = view.findViewById(R.id.btnAddWorkout)
    private val tvWorkoutLevel:       TextView = view.findViewById(R.id.tvWorkoutLevel)
    private val tvWorkoutCalorie:     TextView = view.findViewById(R.id.tvWorkoutCalorie)
    private val tvWorkoutDuration:    TextView = view.findViewById(R.id.tvWorkoutDuration)
    private val tvWorkoutDescription: TextView = view.findViewById(R.id.tvWorkoutDescription)

    @ViewHolderBinder
    fun bind(model: WorkoutDetailModel) {
        val context         = itemView.context
        // valueOf needs an exact, case-sensitive constant name: "HARD" gives HARD, while "hard" or
        // an unknown word throws and becomes EASY.
        val data            = model.instruction
        // Missing or unknown levels fall back to EASY
        val workoutLevel    = data.level
            .takeIf { it.isNullOrEmpty().not() }
            ?.let { levelRaw ->
                try { ExerciseLevel.valueOf(levelRaw) }
                catch (e: Exception) { ExerciseLevel.EASY }
            } ?: ExerciseLevel.EASY

        // Maps the level to a drawable id. The else branch yields 0, and an id of 0 draws no icon.
        val workoutLevelIcon = when(workoutLevel) {
            ExerciseLevel.EASY      -> R.drawable.ic_workout_level_easy
            ExerciseLevel.MEDIUM    -> R.drawable.ic_workout_level_medium
            ExerciseLevel.HARD      -> R.drawable.ic_workout_level_hard
            else                    -> 0
        }

        // A calorie value of exactly 0 shows the not-identified text instead of zero calories.
        if (model.calories != 0f) {
            tvWorkoutCalorie.text = context.getString(R.string.calorie_amount_int, model.calories.toRoundedInt())
        } else {
            tvWorkoutCalorie.text = context.getString(R.string.text_calorie_not_identified)
        }

        if(data.link.isNullOrEmpty()) btnAddWorkout.gone()
        if(data.description.isNullOrEmpty()) tvWorkoutDescription.gone()
        tvWorkoutDescription.text   = data.description
        // A null duration is formatted as 0.
        tvWorkoutDuration.text      = context.getString(R.string.workout_time_holder, data.duration ?: 0)
        tvWorkoutLevel.text         = context.getString(R.string.text_workout_level_holder, workoutLevel.label)
        // The icon goes in the right-hand slot, and the other three slots stay empty.
        tvWorkoutLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, workoutLevelIcon, 0)
        btnAddWorkout.setOnClickListener {
            // No item data is sent, so the listener must recognise this click by the class-name
            // tag alone.
            listener.onItemClick(WorkoutDetailInfoViewHolder::class.java.name)
        }
    }
}
