/*
 * Builds the navigation requests that leave the recipes screen, each pairing an action id with the
 * arguments that action needs. Actions that carry data are data classes implementing
 * NavDirections, and their arguments getter packs the string fields into a Bundle. Actions without
 * data are ActionOnlyNavDirections wrapping a bare action id. The outer class has a private
 * constructor, so callers obtain every request through the companion object's factory functions.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class RecipeFragmentDirections private constructor() {
  public data class ActionRecipesFragmentToRecipeCategoryTypeFragment(
    public val categoryId: String,
    public val type: String,
    public val typeTitle: String
  ) : NavDirections {
    /**
     * The action id must match an action declared in the navigation resources, and the navigation
     * controller resolves the destination from it.
     */
    public override val actionId: Int = R.id.action_recipesFragment_to_recipeCategoryTypeFragment

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle never affects later
     * reads; the destination must read the same three key strings.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("type", this.type)
        result.putString("typeTitle", this.typeTitle)
        return result
      }
  }

  public data class ActionRecipesFragmentToRecipeDetailFragment2(
    public val id: String,
    public val image: String,
    public val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_recipesFragment_to_recipeDetailFragment2

    /**
     * The keys id, image and name must match the argument names the detail destination expects, or
     * it will not find the values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("image", this.image)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public fun actionRecipesFragmentToRecipeFavFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipesFragment_to_recipeFavFragment)

    public fun actionRecipesFragmentToShoppingListGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipesFragment_to_shopping_list_graph)

    public fun actionRecipesFragmentToRecipeSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipesFragment_to_recipeSearchFragment)

    /**
     * Returns the data class typed as NavDirections, so callers navigate without depending on the
     * concrete class.
     */
    public fun actionRecipesFragmentToRecipeCategoryTypeFragment(
      categoryId: String,
      type: String,
      typeTitle: String,
    ): NavDirections =
        ActionRecipesFragmentToRecipeCategoryTypeFragment(categoryId, type, typeTitle)

    public fun actionRecipesFragmentToRecipeDetailFragment2(
      id: String,
      image: String,
      name: String,
    ): NavDirections = ActionRecipesFragmentToRecipeDetailFragment2(id, image, name)
  }
}
