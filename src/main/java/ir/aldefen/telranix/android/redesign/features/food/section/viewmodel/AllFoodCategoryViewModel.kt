/*
 * Fetches all food categories through the GetAllFoodCategory use case inside viewModelScope, maps
 * the domain result into FoodCategoryModel items and posts them to mResponse. A null result posts
 * defaultError to mError instead.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.GetAllFoodCategory
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.category.FoodCategoryModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.category.FoodCategoryViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class AllFoodCategoryViewModel(private val getAllFoodCategory: GetAllFoodCategory) :
    BaseViewModel() {

    val mResponse: SingleLiveEvent<List<FoodCategoryModel>> = SingleLiveEvent()
    val mError = SingleLiveEvent<String>()

    fun getFoodCategoryList() {
        // Exceptions thrown by the use case or the mapper go to the inherited
        // coroutineExceptionHandler, not to mError.
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValues = GetAllFoodCategory.RequestValues()
            val result = getAllFoodCategory.executeUseCase(requestValues)
            // Only a null result counts as failure; an empty list is still mapped and posted as a
            // success.
            if (result != null) {
                val categoryList = FoodCategoryViewMapper.mapFromDomainList(result)
                mResponse.value = categoryList
            } else {
                mError.value = defaultError
            }
        }
    }
}
