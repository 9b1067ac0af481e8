/*
 * Loads the user's liked recipes for a favorites screen and exposes them, with progress, empty and
 * error states, as LiveData. On construction it first fetches page data for "RECIPE_WORKOUT" to
 * pick a RecipeWorkoutType, and only then requests the like list, so the freemium check sees the
 * resolved type. A local delete edits the held list in place and re-posts it, and the error
 * button's listener reloads the list.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeLikeList
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseLikeRecipe
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class RecipeFavViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val useCaseGetRecipeLikeList: UseCaseGetRecipeLikeList,
    private val useCaseLikeRecipe: UseCaseLikeRecipe,
) : BaseViewModel() {

    /**
     * Set once by getRecipeWorkoutType before getLikeList runs, and read through its current value
     * rather than observed.
     */
    private val recipeWorkoutType =
        SingleLiveEvent<RecipeWorkoutType>()

    val bookmarks = MutableLiveData<List<RecipeModel>>()
    private val _showProgress = MutableLiveData<Boolean?>()
    private val _listIsEmpty = MutableLiveData(false)


    private val errorMessageBookmark = MutableLiveData<String?>()
    private val successRemoveBookmark = MutableLiveData<String?>()

    val showErrorView: LiveData<Boolean> get() = _showErrorView
    private val _showErrorView = MutableLiveData(false)

    val messageErrorView: LiveData<String?> get() = _messageErrorView
    private val _messageErrorView = MutableLiveData<String?>()



    val listIsEmpty: LiveData<Boolean> get() = _listIsEmpty
    val showProgress: LiveData<Boolean?> get() = _showProgress

    init {
        getRecipeWorkoutType()
    }


    private fun getLikeList() {
        viewModelScope.launch {
            _showErrorView.value = false
            _showProgress.value = true
            val useCase = useCaseGetRecipeLikeList
            val values = UseCaseGetRecipeLikeList.RequestValues()
            useCase.execute(
                {
                    // Under the freemium type every returned model is flagged free before being
                    // published; any other type, including the default, passes the list through
                    // unchanged.
                    if (recipeWorkoutType.value == RecipeWorkoutType.RECIPE_WORKOUT_FREEMIUM) {
                        it.forEach { model -> model.free = true }
                        bookmarks.value = it
                    } else {
                        bookmarks.value = it
                    }

                    // An empty result still publishes an empty list, so observers get both the
                    // list and this flag.
                    _listIsEmpty.value = it.isEmpty()
                },
                {
                    _showErrorView.value = true
                    _messageErrorView.value = it.message
                },
                {}, { _showProgress.value = false }, values
            )
        }
    }

    private fun getRecipeWorkoutType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val values = GetPageDataByPageName.RequestValues("RECIPE_WORKOUT")
            val data = (getPageDataByPageName.executeUseCase(values)) as PageData?
            val type = data?.type
            // Falls back to this default when the page data is null, its type is null or empty, or
            // the name matches no enum constant; for example type "FOO" makes valueOf throw, the
            // exception is swallowed, and DEFAULT stays.
            var value = RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
            if (!type.isNullOrEmpty()) {
                try {
                    value = RecipeWorkoutType.valueOf(type)
                } catch (ignore: Exception) {
                    // DO NOTHING
                }
            }
            recipeWorkoutType.value = value

            // Called inside this coroutine after the type is set, so the list request waits for
            // it; if the page-data call throws, the handler takes the exception and no list load
            // happens.
            getLikeList()
        }
    }


    fun deleteBookMark(id: String) {
        // An unknown id, or no list loaded yet, leaves every state unchanged.
        val recipe = bookmarks.value?.find { it._id == id }
        recipe?.let {
            val position = bookmarks.value?.indexOf(recipe) ?: -1
            if (position != -1) {
                // The list held by bookmarks is changed in place
                (bookmarks.value as MutableList<RecipeModel>?)?.removeAt(position)
                _listIsEmpty.value = bookmarks.value?.isEmpty()
                // Re-assigning the same reference makes LiveData notify observers, since the
                // in-place removal alone emits nothing.
                bookmarks.value = bookmarks.value
            }
        }
    }

    /* Click Listener*/
    val onClickErrorButton = View.OnClickListener {
        // A retry runs only the list fetch and reuses the workout type resolved at construction.
        getLikeList()
    }


}
