/*
 * Contract for local barcode storage: lookups report the food id through a listener callback,
 * while bulk saves return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IBarcodeLocalRepository {

    fun getFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String)

    fun upsertFoodBarcodes(barcodeList : List<FoodBarcode>)
}
