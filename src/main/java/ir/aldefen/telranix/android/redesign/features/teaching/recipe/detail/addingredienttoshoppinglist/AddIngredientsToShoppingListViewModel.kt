/*
 * Saves a batch of shopping list items through the create use case, then logs a completion
 * analytics event and sets onSuccessInsert to true so the screen can react.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListsUseCase
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AddIngredientsToShoppingListViewModel(private val createShoppingListsUseCase: CreateShoppingListsUseCase) :
    BaseViewModel() {

    /**
     * Only ever set to true here, and only after the use case call has returned inside the
     * coroutine; nothing in this class resets it to false.
     */
    val onSuccessInsert = MutableLiveData<Boolean>()

    fun addShoppingLists(items:List<ShoppingListModel>){
        val model = CreateShoppingListsUseCase.RequestValues(
            items
        )
        // Runs in viewModelScope, so clearing the ViewModel cancels the work. If executeUseCase
        // throws, the analytics calls and the success flag that follow are skipped.
        viewModelScope.launch {
             createShoppingListsUseCase.executeUseCase(model)

            // Analytics: Shopping List Completed
            RecipeAnalytics.shoppingListCompleted("recipe")
            TelranixEventLogger.log(
                "shopping_list_completed",
                hashMapOf("scenario" to "recipe")
            )

            // viewModelScope runs on the main dispatcher, which is why the direct value setter can
            // be used here instead of postValue.
            onSuccessInsert.value = true
        }
    }

}
