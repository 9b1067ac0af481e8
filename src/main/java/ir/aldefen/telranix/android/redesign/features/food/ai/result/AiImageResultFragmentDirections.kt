/*
 * Packages the navigation action from the AI image result screen to the food-log actions graph.
 * The action carries four values, which are written into a Bundle under fixed string keys. The
 * companion's factory is the only way to create the action, and it returns the action typed as
 * NavDirections.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion factory.
 */
class AiImageResultFragmentDirections private constructor() {
  data class ActionAiImageResultFragmentToFoodLogActionsGraph(
    public val foodLogId: String,
    public val foodLogType: FoodLogType,
    public val aiItemOnly: Boolean,
    public val aiAnalysisIdOnLastItem: String,
  ) : NavDirections {
    /**
     * Navigation resource id that the NavController resolves to the destination graph.
     */
    public override val actionId: Int =
        R.id.action_aiImageResultFragment_to_food_log_actions_graph

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("foodLogId", this.foodLogId)
        // A runtime check on the class decides whether foodLogType is stored as Parcelable or
        // Serializable; if it is neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(FoodLogType::class.java)) {
          result.putParcelable("foodLogType", this.foodLogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoodLogType::class.java)) {
          result.putSerializable("foodLogType", this.foodLogType as Serializable)
        }
        result.putBoolean("aiItemOnly", this.aiItemOnly)
        result.putString("aiAnalysisIdOnLastItem", this.aiAnalysisIdOnLastItem)
        return result
      }

    public override fun hashCode(): Int {
      // Combines the four fields in declaration order with a multiplier of 31.
      var result = foodLogId.hashCode()
      result = 31 * result + foodLogType.hashCode()
      result = 31 * result + aiItemOnly.hashCode()
      result = 31 * result + aiAnalysisIdOnLastItem.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionAiImageResultFragmentToFoodLogActionsGraph(foodLogId=" + foodLogId + ", foodLogType=" + foodLogType + ", aiItemOnly=" + aiItemOnly + ", aiAnalysisIdOnLastItem=" + aiAnalysisIdOnLastItem + ")"
    }
  }

  public companion object {
    /**
     * Single entry point that builds the action from all four values.
     */
    public fun actionAiImageResultFragmentToFoodLogActionsGraph(
      foodLogId: String,
      foodLogType: FoodLogType,
      aiItemOnly: Boolean,
      aiAnalysisIdOnLastItem: String,
    ): NavDirections =
        ActionAiImageResultFragmentToFoodLogActionsGraph(foodLogId, foodLogType, aiItemOnly,
        aiAnalysisIdOnLastItem)
  }
}
