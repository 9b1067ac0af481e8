/*
 * Converts server barcode models into domain FoodBarcode objects, copying barcode, foodId and
 * isDeleted field by field.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeDetailResponseDataModel

class FoodBarcodeRemoteMapper {
    companion object {
        fun mapToDomain(foodBarcode: FoodBarcodeDetailResponseDataModel): FoodBarcode {
            return FoodBarcode(
                barcode = foodBarcode.barcode,
                foodId = foodBarcode.foodId,
                isDeleted = foodBarcode.isDeleted
            )
        }

        fun mapToDomainList(foodBarcodes: List<FoodBarcodeDetailResponseDataModel>): List<FoodBarcode> {
            val foodBarcodesResponse: MutableList<FoodBarcode> = mutableListOf()

            // Input order is kept one to one, and an empty input yields an empty list.
            foodBarcodes.forEach { item ->
                foodBarcodesResponse.add(mapToDomain(item))
            }

            // toList hands back a read-only copy, so callers cannot change the working list.
            return foodBarcodesResponse.toList()
        }
    }
}
