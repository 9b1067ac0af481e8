/*
 * Links a barcode to a food id, with a mutable deleted flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model

data class FoodBarcode(var barcode: String, var foodId: String, var isDeleted: Boolean)
