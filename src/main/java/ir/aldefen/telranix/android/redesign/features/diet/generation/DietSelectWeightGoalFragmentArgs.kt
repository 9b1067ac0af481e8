/*
 * Turns a navigation argument Bundle into a typed value for the weight-goal diet screen.
 * fromBundle reads the "from" and "fromPage" keys one after the other. It casts each stored object
 * to its declared type. Where a key is absent, it uses the same default as the constructor.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

data class DietSelectWeightGoalFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val fromPage: TargetPageEnum = TargetPageEnum.DEFAULT,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietSelectWeightGoalFragmentArgs {
            // The class loader is set before any read so that stored Parcelable or Serializable
            // objects can be rebuilt with this app's classes.
            bundle.setClassLoader(DietSelectWeightGoalFragmentArgs::class.java.classLoader)
            val from: TrackingSource = if (bundle.containsKey("from")) {
                when {
                    // The check runs on the declared class, not on the stored value. If neither
                    // interface matched, the method would throw before reading the key at all.
                    Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                            Serializable::class.java.isAssignableFrom(TrackingSource::class.java) -> {
                        (bundle.get("from") as TrackingSource?) ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw UnsupportedOperationException(
                        "${TrackingSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key falls back to TrackingSource.Unknown, which matches the
                // constructor default. So fromBundle(Bundle()) equals
                // DietSelectWeightGoalFragmentArgs().
                TrackingSource.Unknown
            }
            val fromPage: TargetPageEnum = if (bundle.containsKey("fromPage")) {
                when {
                    Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) ||
                            Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java) -> {
                        (bundle.get("fromPage") as TargetPageEnum?) ?: throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw UnsupportedOperationException(
                        "${TargetPageEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                TargetPageEnum.DEFAULT
            }
            // Any other keys in the bundle, such as "showAfterRegisterPopup", are ignored here.
            return DietSelectWeightGoalFragmentArgs(from, fromPage)
        }
    }
}
