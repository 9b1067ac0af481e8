/*
 * Drives a recipe screen by first reading the page type, then loading all categories, then loading
 * the recipes of the selected category. getRecipeWorkoutType is the entry point: it sets the
 * workout type and only then calls fetchCategories, which selects the first category and calls
 * getCategoryTypeRecipes. Each category's recipe response is kept in an in-memory list, so
 * revisiting a category publishes it without a request. Progress, error and visibility flags are
 * LiveData values that the view observes, and the error button retries whichever stage has not
 * loaded yet.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetCategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeAllCategories
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.model.CatRecipeAndId
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class RecipeViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val useCaseGetRecipeAllCategories: UseCaseGetRecipeAllCategories,
    private val useCaseGetCategoryRecipes: UseCaseGetCategoryRecipes
) : BaseViewModel() {

    /**
     * Read in the recipe callback to decide freemium marking, so it must be set before any
     * category recipes arrive.
     */
    private val recipeWorkoutType = SingleLiveEvent<RecipeWorkoutType>()
    val categories = MutableLiveData<List<CategoryModel>>()
    val selectedCategory = MutableLiveData<CategoryModel>()
    val showedHintScrollAnimation = MutableLiveData<Boolean>()
    val categoryImages = MutableLiveData<List<String>>()
    val subCategories = MutableLiveData<CategoryRecipes>()
    /**
     * Cache of recipe responses per category id. It is only appended to and never cleared, so one
     * id can appear more than once.
     */
    private val cashData = MutableLiveData<MutableList<CatRecipeAndId>>(mutableListOf())
    private val _showProgressCategories = MutableLiveData<Boolean>()
    val showProgressCategories: LiveData<Boolean>
        get() = _showProgressCategories
    private val _showProgressSubCategories = MutableLiveData<Boolean>()
    val showProgressSubCategories: LiveData<Boolean>
        get() = _showProgressSubCategories
    private val _suggestedRecipe = MutableLiveData<RecipeModel>()
    val suggestedRecipe: LiveData<RecipeModel>
        get() = _suggestedRecipe
    val hasSubscription = MutableLiveData(false)
    val showCategories = MutableLiveData(false)
    val showSubCategories = MutableLiveData(false)
    val showErrorView = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val selectedCategoryId = MutableLiveData<String>()
    /**
     * If categories were never loaded (null), the whole chain restarts; otherwise only the
     * selected category's recipes are requested again.
     */
    val onClickErrorButton = View.OnClickListener {
        showErrorView.value = false
        categories.value ?: run {
            fetchCategories()
            return@OnClickListener
        }
        getCategoryTypeRecipes(selectedCategoryId.value)
    }

    /**
     * A null list (not loaded yet) counts as empty.
     */
    fun categoryIsEmpty() = categories.value?.isEmpty() ?: true

    /**
     * Only null counts as empty; a loaded response with no subcategories does not.
     */
    fun subCategoryIsEmpty() = subCategories.value == null

    private fun extractCatImages() {
        categories.value?.let { cats ->
            val catSelect = cats.map { it.selectImage }.toMutableList()
            val catDeselect = cats.map { it.deselectImage }.toMutableList()
            // deselected images first, then the selected ones
            catDeselect.addAll(catSelect)
            // For categories A and B the list is [A.deselect, B.deselect, A.select, B.select], so
            // category i's selected image sits at index i plus the category count.
            categoryImages.value = catDeselect.toMutableList()
        }
    }

    private fun getCatSubCategories(catId: String?): CategoryRecipes? {
        // findLast returns the newest cached response when an id was stored more than once.
        return cashData.value?.findLast { it.catId == catId }?.response
    }

    fun getCategoryTypeRecipes(catId: String?) {
        viewModelScope.launch {
            // Cleared first so the previous category's suggestion is not shown while the new one
            // loads.
            _suggestedRecipe.value = null
            // Set before the request so the callback can tell whether its answer is still for the
            // selected category.
            selectedCategoryId.value = catId
            // Cache hit: publishes at once, with no progress change and no request.
            getCatSubCategories(catId)?.run {
                _suggestedRecipe.value = this.suggestion
                subCategories.value = this
            } ?: kotlin.run {
                showSubCategories.value = false
                _showProgressSubCategories.value = true
                showErrorView.value = false
                useCaseGetCategoryRecipes.execute(
                    {
                        if (null != it) {
                            // In freemium mode the suggestion and every recipe in every
                            // subcategory are marked free before caching, so cached copies stay
                            // marked.
                            if (recipeWorkoutType.value == RecipeWorkoutType.RECIPE_WORKOUT_FREEMIUM) {
                                it.suggestion?.let { recipeModel -> recipeModel.free = true }
                                it.categories.map { cat -> cat.recipes }
                                    .flatten().map { recipe -> recipe.free = true }
                            }
                            cashData.value?.apply {
                                // A null id is stored as "0", but a later lookup with null never
                                // matches "0", so a null id is always fetched again.
                                add(CatRecipeAndId(catId ?: "0", it))
                            }
                            // A late answer for a category the user has tapped away from (back to
                            // a cached one) is only cached.
                            if (catId == selectedCategoryId.value) {
                                _suggestedRecipe.value = it.suggestion
                                subCategories.value = it
                            }
                            // Set even when the answer was only cached for a category the user has
                            // left.
                            showSubCategories.value = true
                        }
                    },
                    { error ->
                        errorMessage.value = error.message
                        // Hides the list so that only the error view is visible.
                        showSubCategories.value = false
                        showErrorView.value = true
                    },
                    {},
                    {
                        // The only place that turns off the sub-category spinner on the request
                        // path.
                        _showProgressSubCategories.value = false
                    },
                    UseCaseGetCategoryRecipes.RequestValues(catId),
                    BaseUseCase.SingleUseCaseMode.MODE_CANCEL_PREVIOUS
                )
            }
        }
    }

    private fun fetchCategories() {
        viewModelScope.launch {
            showErrorView.value = false
            // Both spinners start here, because a successful category load goes straight into
            // loading recipes.
            _showProgressCategories.value = true
            _showProgressSubCategories.value = true
            useCaseGetRecipeAllCategories.execute(
                {
                    // An empty list leaves no selection (null).
                    selectedCategoryId.value = it.firstOrNull()?._id
                    categories.value = it
                    extractCatImages()
                    showCategories.value = true
                    // With no categories no recipe request follows that would clear the
                    // sub-category spinner, so it is cleared here.
                    if (it.isEmpty()) _showProgressSubCategories.value = false
                    else getCategoryTypeRecipes(selectedCategoryId.value ?: it.first()._id)
                },
                { error ->
                    showCategories.value = false
                    errorMessage.value = error.message
                    showErrorView.value = true
                    // On failure no recipe request follows, so both spinners are turned off here.
                    _showProgressCategories.value = false
                    _showProgressSubCategories.value = false
                },
                {},
                {
                    _showProgressCategories.value = false
                },
                UseCaseGetRecipeAllCategories.RequestValues()
            )
        }
    }

    fun getSelectedCategoryId(): String? = selectedCategoryId.value

    fun getRecipeWorkoutType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val pageData = getPageDataByPageName.executeUseCase(
                GetPageDataByPageName.RequestValues(
                    "RECIPE_WORKOUT"
                )
            )
            recipeWorkoutType.value =
                try {
                    // A null or empty type gives DEFAULT, and an unknown name makes valueOf throw,
                    // which the catch also maps to DEFAULT.
                    if (pageData?.type.isNullOrEmpty()) RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
                    else RecipeWorkoutType.valueOf(pageData?.type.toString())
                } catch (e: Exception) {
                    RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
                }
            // Called only after the type is stored, so freemium marking sees the right value.
            fetchCategories()
        }
    }

    /**
     * A value that was never set reads as false.
     */
    fun isShowedHintScrollAnimation(): Boolean = showedHintScrollAnimation.value ?: false
}
