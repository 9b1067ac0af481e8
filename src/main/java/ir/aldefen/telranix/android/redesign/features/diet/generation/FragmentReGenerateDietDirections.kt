/*
 * Holds the four navigation steps out of the diet regeneration screen: to a breastfeeding date
 * bottom sheet, to the diet method graph, and to the activity level and special type bottom
 * sheets. Each step is a data class that pairs a fixed actionId with an arguments getter. That
 * getter copies the step's fields into a new Bundle, using keys that match the property names. The
 * companion offers one factory per step, each returning the step as NavDirections. Only the
 * breastfeeding and special type steps define their own equals and hashCode; the other two use the
 * data class versions.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable

public abstract class FragmentReGenerateDietDirections {
  /**
   * Carries seven plain values for the breastfeeding date sheet. dateBundleKey and requestKey are
   * passed through as strings without any check here, and minYear and maxYear are not checked
   * against each other.
   */
  public data class ActionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(
    public val title: String,
    public val description: String,
    public val breastFeedingDate: Long,
    public val dateBundleKey: String,
    public val requestKey: String,
    public val minYear: Int,
    public val maxYear: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentReGenerateDiet_to_breastFeedingBottomSheetFragment3

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // All seven fields are primitives or Strings, so they go in with typed puts and need no
        // Parcelable or Serializable check. The order of the puts does not change the resulting
        // Bundle.
        result.putLong("breastFeedingDate", this.breastFeedingDate)
        result.putString("dateBundleKey", this.dateBundleKey)
        result.putString("requestKey", this.requestKey)
        result.putInt("minYear", this.minYear)
        result.putInt("maxYear", this.maxYear)
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }

    /**
     * Compares all seven fields in declaration order and returns false at the first one that
     * differs.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3

      if (title != other.title) return false
      if (description != other.description) return false
      if (breastFeedingDate != other.breastFeedingDate) return false
      if (dateBundleKey != other.dateBundleKey) return false
      if (requestKey != other.requestKey) return false
      if (minYear != other.minYear) return false
      if (maxYear != other.maxYear) return false

      return true
    }

    public override fun hashCode(): Int {
      // Folds the seven fields with the multiplier 31, in the same order as equals. The two Int
      // fields are added directly, and the Long is hashed first. Example: if the running result
      // before minYear is 0, a minYear of 1 gives 1, and a maxYear of 2 then gives 31 * 1 + 2 =
      // 33.
      var result = title.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + breastFeedingDate.hashCode()
      result = 31 * result + dateBundleKey.hashCode()
      result = 31 * result + requestKey.hashCode()
      result = 31 * result + minYear
      result = 31 * result + maxYear
      return result
    }

    public override fun toString(): String = "ActionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(title=${title}, description=${description}, breastFeedingDate=${breastFeedingDate}, dateBundleKey=${dateBundleKey}, requestKey=${requestKey}, minYear=${minYear}, maxYear=${maxYear})"
  }

  /**
   * Uses the same "from" and "fromPage" key names that FragmentDietHourlyFastingArgs.fromBundle
   * reads, written with the same Parcelable-first choice.
   */
  public data class ActionFragmentReGenerateDietToDietMethodGraph(
    public val from: TrackingSource,
    public val fromPage: TargetPageEnum,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentReGenerateDiet_to_diet_method_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // As in the other steps, the check uses the declared type: a Parcelable type goes in as
        // Parcelable, otherwise a Serializable one goes in as Serializable, and a type that is
        // neither writes no key.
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

    public override fun toString(): String = "ActionFragmentReGenerateDietToDietMethodGraph(from=${from}, fromPage=${fromPage})"
  }

  /**
   * Sends the current activity level under "selectedActivityLevel". Because the property is
   * non-null, the key is written whenever DietActivityLevel is Parcelable or Serializable.
   */
  public data class ActionFragmentReGenerateDietToEditActivityLevelBottomSheetFragment(
    public val selectedActivityLevel: DietActivityLevel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentReGenerateDiet_to_editActivityLevelBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DietActivityLevel::class.java)) {
          result.putParcelable("selectedActivityLevel", this.selectedActivityLevel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DietActivityLevel::class.java)) {
          result.putSerializable("selectedActivityLevel", this.selectedActivityLevel as
              Serializable)
        }
        return result
      }

    public override fun toString(): String = "ActionFragmentReGenerateDietToEditActivityLevelBottomSheetFragment(selectedActivityLevel=${selectedActivityLevel})"
  }

  /**
   * Unlike the other steps, this one takes a nullable argument, so the special type sheet can be
   * opened with no current selection.
   */
  public data class ActionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment(
    public val selectedSpecialType: SpecialTypeModel?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentReGenerateDiet_to_editSpecialTypeBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The cast is to a nullable type, so a null selection is still written, as a null value
        // under the key, rather than being omitted.
        if (Parcelable::class.java.isAssignableFrom(SpecialTypeModel::class.java)) {
          result.putParcelable("selectedSpecialType", this.selectedSpecialType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpecialTypeModel::class.java)) {
          result.putSerializable("selectedSpecialType", this.selectedSpecialType as
              Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment

      // Two instances are equal when their selections are equal, and two null selections count as
      // equal.
      if (selectedSpecialType != other.selectedSpecialType) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null selection hashes to 0, so every instance without a selection shares that hash.
      var result = selectedSpecialType?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "ActionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment(selectedSpecialType=${selectedSpecialType})"
  }

  /**
   * Each factory forwards its parameters, in the same order, to the matching constructor. It
   * returns the result typed as NavDirections, so callers only see actionId and arguments.
   */
  public companion object {
    @JvmStatic
    public fun actionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(
      title: String,
      description: String,
      breastFeedingDate: Long,
      dateBundleKey: String,
      requestKey: String,
      minYear: Int,
      maxYear: Int,
    ): NavDirections =
        ActionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(title, description,
        breastFeedingDate, dateBundleKey, requestKey, minYear, maxYear)

    @JvmStatic
    public fun actionFragmentReGenerateDietToDietMethodGraph(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections =
        ActionFragmentReGenerateDietToDietMethodGraph(from, fromPage)

    @JvmStatic
    public
        fun actionFragmentReGenerateDietToEditActivityLevelBottomSheetFragment(selectedActivityLevel: DietActivityLevel):
        NavDirections =
        ActionFragmentReGenerateDietToEditActivityLevelBottomSheetFragment(selectedActivityLevel)

    @JvmStatic
    public fun actionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment(selectedSpecialType:
        SpecialTypeModel?): NavDirections =
        ActionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment(selectedSpecialType)
  }
}
