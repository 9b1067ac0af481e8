/*
 * One ingredient line: a name and an amount, both plain strings defaulting to empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model

data class Ingredient(

    var name: String = "",

    var amount: String = ""
)
