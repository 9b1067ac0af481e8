/*
 * Checks UseCaseCalcRecipeIngredient.calc, which rescales a recipe's ingredient amounts from its
 * default serving count to a chosen one and hands the new list to a callback.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodUnitModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseCalcRecipeIngredientTest {

    private val rice = IngredientFoodModel("f1", "rice")
    private val cup = IngredientFoodUnitModel("u1", "cup")

    /**
     * Captures the list passed to the callback. The !! fails the test if calc has not called the
     * callback by the time it returns.
     */
    private fun calc(default: Int, custom: Int, list: List<IngredientModel>?): List<IngredientModel> {
        var out: List<IngredientModel>? = null
        UseCaseCalcRecipeIngredient().calc(default, custom, list) { out = it }
        return out!!
    }

    @Test
    fun scalesAmountsToTheChosenServingCount() {
        // 3 units for 2 servings become 3 × 5 / 2 = 7.5 for 5 servings.
        val result = calc(2, 5, listOf(IngredientModel("i1", 3f, rice, cup)))
        assertEquals(7.5f, result.single().amount)
        assertEquals(cup, result.single().unit)
    }

    @Test
    fun anIngredientWithoutAmountBecomesAsNeeded() {
        val result = calc(2, 4, listOf(IngredientModel("i1", 0f, rice, cup)))
        // A zero amount stays zero, and the unit keeps its id but takes the as-needed label as its
        // name.
        assertEquals(0f, result.single().amount)
        assertEquals("u1", result.single().unit._id)
        assertEquals("به مقدار لازم", result.single().unit.name)
    }

    @Test
    fun noIngredientsGiveAnEmptyList() {
        // A null list gives an empty list through the callback.
        assertEquals(emptyList<IngredientModel>(), calc(2, 4, null))
    }
}
