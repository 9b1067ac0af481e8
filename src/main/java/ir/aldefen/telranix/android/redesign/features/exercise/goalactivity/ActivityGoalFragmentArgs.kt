/*
 * Builds the fragment's navigation arguments from a Bundle, reading the "from" key and then the
 * "fromPage" key. A missing key falls back to TrackingSource.Unknown or TargetPageEnum.DEFAULT. A
 * key that is present but holds null throws IllegalArgumentException. If the type is neither
 * Parcelable nor Serializable, UnsupportedOperationException is thrown before the value is read.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.goalactivity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum

import java.io.Serializable

data class ActivityGoalFragmentArgs(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityGoalFragmentArgs {
            // Lets the Bundle unmarshal stored Parcelable values with this app's classes before
            // any get call.
            bundle.setClassLoader(ActivityGoalFragmentArgs::class.java.classLoader)
            val __from : TrackingSource
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    // The cast is checked at runtime, so a stored value of another class fails
                    // with ClassCastException.
                    __from = bundle.get("from") as TrackingSource? ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default is used only when the key is absent, not when it holds null.
                __from = TrackingSource.Unknown
            }
            val __fromPage : TargetPageEnum
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    __fromPage = bundle.get("fromPage") as TargetPageEnum? ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TargetPageEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromPage = TargetPageEnum.DEFAULT
            }
            return ActivityGoalFragmentArgs(__from, __fromPage)
        }
    }
}
