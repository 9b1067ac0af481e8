/*
 * Converts a domain FoodBarcode into a FoodBarcodeEntity for local storage by copying barcode,
 * foodId and isDeleted, so every mapped entity keeps its default updatedAt of 0.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.model.FoodBarcodeEntity

class BarcodeLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: FoodBarcode): FoodBarcodeEntity {
            return FoodBarcodeEntity(
                barcode = domainModel.barcode,
                foodId = domainModel.foodId,
                isDeleted = domainModel.isDeleted
            )
        }
    }
}
