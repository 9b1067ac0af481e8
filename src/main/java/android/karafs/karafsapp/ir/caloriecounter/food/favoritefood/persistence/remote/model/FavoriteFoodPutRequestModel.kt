/*
 * Holds an add date and a deleted flag but no food id, unlike the post model.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model

data class FavoriteFoodPutRequestModel(var addDate: Long, var isDeleted: Boolean)
