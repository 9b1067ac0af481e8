/*
 * Builds navigation requests that leave the workout detail screen for three destinations: a shop
 * activity, an add-exercise-log screen and a video player. Each nested class holds its arguments
 * in read-only fields and reports a fixed action id. Each time its arguments property is read, it
 * packs those values into a new Bundle under string keys that the destination must read back by
 * the same names. Callers use the companion factory functions, which return plain NavDirections,
 * and equals and hashCode compare every argument.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable
import java.util.Date

/**
 * The private constructor and abstract modifier mean no instance can exist, so the type serves
 * only to group the nested request classes and the companion factories.
 */
abstract class WorkoutDetailFragmentDirections private constructor() {
    class ActionWorkoutDetailFragmentToShopActivity(
        private val from: TrackingSource,
        private val shopFeatureType: ShopFeatureType,
        private val isPremiumPopup: Boolean,
        private val fromNotification: Boolean,
        private val showBackBtn: Boolean,
    ) : NavDirections {
        /**
         * The navigation controller looks the action up by this resource id, and the bundle from
         * arguments travels with it.
         */
        public override val actionId: Int =
            R.id.action_workoutDetailFragment_to_shopActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs through reflection each time arguments is read, and
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // Parcelable; if TrackingSource implements neither, no "from" entry is written and
                // no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)
                    ) {
                    result.putSerializable("from", this.from as Serializable)
                }
                // This follows the same rule as "from", so shopFeatureType is left out of the
                // bundle when its type is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
                    result.putParcelable("shopFeatureType", this.shopFeatureType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)
                    ) {
                    result.putSerializable("shopFeatureType",
                        this.shopFeatureType as Serializable)
                }
                // The three flags are always written, so the destination finds them even when they
                // hold the factory default of false.
                result.putBoolean("isPremiumPopup", this.isPremiumPopup)
                result.putBoolean("fromNotification", this.fromNotification)
                result.putBoolean("showBackBtn", this.showBackBtn)
                return result
            }

        public override fun hashCode(): Int {
            // Each field folds in with a multiplier of 31, so the order of the fields changes the
            // result; for example, hashes of 1 and 2 for from and shopFeatureType give 31 * 1 + 2
            // = 33 after the next line.
            var result = from.hashCode()
            result = 31 * result + shopFeatureType.hashCode()
            result = 31 * result + isPremiumPopup.hashCode()
            result = 31 * result + fromNotification.hashCode()
            result = 31 * result + showBackBtn.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionWorkoutDetailFragmentToShopActivity) return false
            // Here != calls equals on the field values, so two requests built separately with the
            // same values count as equal.
            if (from != other.from) return false
            if (shopFeatureType != other.shopFeatureType) return false
            if (isPremiumPopup != other.isPremiumPopup) return false
            if (fromNotification != other.fromNotification) return false
            if (showBackBtn != other.showBackBtn) return false
            return true
        }

        public override fun toString(): String =
            "ActionWorkoutDetailFragmentToShopActivity(from=$from, shopFeatureType=$shopFeatureType, isPremiumPopup=$isPremiumPopup, fromNotification=$fromNotification, showBackBtn=$showBackBtn)"
    }

    class ActionWorkoutDetailFragmentToAddExerciseLogFragment(
        private val exerciseId: String?,
        private val date: Date,
        private val amount: Long,
        private val isFromWorkout: Boolean,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_workoutDetailFragment_to_addExerciseLogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts a null exerciseId, so the key is present but its value is
                // null.
                result.putString("exerciseId", this.exerciseId)
                result.putLong("amount", this.amount)
                // java.util.Date implements Serializable but not Parcelable, so the Serializable
                // branch is the one taken, and the throw is reached only for a type that
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)
                    ) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromWorkout", this.isFromWorkout)
                return result
            }

        public override fun hashCode(): Int {
            // A null exerciseId adds 0, so it hashes the same way as a string whose own hash is 0.
            var result = exerciseId?.hashCode() ?: 0
            result = 31 * result + date.hashCode()
            // Long.hashCode combines the high and low 32 bits with xor; for example, an amount of
            // 1 adds 1.
            result = 31 * result + amount.hashCode()
            result = 31 * result + isFromWorkout.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionWorkoutDetailFragmentToAddExerciseLogFragment) return false
            if (exerciseId != other.exerciseId) return false
            // Date equality compares the millisecond time values, so two Date objects for the same
            // instant match.
            if (date != other.date) return false
            if (amount != other.amount) return false
            if (isFromWorkout != other.isFromWorkout) return false
            return true
        }

        public override fun toString(): String =
            "ActionWorkoutDetailFragmentToAddExerciseLogFragment(exerciseId=$exerciseId, date=$date, amount=$amount, isFromWorkout=$isFromWorkout)"
    }

    class ActionWorkoutDetailFragmentToRecipeVideoPlayerFragment2(
        private val imagePath: String,
        private val videoPath: String,
        private val name: String,
        private val seekTime: Long,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_workoutDetailFragment_to_recipeVideoPlayerFragment2

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four values are primitives or non-null strings, so they are put directly
                // without a Parcelable or Serializable check.
                result.putString("imagePath", this.imagePath)
                result.putString("videoPath", this.videoPath)
                result.putString("name", this.name)
                result.putLong("seekTime", this.seekTime)
                return result
            }

        public override fun hashCode(): Int {
            var result = imagePath.hashCode()
            result = 31 * result + videoPath.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + seekTime.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionWorkoutDetailFragmentToRecipeVideoPlayerFragment2) return false
            if (imagePath != other.imagePath) return false
            if (videoPath != other.videoPath) return false
            if (name != other.name) return false
            if (seekTime != other.seekTime) return false
            return true
        }

        public override fun toString(): String =
            "ActionWorkoutDetailFragmentToRecipeVideoPlayerFragment2(imagePath=$imagePath, videoPath=$videoPath, name=$name, seekTime=$seekTime)"
    }

    public companion object {
        /**
         * Every parameter has a default, so a call with no arguments asks for
         * TrackingSource.Unknown, ShopFeatureType.CALORIE and all three flags false; the concrete
         * class is hidden behind NavDirections.
         */
        public fun actionWorkoutDetailFragmentToShopActivity(
            from: TrackingSource = TrackingSource.Unknown,
            shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
            isPremiumPopup: Boolean = false,
            fromNotification: Boolean = false,
            showBackBtn: Boolean = false,
        ): NavDirections = ActionWorkoutDetailFragmentToShopActivity(from, shopFeatureType,
            isPremiumPopup, fromNotification, showBackBtn)

        /**
         * No parameter has a default here, so callers must pass all four values, though exerciseId
         * may be null.
         */
        public fun actionWorkoutDetailFragmentToAddExerciseLogFragment(
            exerciseId: String?,
            date: Date,
            amount: Long,
            isFromWorkout: Boolean,
        ): NavDirections = ActionWorkoutDetailFragmentToAddExerciseLogFragment(exerciseId, date,
            amount, isFromWorkout)

        /**
         * All four parameters are required and non-null, and the result is the NavDirections for
         * the video player action, carrying these values as its arguments.
         */
        public fun actionWorkoutDetailFragmentToRecipeVideoPlayerFragment2(
            imagePath: String,
            videoPath: String,
            name: String,
            seekTime: Long,
        ): NavDirections =
            ActionWorkoutDetailFragmentToRecipeVideoPlayerFragment2(imagePath, videoPath, name,
            seekTime)
    }
}
