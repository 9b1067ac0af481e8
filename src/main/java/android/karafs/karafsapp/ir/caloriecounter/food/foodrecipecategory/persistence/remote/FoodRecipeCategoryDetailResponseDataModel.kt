/*
 * One recipe category as received remotely; unlike the local entity, every field must be supplied,
 * since none has a default.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

data class FoodRecipeCategoryDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var title: String,
    var imageUrl: String,
    var isPremium: Boolean
)
