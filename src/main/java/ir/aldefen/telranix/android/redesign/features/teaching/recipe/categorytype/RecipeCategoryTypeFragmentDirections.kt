/*
 * Builds the navigation action from the recipe category type screen to the recipe detail screen.
 * It packs the recipe's id, image and name as string arguments.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.redesign.R

class RecipeCategoryTypeFragmentDirections private constructor() {
  data class ActionRecipeCategoryTypeFragmentToRecipeDetailFragment2(
    public val id: String,
    public val image: String,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_recipeCategoryTypeFragment_to_recipeDetailFragment2

    /**
     * Builds a new Bundle on every read, keyed "id", "image" and "name", so the destination must
     * read those same keys.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("image", this.image)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public
        /**
         * Returns the action typed as plain NavDirections so callers can pass it straight to
         * navigate.
         */
        fun actionRecipeCategoryTypeFragmentToRecipeDetailFragment2(
        id: String,
        image: String,
        name: String,
    ): NavDirections = ActionRecipeCategoryTypeFragmentToRecipeDetailFragment2(id, image, name)
  }
}
