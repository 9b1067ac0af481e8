/*
 * Holds the last step's recipe state as LiveData and toggles its bookmark through
 * UseCaseLikeRecipe. bookmark flips the flag at once, then sends the request. If the request
 * succeeds, it logs the change and sets onSuccessBookMark. If it fails, it flips the flag back and
 * posts the error message.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseLikeRecipe
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import kotlinx.coroutines.launch

class RecipeCookingLastStepViewModel(private val useCaseBookmarkRecipe: UseCaseLikeRecipe) : BaseViewModel() {

    val recipeName: MutableLiveData<String> = MutableLiveData()
    val recipeId: MutableLiveData<String> = MutableLiveData()
    val recipeBookmarked: MutableLiveData<Boolean> = MutableLiveData()

    val errorMessageBookMark: MutableLiveData<String> = MutableLiveData()
    val onSuccessBookMark: MutableLiveData<Boolean> = MutableLiveData()

    fun bookmark() {
        viewModelScope.launch {
            // The flag is flipped before the request: null becomes true, true becomes false and
            // false becomes true.
            recipeBookmarked.value = recipeBookmarked.value?.not() ?: true

            useCaseBookmarkRecipe.execute(
                    {
                        // This logs the state after the flip, so a tap that starts from false
                        // records bookmarked = true.
                        RecipeAnalytics.bookmarkChanged(
                                bookmarked = recipeBookmarked.value == true,
                                recipeName = recipeName.value,
                                recipeId = recipeId.value
                        )
                        onSuccessBookMark.value = true
                    },
                    {
                        // Undoes the earlier flip, so the flag matches its state before the tap
                        // again.
                        recipeBookmarked.value = recipeBookmarked.value!!.not()
                        errorMessageBookMark.value = it.message
                    },
                    {},
                    {},
                    UseCaseLikeRecipe.RequestValues(recipeId.value ?: "")
            )
        }
    }
}
