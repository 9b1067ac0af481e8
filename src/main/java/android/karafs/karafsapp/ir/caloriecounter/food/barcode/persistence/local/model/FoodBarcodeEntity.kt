/*
 * Stored barcode-to-food link; BarcodeLocalMapper never sets updatedAt, so it keeps 0.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.model

data class FoodBarcodeEntity(
    var barcode: String,
    var foodId: String,
    var isDeleted: Boolean = false,
    var updatedAt: Int = 0
)
