/*
 * Implements the barcode repository by handing each call straight to the local store. Lookups pass
 * the caller's listener through unchanged, so results arrive asynchronously. Sync data is upserted
 * locally.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.IBarcodeLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class BarcodeRepository(val mLocalRepository: IBarcodeLocalRepository) : IBarcodeRepository {

    override fun getFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String) {
        mLocalRepository.getFoodIdByBarcode(requestListener, barcode)
    }

    override fun syncFoodBarcodeWithSyncData(list: List<FoodBarcode>) {
        // The whole list goes to the local store in one call, with no filtering here.
        mLocalRepository.upsertFoodBarcodes(list)
    }
}
