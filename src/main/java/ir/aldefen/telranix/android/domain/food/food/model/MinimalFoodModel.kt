/*
 * Holds only a food's id and name, the item type of remote search pages.
 */
package ir.aldefen.telranix.android.domain.food.food.model

data class MinimalFoodModel(val _id:String,val name:String)
