/*
 * Describes four navigation moves away from the diet-type description screen, each a NavDirections
 * object that pairs a fixed action id with the same two arguments. Callers go through the
 * companion factories, which hide the concrete classes behind the NavDirections type. Each object
 * keeps a TrackingSource and a TargetPageEnum privately and exposes them only through a fresh
 * Bundle under the keys "from" and "fromPage". Equality, hash and text form are value-based, so
 * equal arguments on the same action compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

/**
 * The private constructor and abstract modifier mean this type is never instantiated; it only
 * groups the nested action classes and the companion factories.
 */
abstract class DietTypeDescriptionFragmentDirections private constructor() {
  /**
   * Action toward the difficulty-selection destination; it differs from its three siblings only in
   * its class and its actionId.
   */
  class ActionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * This must name an action declared from this source screen in the navigation graph, or
     * navigating with these directions fails at runtime.
     */
    override val actionId: Int = R.id.action_dietTypeDescriptionFragment_to_dietSelectDifficultyFragment2

    /**
     * Builds a new Bundle on every read, so changes to a returned Bundle never reach later reads.
     */
    override val arguments: Bundle
      /**
       * The casts below run only after a class check has proven them valid, so the compiler
       * warning is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every instance takes the
        // same branch; Parcelable wins when a type is both, and if a type is neither, the key is
        // left out without any error.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          // The receiving screen must read "from" by this exact key and with the matching getter,
          // for example getParcelable if this branch is taken.
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    /**
     * Comparing javaClass, not only the fields, keeps two different actions with identical
     * arguments unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2

      if (from != other.from) return false
      if (fromPage != other.fromPage) return false

      return true
    }

    /**
     * Combines the fields as 31 times the hash of from plus the hash of fromPage; for hashes 7 and
     * 3 that gives 31 * 7 + 3 = 220, and equal objects always get equal values.
     */
    override fun hashCode(): Int {
      var result = from.hashCode()
      result = 31 * result + fromPage.hashCode()
      return result
    }

    /**
     * Shows both argument values, which helps when logging or comparing navigation events.
     */
    override fun toString(): String = "ActionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2(from=$from, fromPage=$fromPage)"
  }

  /**
   * Action toward the start-day selection destination, with the same argument packing and equality
   * rules as the difficulty action.
   */
  class ActionDietTypeDescriptionFragmentToDietSelectStartDayFragment2(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * Must match the start-day action id in the navigation graph.
     */
    override val actionId: Int = R.id.action_dietTypeDescriptionFragment_to_dietSelectStartDayFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionDietTypeDescriptionFragmentToDietSelectStartDayFragment2

      if (from != other.from) return false
      if (fromPage != other.fromPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = from.hashCode()
      result = 31 * result + fromPage.hashCode()
      return result
    }

    override fun toString(): String = "ActionDietTypeDescriptionFragmentToDietSelectStartDayFragment2(from=$from, fromPage=$fromPage)"
  }

  /**
   * Action toward the daily-fasting destination, built the same way from the same two arguments.
   */
  class ActionDietTypeDescriptionFragmentToFragmentDietDailyFasting(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * Must match the daily-fasting action id in the navigation graph.
     */
    override val actionId: Int = R.id.action_dietTypeDescriptionFragment_to_fragmentDietDailyFasting

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionDietTypeDescriptionFragmentToFragmentDietDailyFasting

      if (from != other.from) return false
      if (fromPage != other.fromPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = from.hashCode()
      result = 31 * result + fromPage.hashCode()
      return result
    }

    override fun toString(): String = "ActionDietTypeDescriptionFragmentToFragmentDietDailyFasting(from=$from, fromPage=$fromPage)"
  }

  /**
   * Action toward the hourly-fasting destination, the last of the four, with identical argument
   * handling.
   */
  class ActionDietTypeDescriptionFragmentToFragmentDietHourlyFasting(
    private val from: TrackingSource,
    private val fromPage: TargetPageEnum
  ) : NavDirections {
    /**
     * Must match the hourly-fasting action id in the navigation graph.
     */
    override val actionId: Int = R.id.action_dietTypeDescriptionFragment_to_fragmentDietHourlyFasting

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionDietTypeDescriptionFragmentToFragmentDietHourlyFasting

      if (from != other.from) return false
      if (fromPage != other.fromPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = from.hashCode()
      result = 31 * result + fromPage.hashCode()
      return result
    }

    override fun toString(): String = "ActionDietTypeDescriptionFragmentToFragmentDietHourlyFasting(from=$from, fromPage=$fromPage)"
  }

  /**
   * Each factory returns the NavDirections interface, so callers pass the result straight to
   * navigation and cannot read the private arguments back.
   */
  companion object {
    fun actionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2(from, fromPage)

    /**
     * Both arguments are non-null, so the bundle always receives a value for each key whose type
     * passes the class check.
     */
    fun actionDietTypeDescriptionFragmentToDietSelectStartDayFragment2(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionDietTypeDescriptionFragmentToDietSelectStartDayFragment2(from, fromPage)

    /**
     * Same argument pair as the other factories; only the destination differs.
     */
    fun actionDietTypeDescriptionFragmentToFragmentDietDailyFasting(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionDietTypeDescriptionFragmentToFragmentDietDailyFasting(from, fromPage)

    /**
     * Hourly-fasting counterpart of the daily-fasting factory above.
     */
    fun actionDietTypeDescriptionFragmentToFragmentDietHourlyFasting(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionDietTypeDescriptionFragmentToFragmentDietHourlyFasting(from, fromPage)
  }
}
