/*
 * Server barcode batch; updatedAt here is a Long, unlike the entity's Int.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model

data class FoodBarcodeResponseDataModel(
    var updatedAt: Long,
    var foodBarcodes: List<FoodBarcodeDetailResponseDataModel>
)
