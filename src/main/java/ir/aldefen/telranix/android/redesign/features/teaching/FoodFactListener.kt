/*
 * Receives the food fact loaded for one recipe and passes it to RecipeDetailFragment in a set
 * order: first the header texts, then the ingredient list, then the nutrition table built by
 * FoodFactCalculator. On error it only writes the message to the log and leaves the fragment
 * unchanged.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactCalculator
import ir.aldefen.telranix.android.redesign.features.teaching.domain.model.IngredientItem

class FoodFactListener(
    private val recipe: FoodRecipe,
    private val fragment: RecipeDetailFragment
) : RequestListener<FoodFact> {
    override fun onSuccess(t: FoodFact?) {
        // A null success value throws here before any view is filled.
        fragment.setRecipeAndFact(recipe, t!!)
        // Each recipe ingredient keeps only its name and amount for the list adapter.
        val ingredients = recipe
            .ingredients.map {
                IngredientItem(
                    it.name,
                    it.amount
                )
            }.toList()

        fragment.setIngredients(ingredients)
        // The second "!!" throws if FoodFactCalculator cannot build a model from the fact, so the
        // table stays empty.
        fragment.setValueTable(
            FoodFactCalculator.toNameAmountList(
                FoodFactCalculator.fromFoodFact(t)!!, 1f
            )
        )

    }

    override fun onError(message: String?) {
        Log.i("TAG_RECIPE", "${message ?: "no message"}")
    }
}
