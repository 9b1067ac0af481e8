/*
 * Builds the navigation action from the favourites list to the recipe detail screen. The recipe
 * id, image and name are packed into a Bundle under the keys "id", "image" and "name", which the
 * detail destination reads as its arguments.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
abstract class RecipeFavFragmentDirections private constructor() {
    data class ActionRecipeFavFragmentToRecipeDetailFragment2(
        val id: String,
        val image: String,
        val name: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_recipeFavFragment_to_recipeDetailFragment2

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
        fun actionRecipeFavFragmentToRecipeDetailFragment2(
            id: String,
            image: String,
            name: String
        ): NavDirections =
            ActionRecipeFavFragmentToRecipeDetailFragment2(id, image, name)
    }
}
