/*
 * Pairs a food-category list, which may be null, with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.food.foodcategory.model

data class FoodCategoryDataModel(
    val updatedAt: Long,
    val foodCategories: List<FoodCategory>?
)
