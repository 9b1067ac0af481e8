/*
 * Carries one recipe's detail as received remotely; FoodRecipeRemoteMapper turns it into a domain
 * FoodRecipe.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.IngredientsDomainModel

data class FoodRecipeDetailResponseDataModel(

    var objectId: String,

    var isDeleted: Boolean,

    var duration: Number,

    var personCount: Int,

    var title: String,

    var description: String,

    var categoryIds: List<String>,

    var ingredients: List<IngredientsDomainModel>,

    var direction: String,

    var imageUrl: String?,

    var foodFactId: String,

    var isPremium: Boolean
)
