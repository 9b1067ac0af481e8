/*
 * Serves barcode lookups and bulk saves over FoodBarcodeDao, turning every failure into a listener
 * error or a log line rather than a thrown exception.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.util.Log

class BarcodeLocalRepository(private val foodBarcodeDao: FoodBarcodeDao) :
    IBarcodeLocalRepository {

    override fun getFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String) {
        try {
            val result = foodBarcodeDao.getFoodIdByBarcode(barcode)
            // Only the foodId of the found entity reaches the listener, and any exception from the
            // DAO call ends in onError instead.
            requestListener.onSuccess(result.foodId)
        } catch (ex: Exception) {
            ex.message
            requestListener.onError("result getFoodIdByBarcode failed")
        }
    }

    override fun upsertFoodBarcodes(barcodeList: List<FoodBarcode>) {
        try {
            val mappedData = barcodeList.map { BarcodeLocalMapper.mapFromDomain(it) }
            foodBarcodeDao.createFoodsBarcode(mappedData)
        } catch (ex: Exception) {
            Log.e("BARCODE", ex.message ?: "no related message")
        }
    }
}
