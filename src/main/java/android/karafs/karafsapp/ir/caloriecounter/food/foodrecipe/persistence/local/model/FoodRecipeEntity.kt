/*
 * Holds one recipe as stored locally. Every field has a default except categoryIds and
 * ingredients, which callers must always pass.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model

data class FoodRecipeEntity(

    var objectId: String = "",

    var isDeleted: Boolean = false,

    var categoryIds: List<String>,

    var duration: Int = 0,

    var personCount: Int = 0,

    var title: String = "",

    var description: String = "",

    var ingredients: List<Ingredient>,

    var direction: String = "",

    var foodFactId: String = "",

    var image: String? = null,

    var isPremium: Boolean = false
)
