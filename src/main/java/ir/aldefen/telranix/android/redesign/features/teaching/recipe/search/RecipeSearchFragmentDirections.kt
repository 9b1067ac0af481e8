/*
 * Builds the navigation action from the recipe search screen to the recipe detail screen, carrying
 * the chosen recipe's id, image and name.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.search

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

/**
 * The private constructor keeps the class from being created, so callers go through the companion
 * factory.
 */
class RecipeSearchFragmentDirections private constructor() {
    data class ActionRecipeSearchFragmentToRecipeDetailFragment2(
        val id: String,
        val image: String,
        val name: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_recipeSearchFragment_to_recipeDetailFragment2

        /**
         * A new Bundle is built on each read, and its keys id, image and name have to match the
         * argument names of the destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("image", this.image)
                result.putString("name", this.name)
                return result
            }
    }

    companion object {
        fun actionRecipeSearchFragmentToRecipeDetailFragment2(
            id: String,
            image: String,
            name: String,
        ): NavDirections =
            ActionRecipeSearchFragmentToRecipeDetailFragment2(id, image, name)
    }
}
