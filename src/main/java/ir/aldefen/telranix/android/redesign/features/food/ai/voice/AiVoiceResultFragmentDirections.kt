/*
 * Describes the navigation action from the voice result screen to the food log actions graph,
 * together with its four arguments. The data class holds the values, and its arguments getter
 * copies them into a Bundle under fixed keys. The companion factory builds the action and returns
 * it typed as NavDirections.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. It only groups the action class
 * and the factory.
 */
abstract class AiVoiceResultFragmentDirections private constructor() {
  data class ActionAiVoiceResultFragmentToFoodLogActionsGraph(
    public val foodLogId: String,
    public val foodLogType: FoodLogType,
    public val aiItemOnly: Boolean,
    public val aiAnalysisIdOnLastItem: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aiVoiceResultFragment_to_foodLogActionsGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("foodLogId", this.foodLogId)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If FoodLogType implements neither, the bundle gets no "foodLogType" entry at
        // all.
        if (Parcelable::class.java.isAssignableFrom(FoodLogType::class.java)) {
          result.putParcelable("foodLogType", this.foodLogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoodLogType::class.java)) {
          result.putSerializable("foodLogType", this.foodLogType as Serializable)
        }
        result.putBoolean("aiItemOnly", this.aiItemOnly)
        result.putString("aiAnalysisIdOnLastItem", this.aiAnalysisIdOnLastItem)
        return result
      }

    /**
     * Combines the four properties in declaration order with multiplier 31, matching the fields
     * that data-class equality compares.
     */
    public override fun hashCode(): Int {
      var result = foodLogId.hashCode()
      result = 31 * result + foodLogType.hashCode()
      result = 31 * result + aiItemOnly.hashCode()
      result = 31 * result + aiAnalysisIdOnLastItem.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionAiVoiceResultFragmentToFoodLogActionsGraph(" +
            "foodLogId=$foodLogId, " +
            "foodLogType=$foodLogType, " +
            "aiItemOnly=$aiItemOnly, " +
            "aiAnalysisIdOnLastItem=$aiAnalysisIdOnLastItem" +
            ")"
  }

  public companion object {
    public fun actionAiVoiceResultFragmentToFoodLogActionsGraph(
      foodLogId: String,
      foodLogType: FoodLogType,
      aiItemOnly: Boolean,
      aiAnalysisIdOnLastItem: String,
    ): NavDirections = ActionAiVoiceResultFragmentToFoodLogActionsGraph(foodLogId, foodLogType,
        aiItemOnly, aiAnalysisIdOnLastItem)
  }
}
