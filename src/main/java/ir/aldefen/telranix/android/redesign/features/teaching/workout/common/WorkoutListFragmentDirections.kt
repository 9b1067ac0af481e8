/*
 * Builds the navigation requests that leave the workout list screen for three destinations: a base
 * workout list, a class list and a workout detail screen. Each nested class implements
 * NavDirections by pairing a fixed action ID from R with an argument Bundle built from its
 * constructor values. Each also compares by value, so two requests with equal arguments are equal.
 * The companion factories return these objects typed as NavDirections, for callers to hand to
 * navigation. The argument keys must match what each destination reads; for example,
 * WorkoutDetailFragmentArgs.fromBundle reads "detailInstructionModel" and "workoutType".
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

/**
 * Callers never need an instance; they use the companion factories at the bottom.
 */
abstract class WorkoutListFragmentDirections {
    @Suppress("CanSealedSubClassBeObject")
    class ActionWorkoutListFragmentToBaseWorkoutListFragment(
        private val instructionModel: ExerciseInstructionCategoryRelationModel
    ) : NavDirections {
        /**
         * The ID must name an action declared in the navigation graph resource, or navigating with
         * this request fails at runtime.
         */
        override val actionId: Int =
            R.id.action_workoutListFragment_to_baseWorkoutListFragment

        /**
         * This is recomputed on every read, so each access returns a new Bundle and editing one
         * does not change later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The interface check is made on the class at runtime. Parcelable is tried first,
                // so a model implementing both interfaces is stored as Parcelable under
                // "instructionModel".
                if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
                    result.putParcelable("instructionModel",
                            this.instructionModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
                    result.putSerializable("instructionModel",
                            this.instructionModel as Serializable)
                } else {
                    // The failure happens when the arguments are read, not when the request object
                    // is constructed.
                    throw UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two requests are equal only when they are of this same class and their instructionModel
         * values are equal under that model's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is
                        ActionWorkoutListFragmentToBaseWorkoutListFragment) return false

            if (instructionModel != other.instructionModel) return false

            return true
        }

        /**
         * The hash comes only from instructionModel, so it agrees with equals: equal requests give
         * equal hashes.
         */
        override fun hashCode(): Int{
            var result = instructionModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionWorkoutListFragmentToBaseWorkoutListFragment(instructionModel=" +
                    "$instructionModel)"
        }
    }

    @Suppress("CanSealedSubClassBeObject")
    class ActionWorkoutListFragmentToWorkoutClassListFragment(
        private val instructionModel: ExerciseInstructionCategoryRelationModel
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_workoutListFragment_to_workoutClassListFragment

        /**
         * This builds the same "instructionModel" entry as the base-list action; only the actionId
         * sends it to a different destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
                    result.putParcelable("instructionModel",
                            this.instructionModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
                    result.putSerializable("instructionModel",
                            this.instructionModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is
                        ActionWorkoutListFragmentToWorkoutClassListFragment) return false

            if (instructionModel != other.instructionModel) return false

            return true
        }

        override fun hashCode(): Int{
            var result = instructionModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionWorkoutListFragmentToWorkoutClassListFragment(instructionModel=" +
                    "$instructionModel)"
        }
    }

    /**
     * This direction carries two values, the selected instruction and a workout type string.
     */
    @Suppress("CanSealedSubClassBeObject")
    class ActionWorkoutListFragmentToWorkoutDetailFragment(
        private val detailInstructionModel: ExerciseInstruction,
        private val workoutType: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_workoutListFragment_to_workoutDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // workoutType is always written here, so the "CLASS" default in
                // WorkoutDetailFragmentArgs.fromBundle never applies to bundles from this path.
                result.putString("workoutType", this.workoutType)
                // The instruction goes under "detailInstructionModel", the key that
                // WorkoutDetailFragmentArgs.fromBundle requires.
                if (Parcelable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
                    result.putParcelable("detailInstructionModel",
                            this.detailInstructionModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
                    result.putSerializable("detailInstructionModel",
                            this.detailInstructionModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ExerciseInstruction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is
                        ActionWorkoutListFragmentToWorkoutDetailFragment) return false

            if (detailInstructionModel != other.detailInstructionModel) return false
            if (workoutType != other.workoutType) return false

            return true
        }

        override fun hashCode(): Int{
            var result = detailInstructionModel.hashCode()
            // Fields are folded in with a multiplier of 31. For example, hashes 2 and 5 give 31 *
            // 2 + 5 = 67.
            result = 31 * result + workoutType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionWorkoutListFragmentToWorkoutDetailFragment(detailInstructionModel=" +
                    "$detailInstructionModel, workoutType=$workoutType)"
        }
    }

    companion object {
        /**
         * The concrete class is hidden behind NavDirections, so callers depend only on actionId
         * and arguments.
         */
        fun actionWorkoutListFragmentToBaseWorkoutListFragment(
            instructionModel: ExerciseInstructionCategoryRelationModel
        ): NavDirections =
                ActionWorkoutListFragmentToBaseWorkoutListFragment(instructionModel)

        fun actionWorkoutListFragmentToWorkoutClassListFragment(
            instructionModel: ExerciseInstructionCategoryRelationModel
        ): NavDirections =
                ActionWorkoutListFragmentToWorkoutClassListFragment(instructionModel)

        /**
         * Both values are required and neither may be null; Kotlin's non-null parameter types
         * enforce this at the call site.
         */
        fun actionWorkoutListFragmentToWorkoutDetailFragment(
            detailInstructionModel: ExerciseInstruction,
            workoutType: String
        ): NavDirections =
                ActionWorkoutListFragmentToWorkoutDetailFragment(detailInstructionModel,
                        workoutType)
    }
}
