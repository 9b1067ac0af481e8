/*
 * Resolves a scanned barcode to a personal food id, sends a user's sentence to food recognition,
 * and keeps the chosen meal. Each request runs in a viewModelScope coroutine. Barcode results and
 * failures go to separate events, while recognition results go straight to the listener the caller
 * passes in.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.service.util.NewRequestListener
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import ir.aldefen.telranix.android.domain.food.ai.usecase.RecognizeFood
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodIdByBarcode
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodUnitModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.HashMap

class FoodViewModel(private val getPersonalFoodIdByBarcode: GetPersonalFoodIdByBarcode,
                    private val mRecognizeFood: RecognizeFood,
                    private val getFoodIdByBarcode: GetFoodIdByBarcode
) :
    BaseViewModel() {
    /**
     * Private, so the meal is read only through getMeal and changed only through setMeal.
     */
    private val mMeal = SingleLiveEvent<Meal>()
    val foodBarcodeIdResponse = SingleLiveEvent<String>()
    val personalFoodBarcodeIdResponse = SingleLiveEvent<String>()
    val foodBarcodeIdError = SingleLiveEvent<String>()
    val personalFoodBarcodeIdError = SingleLiveEvent<String>()


    fun findPersonalFoodByBarcode(barcode: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result =
                getPersonalFoodIdByBarcode.executeUseCase(
                    GetPersonalFoodIdByBarcode.RequestValues(
                        barcode
                    )
                )
            // On a null id the failed barcode itself is posted, so observers know which scan found
            // nothing.
            result?.run {
                personalFoodBarcodeIdResponse.value = this
            } ?: run {
                personalFoodBarcodeIdError.value = barcode
            }
        }
    }

    fun getMeal(): Meal {
        // Until setMeal has been called, the meal defaults to LUNCH.
        return mMeal.value ?: Meal.LUNCH
    }

    fun requestFoodAi(userSentence: String, listener: NewRequestListener<RecognizedFoodLog>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A Success with null data calls neither listener method, and an Error with no message
            // passes an empty string to onError. The trailing .let {} makes the when an
            // expression, so the compiler requires it to cover every result type.
            when (val result = mRecognizeFood.executeUseCase(RecognizeFood.RequestValues(userSentence))) {
                is BaseResult.Success -> result.data?.let{ foods -> listener.onSuccess(foods)}
                is BaseResult.Error -> listener.onError(result.message ?: "")
            }.let {}
        }
    }

    private val mFoodUnitMap = HashMap<String, FoodUnitModel>()

    fun setMeal(mealParam: Meal) {
        mMeal.value = mealParam
    }

}
