/*
 * Builds navigation requests that leave the profile screen for a shop screen and five editing
 * bottom sheets, each pairing a destination action id with a Bundle of arguments. Callers use the
 * companion factory functions, and each one constructs one of the nested NavDirections classes. A
 * consumer such as NavController.navigate then reads actionId and arguments. Each class keeps its
 * inputs in private immutable fields, and its arguments getter builds a new Bundle on every read
 * under fixed string keys, which the receiving screen must read back with the same names. equals
 * and hashCode compare argument values, so two requests built from equal inputs are equal.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor on an abstract class means no instance of this type can be made, so it
 * serves only as a namespace for the nested request classes and the companion factories.
 */
abstract class UserProfileFragmentDirections private constructor() {
  public class ActionProfileFragmentToShopActivity(
    private val from: TrackingSource,
    private val shopFeatureType: ShopFeatureType,
    private val isPremiumPopup: Boolean,
    private val fromNotification: Boolean,
    private val showBackBtn: Boolean,
  ) : NavDirections {
    /**
     * The id must match an action declared for the profile destination in the navigation graph, or
     * navigation fails when the request is used.
     */
    override val actionId: Int = R.id.action_profileFragment_to_shopActivity

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is chosen by checking the TrackingSource class rather than the value, so
        // every instance takes the same path. Parcelable is tried before Serializable. If the type
        // is neither, the "from" key is left out of the Bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putParcelable("shopFeatureType", this.shopFeatureType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          result.putSerializable("shopFeatureType", this.shopFeatureType as Serializable)
        }
        result.putBoolean("isPremiumPopup", this.isPremiumPopup)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putBoolean("showBackBtn", this.showBackBtn)
        return result
      }

    /**
     * Equality covers all five arguments, so requests that differ only in one flag, such as
     * showBackBtn, are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToShopActivity) return false
      if (this.from != other.from) return false
      if (this.shopFeatureType != other.shopFeatureType) return false
      if (this.isPremiumPopup != other.isPremiumPopup) return false
      if (this.fromNotification != other.fromNotification) return false
      if (this.showBackBtn != other.showBackBtn) return false
      return true
    }

    public override fun hashCode(): Int {
      // This is the usual 31-multiplier fold over the same five fields that equals compares, which
      // keeps equal requests on equal hash codes.
      var result = from.hashCode()
      result = 31 * result + shopFeatureType.hashCode()
      result = 31 * result + isPremiumPopup.hashCode()
      result = 31 * result + fromNotification.hashCode()
      result = 31 * result + showBackBtn.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionProfileFragmentToShopActivity(from=$from, shopFeatureType=$shopFeatureType, isPremiumPopup=$isPremiumPopup, fromNotification=$fromNotification, showBackBtn=$showBackBtn)"
    }
  }

  public class ActionProfileFragmentToEditNameAndGenderBottomSheetFragment(
    private val gender: Sex,
    private val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editNameAndGenderBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The name goes in as a plain string. Only the gender needs the type check below.
        result.putString("name", this.name)
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putParcelable("gender", this.gender as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putSerializable("gender", this.gender as Serializable)
        } else {
          // Unlike the shop request, a Sex type that is neither Parcelable nor Serializable makes
          // reading arguments throw. Constructing the request does not throw, so the failure shows
          // up only when the request is navigated or the Bundle is otherwise built.
          throw UnsupportedOperationException(Sex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToEditNameAndGenderBottomSheetFragment) return false
      if (this.gender != other.gender) return false
      if (this.name != other.name) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = gender.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionProfileFragmentToEditNameAndGenderBottomSheetFragment(gender=$gender, name=$name)"
    }
  }

  public class ActionProfileFragmentToEditHeightBottomSheetFragment(
    private val currentHeight: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editHeightBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The height is passed on unchanged as an Int, with no range check here.
        result.putInt("currentHeight", this.currentHeight)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToEditHeightBottomSheetFragment) return false
      if (this.currentHeight != other.currentHeight) return false
      return true
    }

    /**
     * An Int hashes to its own value, so a height of 175 gives 175.
     */
    public override fun hashCode(): Int = currentHeight.hashCode()

    public override fun toString(): String {
      return "ActionProfileFragmentToEditHeightBottomSheetFragment(currentHeight=$currentHeight)"
    }
  }

  public class ActionProfileFragmentToEditBirthdayBottomSheetFragment(
    private val selectedBirthday: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editBirthdayBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The birthday travels as a raw Long, and this code applies no unit or range rule to it.
        result.putLong("selectedBirthday", this.selectedBirthday)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToEditBirthdayBottomSheetFragment) return false
      if (this.selectedBirthday != other.selectedBirthday) return false
      return true
    }

    /**
     * Long.hashCode XORs the high and low 32 bits. For 1L that gives 1, and for 4294967297L (high
     * word 1, low word 1) it gives 0.
     */
    public override fun hashCode(): Int = selectedBirthday.hashCode()

    public override fun toString(): String {
      return "ActionProfileFragmentToEditBirthdayBottomSheetFragment(selectedBirthday=$selectedBirthday)"
    }
  }

  public class ActionProfileFragmentToEditHatedFoodsBottomSheetFragment(
    private val selectedHatedFoods: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editHatedFoodsBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array is stored by reference and never copied by this class. Changing the caller's
        // array after the request is built changes what arguments, equals and hashCode see.
        result.putStringArray("selectedHatedFoods", this.selectedHatedFoods)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToEditHatedFoodsBottomSheetFragment) return false
      // contentEquals compares elements in order, so ["a","b"] equals a separate array holding
      // ["a","b"] but not ["b","a"]. Plain != would compare array identity instead.
      if (!this.selectedHatedFoods.contentEquals(other.selectedHatedFoods)) return false
      return true
    }

    /**
     * contentHashCode agrees with contentEquals, so arrays with equal contents give equal hashes
     * even when they are different objects.
     */
    public override fun hashCode(): Int = selectedHatedFoods.contentHashCode()

    public override fun toString(): String {
      // Arrays.toString prints the elements, for example [a, b], instead of the array's identity
      // string.
      return "ActionProfileFragmentToEditHatedFoodsBottomSheetFragment(selectedHatedFoods=${Arrays.toString(selectedHatedFoods)})"
    }
  }

  public class ActionProfileFragmentToEditDiseasesBottomSheetFragment(
    private val selectedDisease: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editDiseasesBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key is the singular "selectedDisease" even though it holds an array, and the
        // receiving screen must read exactly this key.
        result.putStringArray("selectedDisease", this.selectedDisease)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileFragmentToEditDiseasesBottomSheetFragment) return false
      // As with hated foods, equality depends on element order as well as content.
      if (!this.selectedDisease.contentEquals(other.selectedDisease)) return false
      return true
    }

    public override fun hashCode(): Int = selectedDisease.contentHashCode()

    public override fun toString(): String {
      return "ActionProfileFragmentToEditDiseasesBottomSheetFragment(selectedDisease=${Arrays.toString(selectedDisease)})"
    }
  }

  public companion object {
    /**
     * Every parameter has a default (Unknown source, CALORIE feature, all flags false), so calling
     * this with no arguments is valid and yields a plain, non-popup shop request.
     */
    public fun actionProfileFragmentToShopActivity(
      from: TrackingSource = TrackingSource.Unknown,
      shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
      isPremiumPopup: Boolean = false,
      fromNotification: Boolean = false,
      showBackBtn: Boolean = false,
    ): NavDirections = ActionProfileFragmentToShopActivity(from, shopFeatureType, isPremiumPopup,
        fromNotification, showBackBtn)

    public
        /**
         * Neither argument has a default, so both gender and name must be supplied.
         */
        fun actionProfileFragmentToEditNameAndGenderBottomSheetFragment(gender: Sex, name: String):
        NavDirections = ActionProfileFragmentToEditNameAndGenderBottomSheetFragment(gender, name)

    /**
     * The value is forwarded unchanged, and any validation of the height has to happen before this
     * call.
     */
    public fun actionProfileFragmentToEditHeightBottomSheetFragment(currentHeight: Int):
        NavDirections = ActionProfileFragmentToEditHeightBottomSheetFragment(currentHeight)

    public fun actionProfileFragmentToEditBirthdayBottomSheetFragment(selectedBirthday: Long):
        NavDirections = ActionProfileFragmentToEditBirthdayBottomSheetFragment(selectedBirthday)

    /**
     * The caller's array is passed straight through, so it should not be modified after the
     * request is created.
     */
    public fun actionProfileFragmentToEditHatedFoodsBottomSheetFragment(selectedHatedFoods:
        Array<String>): NavDirections =
        ActionProfileFragmentToEditHatedFoodsBottomSheetFragment(selectedHatedFoods)

    public fun actionProfileFragmentToEditDiseasesBottomSheetFragment(selectedDisease:
        Array<String>): NavDirections =
        ActionProfileFragmentToEditDiseasesBottomSheetFragment(selectedDisease)
  }
}
