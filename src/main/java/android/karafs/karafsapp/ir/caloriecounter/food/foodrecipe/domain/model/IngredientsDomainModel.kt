/*
 * Pairs an ingredient name with its amount, both stored as free text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model

data class IngredientsDomainModel(
    var name: String,
    var amount: String
)
