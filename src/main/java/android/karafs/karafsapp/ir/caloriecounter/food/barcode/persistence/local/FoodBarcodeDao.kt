/*
 * Declares storage access for barcode rows: a bulk write of entities and a lookup that returns the
 * whole entity for one barcode.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.model.FoodBarcodeEntity

interface FoodBarcodeDao : GeneralDao {

    fun createFoodsBarcode(foodBarcodes: List<FoodBarcodeEntity>)

    fun getFoodIdByBarcode(barcode: String): FoodBarcodeEntity
}
