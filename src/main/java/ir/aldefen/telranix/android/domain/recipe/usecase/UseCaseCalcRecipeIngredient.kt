/*
 * Rescales recipe ingredient amounts from the recipe's default serving count to a user-chosen one.
 * calc builds a new list: non-positive amounts become zero with a fixed text label, and the rest
 * are scaled. It hands that list to the callback. getAmount drops the ".0" of a whole value before
 * it becomes a Float again.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodUnitModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel

class UseCaseCalcRecipeIngredient {

    private fun getAmount(amount: Double): String {
        // A value with a fractional part keeps Double.toString, so 2.5 gives "2.5"; a whole value
        // such as 2.0 gives "2".
        return if (amount > amount.toInt()) amount.toString()
        else amount.toInt().toString()
    }

    fun calc(
        defaultServingCount: Int,
        customServingCount: Int,
        ingredients: List<IngredientModel>?,
        result: (List<IngredientModel>) -> Unit
    ) {
        val mList = mutableListOf<IngredientModel>()
        // A null ingredient list leaves mList empty, and the callback still runs once with an
        // empty list.
        ingredients?.map { ingredient ->
            if (ingredient.amount <= 0)
                // The unit keeps its id, but a fixed Persian label replaces its second field.
                mList.add(
                    IngredientModel(
                        ingredient._id,
                        0f,
                        ingredient.food,
                        IngredientFoodUnitModel(
                            ingredient.unit._id,
                            "به مقدار لازم"
                        ),
                        null,
                        null
                    )
                )
            else {
                // Scales per serving: an amount of 300 with default 4 and custom 2 gives 300 / 4 *
                // 2 = 75, stored as 75f.
                mList.add(
                    IngredientModel(
                        ingredient._id,
                        getAmount(
                            ((ingredient.amount / defaultServingCount) * customServingCount).toDouble()
                        ).toFloat(),
                        ingredient.food,
                        ingredient.unit,
                        null,
                        null
                    )
                )
            }
        }

        // The callback runs synchronously, exactly once, with ingredients in their input order.
        result(mList)
    }
}
