/*
 * Pairs a list of barcode entries with one updatedAt value.
 */
package ir.aldefen.telranix.android.data.food.barcode.remote.model

data class FoodBarcodeResponseModel(
    val updatedAt: Long, val foodBarcodes: List<FoodBarcodeDetailResponseModel>
)
