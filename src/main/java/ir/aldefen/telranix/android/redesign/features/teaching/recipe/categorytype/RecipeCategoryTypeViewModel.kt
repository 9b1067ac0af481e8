/*
 * Holds the state for a screen that lists recipes of one category and type, loaded page by page.
 * setData stores the category and type once, then looks up the recipe workout type before it
 * fetches the first page, so the freemium flag is known when results arrive. Each fetch shows
 * either the full progress or the load-more spinner, depending on the page. Results are added to
 * one shared list, and a failure either shows the error view or rolls the page back.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetCategoryTypeRecipes
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

class RecipeCategoryTypeViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val useCaseGetSubCategoryRecipes: UseCaseGetCategoryTypeRecipes
) : BaseViewModel() {

    val recipeWorkoutType = SingleLiveEvent<RecipeWorkoutType>()
    val recipes = MutableLiveData<List<RecipeModel>>()
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress
    private val _showProgressLoadMore = MutableLiveData(false)
    val showProgressLoadMore: LiveData<Boolean>
        get() = _showProgressLoadMore
    private val _showErrorView = MutableLiveData(false)
    val showErrorView: LiveData<Boolean>
        get() = _showErrorView
    private val _messageErrorView = MutableLiveData<String>()
    val messageErrorView: LiveData<String>
        get() = _messageErrorView

    val categoryId = MutableLiveData<String>()
    val type = MutableLiveData<String>()
    val typePersian = MutableLiveData<String>()
    val page = MutableLiveData(0)
    val limit = MutableLiveData(20)
    /**
     * Falls back to 0 when limit holds null; getServerCount does the same for serverCount.
     */
    val limitCount get() = limit.value ?: 0

    val serverCount = MutableLiveData(0)
    val getServerCount get() = serverCount.value ?: 0

    val errorMessage = MutableLiveData<String>()

    fun setData(categoryId: String, type: String, typeTitle: String) {
        // Later calls are ignored once a non-empty categoryId is stored, so re-creating the screen
        // does not reload the data. A first call with an empty id leaves this guard open.
        if (this.categoryId.value != null && this.categoryId.value?.isNotEmpty() == true) return
        this.categoryId.value = categoryId
        this.type.value = type
        this.typePersian.value = typeTitle
        loadRecipeWorkoutType()
    }

    private fun loadRecipeWorkoutType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues("RECIPE_WORKOUT")).let {
                recipeWorkoutType.value = try {
                    // A null type becomes an empty string, and valueOf throws for it or for any
                    // unknown name, which falls back to the default type.
                    RecipeWorkoutType.valueOf(it?.type.orEmpty())
                } catch (e: Exception) {
                    RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
                }
            }
            getCategoryTypeRecipes()
        }
    }

    fun getCategoryTypeRecipes() {
        viewModelScope.launch {
            // Page 0 shows the full-screen progress, and any later page shows the load-more
            // spinner instead.
            _showProgress.value = page.value == 0
            _showErrorView.value = false
            _showProgressLoadMore.value = if ((page.value ?: 0) > 0) true else false
            useCaseGetSubCategoryRecipes.execute(
                {
                    if (recipeWorkoutType.value == RecipeWorkoutType.RECIPE_WORKOUT_FREEMIUM)
                        it?.recipes?.forEach { recipe ->
                            recipe.free = true
                        }

                    // The first result replaces the list, while later pages are appended into that
                    // same list object. Assigning the value back makes LiveData notify observers
                    // of the change.
                    if (recipes.value.isNullOrEmpty()) recipes.value = it?.recipes
                    else {
                        (recipes.value as? MutableList)?.addAll(it?.recipes ?: arrayListOf())
                        recipes.value = recipes.value
                    }
                    serverCount.value = it?.count
                },
                {
                    if (page.value == 0) {
                        _messageErrorView.value = it.message
                        _showErrorView.value = true
                    } else {
                        // After a failed later page, the page counter steps back by one, so for
                        // example 3 becomes 2.
                        page.value = (page.value ?: 1) - 1
                        errorMessage.value = it.message
                    }
                },
                {},
                {
                    _showProgress.value = false
                    _showProgressLoadMore.value = false
                },
                UseCaseGetCategoryTypeRecipes.RequestValues(
                    categoryId.value.orEmpty(), type.value.orEmpty(), page.value ?: 0, limit.value ?: 20
                )
            )
        }
    }

    /**
     * Retries the fetch with whatever page is currently stored.
     */
    val onClickErrorButton = View.OnClickListener {
        getCategoryTypeRecipes()
    }
}
