/*
 * Links one food to one category by their ids, and both fields can be reassigned.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.model

data class FoodCategoryCrossRefDomain(
    var categoryId: String,
    var foodId: String
)
