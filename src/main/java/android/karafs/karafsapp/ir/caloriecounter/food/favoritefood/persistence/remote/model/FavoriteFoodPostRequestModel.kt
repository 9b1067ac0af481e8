/*
 * Holds a food id and an add date, both nullable, and, unlike the put model, no deleted flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model

data class FavoriteFoodPostRequestModel(var foodId: String?, var addDate: Long?)
