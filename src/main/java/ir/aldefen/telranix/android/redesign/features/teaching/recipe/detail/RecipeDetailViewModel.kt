/*
 * Backs a recipe detail screen by holding its data and UI flags as LiveData for the view to
 * observe. setData seeds the id, title and image, then getRecipeDetailInfo loads the recipe once
 * and fans it out into instructions, like and bookmark state, scaled ingredients and food facts.
 * Serving-count changes rescale the ingredients, while the preview amount and unit only take
 * effect on the next calcFoodFacts call. Bookmarking flips the state on screen first and flips it
 * back if the request fails, and the scaled ingredients can be turned into shopping list entries.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseCalcRecipeFoodFact
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseCalcRecipeIngredient
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeDetail
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseLikeRecipe
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits

import java.util.UUID
import kotlinx.coroutines.launch

class RecipeDetailViewModel(
    private val useCaseGetRecipeDetail: UseCaseGetRecipeDetail,
    private val useCaseLikeRecipe: UseCaseLikeRecipe,
    private val useCaseCalcRecipeIngredient: UseCaseCalcRecipeIngredient,
    private val useCaseCalcRecipeFoodFact: UseCaseCalcRecipeFoodFact
) : BaseViewModel() {

    val recipeDetail: MutableLiveData<RecipeDetailDataModel> = MutableLiveData()
    /**
     * One-shot event, so the category is delivered once rather than replayed to each new observer.
     */
    val recipeCategory = SingleLiveEvent<CategoryModel>()
    val instructions: MutableLiveData<List<InstructionModel>> = MutableLiveData()
    val foodFacts: MutableLiveData<List<FoodFactNameAmountModel>> = MutableLiveData()
    val ingredients: MutableLiveData<List<IngredientModel>> = MutableLiveData()

    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean> get() = _showProgress

    val likeCount: MutableLiveData<Int> = MutableLiveData()
    private val _bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    val bookmarked: LiveData<Boolean> get() = _bookmarked

    private val _foodPreviewUnit: MutableLiveData<String> = MutableLiveData()
    val foodPreviewUnit: LiveData<String> get() = _foodPreviewUnit

    private val recipeId: MutableLiveData<String> = MutableLiveData()
    /**
     * Preview unit used for food facts, starting at the same id that
     * addGramUnitRatioInFoodRatioArray gives its ratio-1 unit.
     */
    private val foodPrimaryUnit = MutableLiveData("5e1c595d883a966e03fb4530")
    /**
     * Preview amount for food facts, 100 until setPreviewFoodAmount changes it.
     */
    private val foodAmount = MutableLiveData(100f)

    val recipeTitle = MutableLiveData<String>()
    val recipeImageUrl = MutableLiveData<String>()
    /**
     * Chosen serving count, starting at 2 and replaced by the recipe's own serving count once the
     * detail loads.
     */
    val recipeCustomServingCount = MutableLiveData(2)

    val errorMessage = MutableLiveData<String>()
    val errorMessageBookMark = MutableLiveData<String>()
    val showErrorView = MutableLiveData(false)

    val successBookmark = SingleLiveEvent<Boolean>()

    val showAddFoodButton = MutableLiveData(false)

    val showAddToShoppingList = MutableLiveData(true)

    val showStartCookingButton = MutableLiveData(false)

    val showBottomViewShadow = MutableLiveData(false)
    val showBottomView = MutableLiveData(false)

    val showFoodFactUnitView = MutableLiveData(false)

    val lastSelectedTabPosition = MutableLiveData(0)

    /**
     * Retrying works because getRecipeDetailInfo only fetches while recipeDetail is still null,
     * which is the case after a failed load.
     */
    val onClickErrorButton = View.OnClickListener {
        getRecipeDetailInfo()
    }

    /**
     * Falls back to 0.0 until the detail has loaded or when the food has no calorie value.
     */
    val factCalorie: Double
        get() {
            return recipeDetail.value?.recipe?.recipeFood?.foodFact?.calorieAmount ?: 0.0
        }

    val foodId: String
        get() {
            // "-" stands in for the id until the detail has loaded.
            return recipeDetail.value?.recipe?.recipeFood?._id ?: "-"
        }

    val foodName: String
        get() {
            return recipeDetail.value?.recipe?.recipeFood?.name ?: "-"
        }

    /**
     * Both flags change before the request, so the screen reacts at once. For example, with 10
     * likes and no bookmark it shows bookmarked with 11 likes, and a failure restores unbookmarked
     * with 10. The double-bang reads assume likeCount was set, which getRecipeDetailInfo does on
     * success.
     */
    fun bookmark() {
        viewModelScope.launch {
            _bookmarked.value = !(_bookmarked.value ?: false)
            likeCount.value = if (_bookmarked.value!!) {
                likeCount.value!! + 1
            } else {
                likeCount.value!! - 1
            }

            useCaseLikeRecipe.execute(
                {
                    // Analytics and successBookmark only fire once the request succeeds, using the
                    // state already shown.
                    RecipeAnalytics.bookmarkChanged(
                        bookmarked = _bookmarked.value == true,
                        recipeName = recipeTitle.value,
                        recipeId = recipeId.value
                    )
                    successBookmark.value = _bookmarked.value
                },
                {
                    // Undoes the optimistic change by flipping the flag again and moving the count
                    // the opposite way.
                    _bookmarked.value = !_bookmarked.value!!
                    likeCount.value = if (_bookmarked.value!!) {
                        likeCount.value!! + 1
                    } else {
                        likeCount.value!! - 1
                    }
                    errorMessageBookMark.value = it.message ?: ""
                },
                {
                },
                {

                },
                UseCaseLikeRecipe.RequestValues(recipeId.value ?: "")
            )
        }


    }

    /**
     * Fetches only while no detail is cached. Later calls just restore the title and image from
     * the cached detail, undoing anything setData wrote in between.
     */
    fun getRecipeDetailInfo() {
        if (recipeDetail.value == null) {
            viewModelScope.launch {
                showErrorView.value = false
                _showProgress.value = true

                useCaseGetRecipeDetail.execute(
                    {
                        // A null result shows no error, so the progress stays on until the fourth
                        // callback clears it.
                        if (it != null) {
                            recipeImageUrl.value = it.recipe.image
                            recipeCategory.value = it.category
                            recipeTitle.value = it.recipe.recipeFood.name
                            recipeDetail.value = it
                            instructions.value = it.recipe.instructions
                            recipeCustomServingCount.value = it.recipe.serving
                            _bookmarked.value = it.recipe.bookmark ?: false
                            likeCount.value = it.recipe.likes ?: 0

                            // The ratio-1 unit is appended before the food facts are calculated,
                            // so the default preview unit can be found in the unit list.
                            addGramUnitRatioInFoodRatioArray()
                            calcIngredients()
                            calcFoodFacts()
                            _showProgress.value = false
                            showBottomView.value = true
                            showBottomViewShadow.value = true

                            showAddFoodButton.value = true

                        }
                    }, {
                        // The error view is raised here, and it is cleared again at the start of
                        // the next attempt.
                        errorMessage.value = it.message
                        showErrorView.value = true
                    }, {
                    }, {
                        // The fourth callback hides the spinner on either outcome.
                        _showProgress.value = false
                    }, UseCaseGetRecipeDetail.RequestValues(
                        recipeId.value ?: ""
                    )
                )
            }

        } else {
            recipeImageUrl.value = recipeDetail.value?.recipe?.image
            recipeTitle.value = recipeDetail.value?.recipe?.recipeFood?.name

        }
    }

    fun setData(recipeId: String, recipeName: String, recipeImage: String) {
        this.recipeId.value = recipeId
        this.recipeTitle.value = recipeName
        this.recipeImageUrl.value = recipeImage
    }

    /**
     * Keeps at least one serving, so a count of 1 is left unchanged and the ingredients are not
     * recalculated.
     */
    fun minusServingCount() {
        if (recipeCustomServingCount.value!! > 1) {
            recipeCustomServingCount.value = recipeCustomServingCount.value?.minus(1)
            calcIngredients()
        }
    }

    fun plusServingCount() {
        recipeCustomServingCount.value = recipeCustomServingCount.value?.plus(1)
        calcIngredients()
    }

    fun getPreviewFoodAmount(): Float {
        return foodAmount.value ?: 100f
    }

    fun setPreviewFoodAmount(amount: Float) {
        foodAmount.value = amount
    }

    /**
     * The fixed id covers the case where the preview unit was set to null.
     */
    fun getPreviewUnitId(): String {
        return foodPrimaryUnit.value ?: "5e1c595d883a966e03fb4530"
    }

    fun setPreviewUnitId(unitId: String) {
        foodPrimaryUnit.value = unitId
    }

    /**
     * Looks the preview unit up in the recipe's unit list. Before the detail loads, or when the id
     * is not listed, it returns the fixed unit name.
     */
    fun getPreviewUnitName(): String {
        return getUnitRatioArray().find { it.unitId._id == (getPreviewUnitId()) }?.unitId?.name ?: "گرم"
    }

    fun getUnitRatioArray(): List<RecipeFoodUnitRatioModel> {
        // Returns a new empty list until the detail has loaded.
        return recipeDetail.value?.recipe?.recipeFood?.foodUnitRatioArray ?: mutableListOf()
    }

    fun getUnitsArray(): List<RecipeFoodUnitRatioUnitModel> {
        return getUnitRatioArray().map { it.unitId }
    }

    /**
     * Appends an entry with ratio 1 under the default unit id. It runs once per successful fetch,
     * right after the detail is stored.
     */
    private fun addGramUnitRatioInFoodRatioArray() {
        recipeDetail.value?.recipe?.recipeFood?.foodUnitRatioArray?.add(
            RecipeFoodUnitRatioModel(
                "",
                "",
                1f,
                RecipeFoodUnitRatioUnitModel(
                    _id = "5e1c595d883a966e03fb4530",
                    name = "گرم"
                ),
                ""
            )
        )
    }

    /**
     * Does nothing before the detail loads. The preview setters do not call this, so callers must
     * run it after changing the amount or unit.
     */
    fun calcFoodFacts() {
        val recipe = recipeDetail.value?.recipe

        if (recipe != null) {
            viewModelScope.launch {
                val calc = useCaseCalcRecipeFoodFact.executeUseCase(
                    UseCaseCalcRecipeFoodFact.RequestValues(
                        recipe.recipeFood,
                        foodPrimaryUnit.value ?: "5e1c595d883a966e03fb4530"
                    )
                )
                // A null calculation leaves the previous facts and label in place. The label is
                // rebuilt only after the facts, so both use the same amount and unit.
                if (calc != null) {
                    foodFacts.value = FoodFactViewMapper.getFoodFactListInFarsi(
                        calc,
                        getPreviewFoodAmount()
                    ).toMutableList()
                    calcFoodFactUnit()
                }
            }
        }

    }

    private fun calcFoodFactUnit() {
        val recipe = recipeDetail.value
        val foodInfo = recipe?.recipe
        val foodObj = foodInfo?.recipeFood
        val unitRatioArray = foodObj?.foodUnitRatioArray
        val findUnit = if (recipe == null || foodInfo == null || foodObj == null || unitRatioArray == null) null else unitRatioArray.find {
            it.unitId._id ==
                    foodPrimaryUnit.value
        }

        // A non-default unit found in the list shows the amount, the unit name and the
        // ratio-scaled weight in brackets. For example, amount 2 with ratio 30 shows 2, the unit
        // name and 60. Otherwise only the amount and the fixed unit word are shown. Both numbers
        // go through DietHelper.getAmount.
        _foodPreviewUnit.value = if (findUnit != null
            && foodPrimaryUnit.value != ""
            && foodPrimaryUnit.value != "5e1c595d883a966e03fb4530"
        ) {
            "در هر ${DietHelper.getAmount(getPreviewFoodAmount())} ${findUnit.unitId.name} (${DietHelper.getAmount(
                getPreviewFoodAmount() * findUnit.ratio
            )} گرم)"
        } else {
            "در هر ${
                DietHelper.getAmount(
                    getPreviewFoodAmount()
                )
            } گرم"
        }
    }

    /**
     * Passes the recipe's own serving count, the chosen count and copy() of each ingredient in a
     * new list. The result arrives through the callback into ingredients. The detail's own list
     * object is never handed over, and both counts fall back to 2.
     */
    private fun calcIngredients() {
        useCaseCalcRecipeIngredient.calc(
            recipeDetail.value?.recipe?.serving ?: 2,
            recipeCustomServingCount.value ?: 2,
            recipeDetail.value?.recipe?.ingredients?.map { it.copy() }?.toMutableList(),
            {
                ingredients.value = it
            }
        )
    }

    /**
     * Builds one entry per current scaled ingredient, each with a random UUID. createdAt and
     * updatedAt share a single timestamp string. If the ingredients have not been calculated yet,
     * the list is empty.
     */
    fun convertIngredientsModelToShoppingListModel(): List<ShoppingListModel> {
        val shoppingList = mutableListOf<ShoppingListModel>()
        // The date is formatted once, before the loop, so every entry carries the same time.
        val date = (
            DateHelper.convertTimeStampToToDateTime(
                timestamp = System.currentTimeMillis()
            )
        ).changeDigits()
        ingredients.value?.forEach {
            shoppingList.add(
                ShoppingListModel(
                    _id = UUID.randomUUID().toString(),
                    foodId = it.food._id,
                    foodName = it.food.name,
                    foodUnitDescription = it.unitDescription,
                    foodAmount = it.amount,
                    createdAt = date,
                    updatedAt = date
                )
            )
        }
        return shoppingList
    }
}
