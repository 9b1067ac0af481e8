/*
 * Declares an empty class whose only member is an empty companion object.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model

class FoodRecipeCategoryListDomainMapper {
    companion object {}
}
