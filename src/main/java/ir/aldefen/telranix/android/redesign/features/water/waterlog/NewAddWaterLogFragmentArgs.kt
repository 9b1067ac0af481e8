/*
 * Rebuilds the typed arguments of the add-water-log screen from a navigation Bundle. fromBundle
 * requires a non-null "date" entry. It reads an optional "fromPage" entry that falls back to
 * TargetPageEnum.DEFAULT when the key is absent, then builds the data class from both values.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable
import java.util.Date

data class NewAddWaterLogFragmentArgs(
    val date: Date,
    val fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAddWaterLogFragmentArgs {
            // Setting the class loader first lets the bundle unparcel values of app classes such
            // as TargetPageEnum before they are read.
            bundle.setClassLoader(NewAddWaterLogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("date")) {
                throw java.lang.IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val date: Date?
            if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                date = bundle.get("date") as Date?
                if (date == null) {
                    throw java.lang.IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                throw java.lang.UnsupportedOperationException("${Date::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            var fromPage: TargetPageEnum?
            if (!bundle.containsKey("fromPage")) {
                fromPage = TargetPageEnum.DEFAULT
            } else {
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java) || Serializable::class.java.isAssignableFrom(
                        TargetPageEnum::class.java
                    )
                ) {
                    // The nullable cast gives null for a stored null and throws ClassCastException
                    // if the key holds a value of another type.
                    fromPage = bundle.get("fromPage") as TargetPageEnum?
                    if (fromPage == null) {
                        throw java.lang.IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                    }
                }else
                {
                    throw java.lang.UnsupportedOperationException("${TargetPageEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return NewAddWaterLogFragmentArgs(date, fromPage)
        }
    }

}
