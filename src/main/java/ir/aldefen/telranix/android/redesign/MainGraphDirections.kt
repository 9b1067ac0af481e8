/*
 * Builds the navigation requests for the main graph's actions. Each nested class pairs a fixed
 * action id with the values it carries, and packs them into a Bundle whenever `arguments` is read.
 * The companion functions are the entry points: they construct a nested class, or an
 * ActionOnlyNavDirections holding only the id when the action takes no values. In every nested
 * class, equality and hashing use all constructor values, so two requests built from equal values
 * compare equal. Nothing is shared between requests, and each read of `arguments` builds a new
 * Bundle.
 */
package ir.aldefen.telranix.android.redesign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable
import java.util.Date

/**
 * Holds no state of its own; it only groups the direction classes and the companion factory
 * functions.
 */
abstract class MainGraphDirections {
  class ActionGoToExerciseFragment(
    private val `date`: Date
  ) : NavDirections {
    /**
     * The id comes from the generated R class and is the same for every instance, so only the date
     * tells two instances apart.
     */
    override val actionId: Int = R.id.action_go_to_exerciseFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned Bundle never changes this
        // request or later reads.
        val result = Bundle()
        // The check tests the declared class, not the runtime value. java.util.Date implements
        // Serializable but not Parcelable, so the Serializable branch stores it. A type lacking
        // both interfaces would throw here, when the arguments are read, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGoToExerciseFragment) return false
      if (date != other.date) return false
      return true
    }

    /**
     * Uses only the date, which matches equals; Date equality compares the millisecond instant.
     */
    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "ActionGoToExerciseFragment(date=$date)"
  }

  class ActionGoToFoodsFragment(
    private val `meal`: Meal,
    private val `time`: Long,
    private val `from`: TrackingSource
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_foodsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no throwing else branch here, unlike the date case: a type implementing neither
        // interface would leave its key out of the Bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // Stored as a primitive long under "time"; the destination must read it with the same key
        // and type.
        result.putLong("time", this.time)
        // Parcelable is checked first, so a type implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGoToFoodsFragment) return false
      if (meal != other.meal) return false
      if (time != other.time) return false
      if (from != other.from) return false
      return true
    }

    override fun hashCode(): Int {
      var result = meal.hashCode()
      // Folds the fields in declaration order with multiplier 31. For example, hashes 1, 2 and 3
      // give (1*31+2)*31+3 = 1026, so changing field order changes the hash.
      result = 31 * result + time.hashCode()
      result = 31 * result + from.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGoToFoodsFragment(meal=$meal, time=$time, from=$from)"
  }

  class ActionGoToInviteFriendFragment(
    private val `notificationId`: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_inviteFriendFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a request without an id still carries the "notificationId"
        // key, mapped to null.
        result.putString("notificationId", this.notificationId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGoToInviteFriendFragment) return false
      if (notificationId != other.notificationId) return false
      return true
    }

    /**
     * A null id hashes to 0. Two requests without an id therefore hash alike, and they are also
     * equal under the null-safe comparison in equals.
     */
    override fun hashCode(): Int = notificationId?.hashCode() ?: 0

    override fun toString(): String = "ActionGoToInviteFriendFragment(notificationId=$notificationId)"
  }

  class ActionGoToNewAddWaterLogFragment(
    private val `date`: Date,
    private val `fromPage`: TargetPageEnum
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_newAddWaterLogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same date handling as the exercise action: it takes the Serializable branch and throws
        // only for a type lacking both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromPage has no throwing fallback, so the key is dropped if its type implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGoToNewAddWaterLogFragment) return false
      if (date != other.date) return false
      if (fromPage != other.fromPage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = date.hashCode()
      // Combines date then fromPage, matching the two fields equals compares.
      result = 31 * result + fromPage.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGoToNewAddWaterLogFragment(date=$date, fromPage=$fromPage)"
  }

  class ActionGoToWebViewFragment(
    private val `url`: String,
    private val `title`: String,
    private val `appendAuthToken`: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "url", "title" and "appendAuthToken" must match the names the destination
        // reads. Both strings are non-null here, so their keys always hold a value.
        result.putString("url", this.url)
        result.putString("title", this.title)
        // The flag is only passed along; nothing here changes the url.
        result.putBoolean("appendAuthToken", this.appendAuthToken)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGoToWebViewFragment) return false
      if (url != other.url) return false
      if (title != other.title) return false
      if (appendAuthToken != other.appendAuthToken) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + appendAuthToken.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGoToWebViewFragment(url=$url, title=$title, appendAuthToken=$appendAuthToken)"
  }

  class ActionMainToShopActivity(
    private val `from`: TrackingSource,
    private val `shopFeatureType`: ShopFeatureType,
    private val `isPremiumPopup`: Boolean,
    private val `fromNotification`: Boolean,
    private val `showBackBtn`: Boolean
  ) : NavDirections {
    /**
     * This action leads to the shop activity, and all five constructor values travel in the Bundle
     * built below.
     */
    override val actionId: Int = R.id.action_main_to_shop_activity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each enum-like value takes the Parcelable branch first, then Serializable, with no error
        // if neither applies.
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
        // The three flags are stored as primitive booleans under their own names.
        result.putBoolean("isPremiumPopup", this.isPremiumPopup)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putBoolean("showBackBtn", this.showBackBtn)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionMainToShopActivity) return false
      if (from != other.from) return false
      if (shopFeatureType != other.shopFeatureType) return false
      if (isPremiumPopup != other.isPremiumPopup) return false
      if (fromNotification != other.fromNotification) return false
      if (showBackBtn != other.showBackBtn) return false
      return true
    }

    override fun hashCode(): Int {
      // Hashes the five fields in constructor order with multiplier 31, consistent with the five
      // comparisons in equals.
      var result = from.hashCode()
      result = 31 * result + shopFeatureType.hashCode()
      result = 31 * result + isPremiumPopup.hashCode()
      result = 31 * result + fromNotification.hashCode()
      result = 31 * result + showBackBtn.hashCode()
      return result
    }

    override fun toString(): String = "ActionMainToShopActivity(from=$from, " +
        "shopFeatureType=$shopFeatureType, isPremiumPopup=$isPremiumPopup, " +
        "fromNotification=$fromNotification, showBackBtn=$showBackBtn)"
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the id and an empty argument Bundle, which suits
     * actions that take no values.
     */
    public fun actionGoToChallengeGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_challenge_graph)

    /**
     * A date is required because it has no default.
     */
    public fun actionGoToExerciseFragment(date: Date): NavDirections = ActionGoToExerciseFragment(date)

    public fun actionGoToFoodsFragment(
      meal: Meal,
      time: Long,
      from: TrackingSource
    ): NavDirections = ActionGoToFoodsFragment(meal, time, from)

    /**
     * Defaults to null, so calling this with no arguments yields a Bundle whose notificationId key
     * holds null.
     */
    public fun actionGoToInviteFriendFragment(notificationId: String? = null): NavDirections =
        ActionGoToInviteFriendFragment(notificationId)

    /**
     * Takes no values; only the action id is sent.
     */
    public fun actionGoToMigrationPopup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_migrationPopup)

    /**
     * Omitting fromPage sends TargetPageEnum.DEFAULT, while date must always be given.
     */
    public fun actionGoToNewAddWaterLogFragment(date: Date,
        fromPage: TargetPageEnum = TargetPageEnum.DEFAULT): NavDirections =
        ActionGoToNewAddWaterLogFragment(date, fromPage)

    /**
     * Takes no values, so requests from this function differ only by action id.
     */
    public fun actionGoToProfileGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_profile_graph)

    /**
     * All three values are required; there are no defaults.
     */
    public fun actionGoToWebViewFragment(
      url: String,
      title: String,
      appendAuthToken: Boolean
    ): NavDirections = ActionGoToWebViewFragment(url, title, appendAuthToken)

    /**
     * Every parameter has a default, so actionMainToShopActivity() sends from=Unknown,
     * shopFeatureType=CALORIE and all three flags false. Callers name only the values that differ.
     */
    public fun actionMainToShopActivity(
      from: TrackingSource = TrackingSource.Unknown,
      shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
      isPremiumPopup: Boolean = false,
      fromNotification: Boolean = false,
      showBackBtn: Boolean = false
    ): NavDirections = ActionMainToShopActivity(from, shopFeatureType, isPremiumPopup,
        fromNotification, showBackBtn)
  }
}
