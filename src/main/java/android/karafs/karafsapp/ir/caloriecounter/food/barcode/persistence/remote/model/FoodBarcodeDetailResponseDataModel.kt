/*
 * Single barcode record from the server, including its deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model

data class FoodBarcodeDetailResponseDataModel(
    var barcode: String,
    var foodId: String,
    var isDeleted: Boolean
)
