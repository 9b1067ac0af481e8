package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse

import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

interface IBarcodeApi {
    /**
     * auth is the token from AuthRepository and updatedAt is the value last saved after a
     * successful response.
     */
    @f_2("/food-barcode")
    fun getAllBarcodeList(@i_2("Authorization") auth: String?,
                          @s("updatedAt") updatedAt: Long): d<NewApiResponse<FoodBarcodeResponseDataModel>>

}
