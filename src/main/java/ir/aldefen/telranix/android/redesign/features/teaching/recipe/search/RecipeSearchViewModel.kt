/*
 * Runs a paged recipe search and exposes its results and screen states through LiveData. On
 * creation it loads a page setting that decides whether results are flagged free. search() sends
 * the text, page and limit to the search use case, replacing the list for page 0 and appending for
 * later pages. Blank text resets every state instead of querying. Callers advance page themselves,
 * and search() only ever resets it to 0.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.search

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseSearchRecipe
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class RecipeSearchViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val useCaseSearchRecipe: UseCaseSearchRecipe,
) : BaseViewModel() {
    private val recipesSource = MutableLiveData<List<RecipeModel>>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _showProgressLoadMore = MutableLiveData(false)
    private val _showErrorView = MutableLiveData(false)
    private val searchTextSource = MutableLiveData("")
    private val pageSource = MutableLiveData(0)
    private val limit = MutableLiveData(20)
    private val serverCount = MutableLiveData(0)
    private val recipeWorkoutType = SingleLiveEvent<RecipeWorkoutType>()
    private val _listIsEmpty = MutableLiveData(false)
    private val errorViewMessageSource = MutableLiveData<String>()
    private val errorMessageSource = MutableLiveData<String>()

    init {
        getRecipeWorkoutType()
    }

    /**
     * Falls back to RECIPE_WORKOUT_DEFAULT when the page data or its type is missing or empty, or
     * when valueOf throws because the type names no enum constant. A failure of the use case
     * itself goes to coroutineExceptionHandler.
     */
    private fun getRecipeWorkoutType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val pageData =
                getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues("RECIPE_WORKOUT"))
            val rcTypeStr = pageData?.type
            val rcType =
                if (rcTypeStr.isNullOrEmpty()) RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
                else try {
                    RecipeWorkoutType.valueOf(rcTypeStr)
                } catch (e: Exception) {
                    RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
                }
            recipeWorkoutType.value = rcType
        }
    }

    val listIsEmpty: LiveData<Boolean>
        get() = _listIsEmpty

    /**
     * Returns 0 until a response has set a count, or when the last response carried none.
     */
    fun getServerCount(): Int = serverCount.value ?: 0

    val showErrorView: LiveData<Boolean>
        get() = _showErrorView

    val showProgress: LiveData<Boolean>
        get() = _showProgress

    val recipes: MutableLiveData<List<RecipeModel>>
        get() = recipesSource

    val page: MutableLiveData<Int>
        get() = pageSource

    val showProgressLoadMore: LiveData<Boolean>
        get() = _showProgressLoadMore

    val searchText: MutableLiveData<String>
        get() = searchTextSource

    val limitCount: Int
        get() = limit.value ?: 0

    val errorViewMessage: MutableLiveData<String>
        get() = errorViewMessageSource

    val errorMessage: MutableLiveData<String>
        get() = errorMessageSource

    fun search() {
        viewModelScope.launch {

            // Blank text clears the results and every indicator and resets page to 0 without
            // calling the use case.
            if (searchText.value.isNullOrBlank()) {
                _showErrorView.value = false
                _showProgress.value = false
                page.value = 0
                _showProgressLoadMore.value = false
                recipes.value = ArrayList()
                _listIsEmpty.value = false
                return@launch
            }

            // Page 0 shows the full progress indicator and any later page the load-more one, so
            // page 2 sets showProgress false and showProgressLoadMore true.
            _showProgress.value = page.value == 0

            _showErrorView.value = false

            _showProgressLoadMore.value = (page.value ?: 0) > 0

            // The text is trimmed before sending. A success that arrives after the text was
            // cleared is ignored, and onFinished hides both progress indicators.
            useCaseSearchRecipe.execute(
                onSuccess = {
                    if (searchText.value.isNullOrBlank()) return@execute
                    serverCount.value = it?.count
                    if (recipeWorkoutType.value == RecipeWorkoutType.RECIPE_WORKOUT_FREEMIUM) {
                        // In freemium mode each returned recipe is flagged free before it reaches
                        // the list.
                        it?.recipes?.forEach {
                            it.free = true
                        }
                    }
                    val recipes = it?.recipes ?: ArrayList()
                    if (page.value != 0) {
                        (this@RecipeSearchViewModel.recipes.value as MutableList<RecipeModel>?)?.addAll(recipes)
                        // Reassigning the same list after the in-place addAll is what lets
                        // observers see the appended items.
                        this@RecipeSearchViewModel.recipes.value =
                            this@RecipeSearchViewModel.recipes.value
                    } else {
                        // listIsEmpty changes only on first-page results and becomes null when the
                        // response has no recipe list.
                        _listIsEmpty.value = it?.recipes?.isEmpty()
                        this@RecipeSearchViewModel.recipes.value = recipes
                    }
                },
                onFailed = {
                    if (page.value != 0) {
                        // A later-page failure keeps the loaded items on screen and only reports
                        // the message.
                        this@RecipeSearchViewModel.errorMessage.value = it.message
                    } else {
                        // A first-page failure switches to the error view, using an empty text
                        // when the error has no message.
                        this@RecipeSearchViewModel.errorViewMessage.value = it.message ?: ""
                        _showErrorView.value = true
                    }
                },
                unauthenticated = { },
                onFinished = {
                    _showProgress.value = false
                    _showProgressLoadMore.value = false
                },
                requestValue = UseCaseSearchRecipe.RequestValues(
                    text = searchText.value?.trim() ?: "",
                    page = page.value ?: 0,
                    limit = limit.value ?: 20
                ),
                mode = BaseUseCase.SingleUseCaseMode.MODE_CANCEL_PREVIOUS,
            )
        }
    }

    /**
     * Retries with the current text and page, so a failed later page is requested again.
     */
    val onClickErrorButton = View.OnClickListener {
        search()
    }
}
