/*
 * Links one barcode to a food id, with a deletion flag.
 */
package ir.aldefen.telranix.android.data.food.barcode.remote.model

data class FoodBarcodeDetailResponseModel(
    val barcode: String, val foodId: String, val isDeleted: Boolean
)
