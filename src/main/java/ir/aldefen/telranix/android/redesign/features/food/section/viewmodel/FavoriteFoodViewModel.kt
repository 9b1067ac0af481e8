/*
 * Saves, deletes and lists favorite foods through four domain use cases, each launched in
 * viewModelScope with the inherited coroutineExceptionHandler. Listing runs two use cases in
 * sequence: the stored favorites supply food ids, which are then resolved to full food entries and
 * mapped for the view. Save and delete signal completion with no payload, and only when their use
 * case returns non-null. A null result at any step produces no event, and nothing in this class
 * writes mError.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.DeleteFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SaveFavoriteFood
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class FavoriteFoodViewModel(
    private val saveFavoriteFood: SaveFavoriteFood,
    private val deleteFavoriteFood: DeleteFavoriteFood,
    private val getFavoriteFood: GetFavoriteFood,
    private val getFoodListByIds: GetFoodListByIds,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    val mResponseSaveFavoriteFood = SingleLiveEvent<Unit>()
    val mResponseDeleteFavoriteFood = SingleLiveEvent<Unit>()
    val mResponseGetFavoriteFood = SingleLiveEvent<List<FoodModel>>()
    val mError = SingleLiveEvent<String>()

    fun deleteFavoriteFood(foodId: String) {
        val requestValues = DeleteFavoriteFood.RequestValues(foodId)
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = deleteFavoriteFood.executeUseCase(requestValues)
            // A null result is dropped silently, with no delete event and no error emitted.
            if (result != null) {
                mResponseDeleteFavoriteFood.call()
            }
        }
    }

    fun getFavoriteFood() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null favorites result ends the coroutine here with no event. An empty list
            // continues and requests zero ids.
            val favoriteFood = getFavoriteFood.executeUseCase(GetFavoriteFood.RequestValues()) ?: return@launch
            // Resolve the stored favorite ids into full food entries
            val requestValues = GetFoodListByIds.RequestValues(favoriteFood.map { it.foodId })
            // The ids are taken in the order of the stored favorites, so favorites with foodIds a
            // and b request [a, b].
            val favoriteFoodList = getFoodListByIds.executeUseCase(requestValues)
            // As in the first step, a null here emits nothing, so observers see no update on
            // failure.
            if (favoriteFoodList != null) {
                val foodList = FoodViewMapper.mapFromDomainList(favoriteFoodList)
                mResponseGetFavoriteFood.value = foodList
            }
        }
    }

    fun saveFavoriteFood(foodId: String, addDate: Date) {
        // addDate is passed through unchanged with the id, and this class adds no timestamp of its
        // own.
        val requestValues = SaveFavoriteFood.RequestValues(foodId, addDate)
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = saveFavoriteFood.executeUseCase(requestValues)
            if (result != null) {
                mResponseSaveFavoriteFood.call()
            }
        }
    }
}
