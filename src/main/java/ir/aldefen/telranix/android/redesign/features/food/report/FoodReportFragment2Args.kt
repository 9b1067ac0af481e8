/*
 * Holds the four arguments of the food report screen and converts them to and from a Bundle.
 * toBundle writes every field. fromBundle reads each key back and falls back to the same defaults
 * as the constructor when a key is absent.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.io.Serializable

public data class FoodReportFragment2Args(
  public val meal: Meal = Meal.LUNCH,
  public val fromShortcut: Boolean = false,
  public val time: Long = -1,
  public val chartIndex: Int = -1
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Meal is stored as Parcelable if it implements that interface, otherwise as Serializable. If
    // it is neither, "meal" is omitted.
    if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
      result.putParcelable("meal", this.meal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
      result.putSerializable("meal", this.meal as Serializable)
    }
    result.putBoolean("fromShortcut", this.fromShortcut)
    result.putLong("time", this.time)
    result.putInt("chartIndex", this.chartIndex)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FoodReportFragment2Args {
      // Setting the class loader lets a Parcelable Meal be rebuilt with this app's classes when
      // the bundle is read.
      bundle.setClassLoader(FoodReportFragment2Args::class.java.classLoader)
      val __meal : Meal?
      if (bundle.containsKey("meal")) {
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java) ||
            Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          __meal = bundle.get("meal") as Meal?
        } else {
          throw UnsupportedOperationException(Meal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__meal == null) {
          throw IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.")
        }
      } else {
        __meal = Meal.LUNCH
      }
      val __fromShortcut : Boolean
      if (bundle.containsKey("fromShortcut")) {
        __fromShortcut = bundle.getBoolean("fromShortcut")
      } else {
        __fromShortcut = false
      }
      val __time : Long
      if (bundle.containsKey("time")) {
        __time = bundle.getLong("time")
      } else {
        __time = -1
      }
      val __chartIndex : Int
      // Each primitive falls back independently. For example, a bundle holding only "time" = 5
      // yields LUNCH, false, 5, -1.
      if (bundle.containsKey("chartIndex")) {
        __chartIndex = bundle.getInt("chartIndex")
      } else {
        __chartIndex = -1
      }
      return FoodReportFragment2Args(__meal, __fromShortcut, __time, __chartIndex)
    }
  }
}
