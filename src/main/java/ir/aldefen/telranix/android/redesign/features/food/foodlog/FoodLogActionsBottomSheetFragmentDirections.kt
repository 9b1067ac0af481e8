/*
 * Builds the navigation actions that lead out of the food-log actions bottom sheet, each as a
 * NavDirections value pairing a fixed action id with a Bundle of arguments. Callers go through the
 * companion factories, which pass their parameters unchanged into one of five nested classes. Each
 * class keeps its values in private immutable fields and builds a new Bundle from them every time
 * arguments is read. Equality and hashing cover every constructor value plus the concrete class,
 * so two directions built with the same values compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

/**
 * The private constructor means this outer class is never created. It only groups the nested
 * action classes and the companion factories.
 */
abstract class FoodLogActionsBottomSheetFragmentDirections private constructor() {
  /**
   * Only aiAnalysisId is required. Every other value falls back to the defaults listed here, which
   * are repeated on the matching companion factory.
   */
  public class ActionFoodLogActionsBottomSheetFragmentToAiImageResultFragment(
    private val aiAnalysisId: String,
    private val openAiResult: Boolean = true,
    private val aiImageUrl: String = "",
    private val aiMeal: String = "",
    private val meal: Meal = Meal.LUNCH,
    private val time: Long = -1L,
    private val openAiOnboarding: Boolean = false,
    private val openVoiceOnboarding: Boolean = false,
    private val aiRequestId: String = "",
    private val aiSource: String = "AI_IMAGE",
  ) : NavDirections {
    /**
     * Identifies the navigation action. The values passed in travel separately, in arguments.
     */
    public override val actionId: Int =
        R.id.action_foodLogActionsBottomSheetFragment_to_aiImageResultFragment

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * change this object or later reads. The keys are the literal strings written below.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("openAiResult", this.openAiResult)
        result.putString("aiAnalysisId", this.aiAnalysisId)
        result.putString("aiImageUrl", this.aiImageUrl)
        result.putString("aiMeal", this.aiMeal)
        // Meal is checked at runtime. It is stored as a Parcelable if it implements Parcelable,
        // otherwise as a Serializable if it implements that. If it implements neither, no "meal"
        // entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putParcelable("meal", this.meal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
          result.putSerializable("meal", this.meal as Serializable)
        }
        // When the caller passes no time, this stores -1L, the default.
        result.putLong("time", this.time)
        result.putBoolean("openAiOnboarding", this.openAiOnboarding)
        result.putBoolean("openVoiceOnboarding", this.openVoiceOnboarding)
        result.putString("aiRequestId", this.aiRequestId)
        result.putString("aiSource", this.aiSource)
        return result
      }

    /**
     * Combines the field hashes in constructor order with multiplier 31, so it stays consistent
     * with equals. If a field is added to equals without being added here, equal objects could
     * hash differently.
     */
    public override fun hashCode(): Int {
      var result = aiAnalysisId.hashCode()
      result = 31 * result + openAiResult.hashCode()
      result = 31 * result + aiImageUrl.hashCode()
      result = 31 * result + aiMeal.hashCode()
      result = 31 * result + meal.hashCode()
      result = 31 * result + time.hashCode()
      result = 31 * result + openAiOnboarding.hashCode()
      result = 31 * result + openVoiceOnboarding.hashCode()
      result = 31 * result + aiRequestId.hashCode()
      result = 31 * result + aiSource.hashCode()
      return result
    }

    /**
     * Matches only the same concrete class and requires every field to match. Values of another
     * action class are never equal to this one, even if they share field values.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFoodLogActionsBottomSheetFragmentToAiImageResultFragment) return false
      if (aiAnalysisId != other.aiAnalysisId) return false
      if (openAiResult != other.openAiResult) return false
      if (aiImageUrl != other.aiImageUrl) return false
      if (aiMeal != other.aiMeal) return false
      if (meal != other.meal) return false
      if (time != other.time) return false
      if (openAiOnboarding != other.openAiOnboarding) return false
      if (openVoiceOnboarding != other.openVoiceOnboarding) return false
      if (aiRequestId != other.aiRequestId) return false
      if (aiSource != other.aiSource) return false
      return true
    }

    /**
     * Prints every field, including the image URL and all ids.
     */
    public override fun toString(): String =
        "ActionFoodLogActionsBottomSheetFragmentToAiImageResultFragment(aiAnalysisId=$aiAnalysisId, openAiResult=$openAiResult, aiImageUrl=$aiImageUrl, aiMeal=$aiMeal, meal=$meal, time=$time, openAiOnboarding=$openAiOnboarding, openVoiceOnboarding=$openVoiceOnboarding, aiRequestId=$aiRequestId, aiSource=$aiSource)"
  }

  /**
   * Carries a single required foodLogId and has no defaults. Its hash is simply the hash of that
   * string.
   */
  public class ActionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2(
    private val foodLogId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_foodLogActionsBottomSheetFragment_to_editFoodLogBottomSheetFragment2

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("foodLogId", this.foodLogId)
        return result
      }

    public override fun hashCode(): Int = foodLogId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2)
          return false
      if (foodLogId != other.foodLogId) return false
      return true
    }

    public override fun toString(): String =
        "ActionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2(foodLogId=$foodLogId)"
  }

  /**
   * Only foodLogId is required. The name, nutrient and amount values default to empty or zero when
   * the caller has none.
   */
  public class ActionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment(
    private val foodLogId: String,
    private val foodName: String = "",
    private val calories: Float = 0.0f,
    private val protein: Float = 0.0f,
    private val amount: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_foodLogActionsBottomSheetFragment_to_editAiFoodLogBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("foodLogId", this.foodLogId)
        result.putString("foodName", this.foodName)
        result.putFloat("calories", this.calories)
        result.putFloat("protein", this.protein)
        result.putInt("amount", this.amount)
        return result
      }

    public override fun hashCode(): Int {
      var result = foodLogId.hashCode()
      result = 31 * result + foodName.hashCode()
      result = 31 * result + calories.hashCode()
      result = 31 * result + protein.hashCode()
      // An Int's hash is the value itself, so amount is added directly. For example, amount 5 adds
      // 5 after the multiply.
      result = 31 * result + amount
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment)
          return false
      if (foodLogId != other.foodLogId) return false
      if (foodName != other.foodName) return false
      // Floats are compared with compareTo rather than !=. With compareTo, NaN equals NaN, and
      // 0.0f differs from -0.0f. This matches Float.hashCode, which is derived from the float's
      // bits.
      if (calories.compareTo(other.calories) != 0) return false
      if (protein.compareTo(other.protein) != 0) return false
      if (amount != other.amount) return false
      return true
    }

    public override fun toString(): String =
        "ActionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment(foodLogId=$foodLogId, foodName=$foodName, calories=$calories, protein=$protein, amount=$amount)"
  }

  /**
   * Unlike the other edit actions, its argument key is "personalFoodLogId" rather than
   * "foodLogId".
   */
  public class ActionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment(
    private val personalFoodLogId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_foodLogActionsBottomSheetFragment_to_editPersonalFoodLogBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("personalFoodLogId", this.personalFoodLogId)
        return result
      }

    public override fun hashCode(): Int = personalFoodLogId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment)
          return false
      if (personalFoodLogId != other.personalFoodLogId) return false
      return true
    }

    public override fun toString(): String =
        "ActionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment(personalFoodLogId=$personalFoodLogId)"
  }

  /**
   * Has the same shape as the action to EditFoodLogBottomSheetFragment2 but a different actionId.
   * Because equals checks the concrete class, the two are never equal even when given the same
   * foodLogId.
   */
  public class ActionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment(
    private val foodLogId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_foodLogActionsBottomSheetFragment_to_editQuickFoodLogBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("foodLogId", this.foodLogId)
        return result
      }

    public override fun hashCode(): Int = foodLogId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment)
          return false
      if (foodLogId != other.foodLogId) return false
      return true
    }

    public override fun toString(): String =
        "ActionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment(foodLogId=$foodLogId)"
  }

  /**
   * The factories return the NavDirections interface rather than the concrete classes, so callers
   * depend only on actionId and arguments.
   */
  public companion object {
    /**
     * This factory forwards all ten values in constructor order. Its defaults must stay identical
     * to the constructor's, or a call that omits a parameter would behave differently from direct
     * construction.
     */
    public fun actionFoodLogActionsBottomSheetFragmentToAiImageResultFragment(
      aiAnalysisId: String,
      openAiResult: Boolean = true,
      aiImageUrl: String = "",
      aiMeal: String = "",
      meal: Meal = Meal.LUNCH,
      time: Long = -1L,
      openAiOnboarding: Boolean = false,
      openVoiceOnboarding: Boolean = false,
      aiRequestId: String = "",
      aiSource: String = "AI_IMAGE",
    ): NavDirections =
        ActionFoodLogActionsBottomSheetFragmentToAiImageResultFragment(aiAnalysisId,
        openAiResult, aiImageUrl, aiMeal, meal, time, openAiOnboarding, openVoiceOnboarding,
        aiRequestId, aiSource)

    /**
     * Wraps a required foodLogId into the EditFoodLogBottomSheetFragment2 action.
     */
    public fun actionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2(foodLogId:
        String): NavDirections =
        ActionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2(foodLogId)

    /**
     * Omitted nutrient values become 0.0f and amount becomes 0, so a caller cannot tell from the
     * Bundle whether zero was chosen or left out.
     */
    public fun actionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment(foodLogId:
        String, foodName: String = "", calories: Float = 0.0f, protein: Float = 0.0f, amount: Int =
        0): NavDirections =
        ActionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment(foodLogId,
        foodName, calories, protein, amount)

    /**
     * Takes the personal log's id, which is stored under its own key.
     */
    public fun actionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment(personalFoodLogId:
        String): NavDirections =
        ActionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment(personalFoodLogId)

    /**
     * Wraps a required foodLogId into the quick-edit action.
     */
    public fun actionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment(foodLogId:
        String): NavDirections =
        ActionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment(foodLogId)
  }
}
