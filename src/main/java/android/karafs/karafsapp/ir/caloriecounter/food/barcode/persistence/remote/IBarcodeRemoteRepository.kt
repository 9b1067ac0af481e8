/*
 * Defines how food barcodes are fetched from the server. The list or an error message is delivered
 * through the NewRequestListener, not as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IBarcodeRemoteRepository {
    fun getAllFoodBarcodes(requestListener: NewRequestListener<List<FoodBarcode>>)
}
