/*
 * Declares barcode lookup and sync operations; lookup results come back through the listener, not
 * a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IBarcodeRepository {
    fun getFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String)
    fun syncFoodBarcodeWithSyncData(list: List<FoodBarcode>)
}
