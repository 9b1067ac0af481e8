/*
 * Builds the navigation actions that leave the shortcut screen. Each nested data class pairs a
 * fixed action id with an arguments Bundle. The companion functions are the entry points that
 * build these classes and return them as NavDirections. The Bundle is built fresh on each read of
 * arguments, using plain string keys.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable
import java.util.Date

abstract class ShortcutFragmentDirections {
  public data class ActionShortcutFragmentToNewAddWaterLogFragment(
    public val date: Date,
    public val fromPage: TargetPageEnum
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_shortcutFragment_to_newAddWaterLogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is chosen by runtime type. java.util.Date implements Serializable and not
      // Parcelable, so the date is stored with putSerializable. The exception is reached only for
      // a type that is neither.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Every Kotlin enum extends java.lang.Enum, which is Serializable. Unless TargetPageEnum
      // also implements Parcelable, fromPage takes the second branch, and the missing else is
      // never reached.
      if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
        result.putParcelable("fromPage", this.fromPage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
        result.putSerializable("fromPage", this.fromPage as Serializable)
      }
      return result
    }
  }

  public data class ActionShortcutFragmentToAddWeightGraph(
    public val selectedDate: Long
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_shortcutFragment_to_addWeightGraph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("selectedDate", this.selectedDate)
      return result
    }
  }

  public companion object {
    /**
     * fromPage defaults to TargetPageEnum.DEFAULT, so callers may pass only the date.
     */
    public fun actionShortcutFragmentToNewAddWaterLogFragment(date: Date, fromPage: TargetPageEnum =
        TargetPageEnum.DEFAULT): NavDirections =
        ActionShortcutFragmentToNewAddWaterLogFragment(date, fromPage)

    public fun actionShortcutFragmentToAddWeightGraph(selectedDate: Long): NavDirections =
        ActionShortcutFragmentToAddWeightGraph(selectedDate)
  }
}
