/*
 * Loads one chosen diet meal package from a remote source, turns it into a ViewMeal for display,
 * and on request makes that package the diet's meal, then rewrites the matching local food rows.
 * setData must run first: it stores the diet id, meal, package id and day, and starts the fetch.
 * The replacement reads those values and the fetched response with `!!`, so it depends on a
 * finished fetch. Replacement runs as a chain: a remote call, then a local delete by the returned
 * meal id, then a local save of food and amount pairs. Outcomes reach the screen through
 * observable fields such as errorMessageReplace and onSuccessReplace.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain
import ir.aldefen.telranix.android.domain.diet.model.ViewMeal
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ReplacementPackageMealParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietFoodMealByMealIdLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietFoodMealsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseConvertSelectedPackageToMeal
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseGetSelectedPackageDetailRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseReplacementDietMealPackageRemote
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class SelectedPackageViewModel(
    private val useCaseGetSelectedPackageDetailRemote: UseCaseGetSelectedPackageDetailRemote,
    private val useCaseConvertSelectedPackageToMeal: UseCaseConvertSelectedPackageToMeal,
    private val useCaseReplacementDietMealPackageRemote: UseCaseReplacementDietMealPackageRemote,
    private val useCaseDeleteDietFoodMealByMealIdLocal: UseCaseDeleteDietFoodMealByMealIdLocal,
    private val useCaseSaveDietFoodMealsLocal: UseCaseSaveDietFoodMealsLocal
) : BaseViewModel() {

    /**
     * The screen inputs are held as SingleLiveEvent but are only read here through `.value`, never
     * observed.
     */
    private val dietId = SingleLiveEvent<String>()
    private val dietMeal = SingleLiveEvent<String>()
    val dietMealPersian = SingleLiveEvent<String>()
    private val selectedPackageId = SingleLiveEvent<String>()
    private val dietDay = SingleLiveEvent<Int>()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress
    private val _showErrorView = SingleLiveEvent<Boolean>()
    val showErrorView: LiveData<Boolean>
        get() = _showErrorView
    val errorMessage = MutableLiveData<String>()
    val errorMessageReplace = MutableLiveData<String>()
    val onSuccessReplace = MutableLiveData<Boolean>()
    private val packageDetailResponse = MutableLiveData<ResponseDietSelectedPackageDomain>()
    val responseViewData = MutableLiveData<ViewMeal>()

    /**
     * The retry button fetches again with the inputs last given to setData.
     */
    val onClickErrorButton = View.OnClickListener {
        getSelectedPackageDetail()
    }

    /**
     * Shows progress and hides the error view before the remote call, so a retry clears an earlier
     * error.
     */
    private fun getSelectedPackageDetail() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _showProgress.value = true
            _showErrorView.value = false
            val result = useCaseGetSelectedPackageDetailRemote.executeUseCase(
                UseCaseGetSelectedPackageDetailRemote.RequestValues(
                    dietId.value!!,
                    selectedPackageId.value!!,
                    // first day is requested when no day is set
                    dietDay.value?.toString() ?: "1"
                )
            )
            // A Success that carries null data is treated like an error, with defaultError as the
            // message.
            when (result) {
                is BaseResult.Success -> {
                    result.data?.let {
                        packageDetailResponse.value = it
                        // The conversion runs in its own coroutine and is not joined, so this
                        // coroutine goes on to hide progress at once. The conversion hides
                        // progress again once it has set responseViewData.
                        convertSelectedPackageToMeal(it)
                    } ?: run {
                        errorMessage.value = defaultError
                        _showErrorView.value = true
                    }
                }
                is BaseResult.Error -> {
                    // Falls back to defaultError when the error carries no message.
                    errorMessage.value = result.message ?: defaultError
                    _showErrorView.value = true
                }
            }
            _showProgress.value = false
        }
    }

    private fun convertSelectedPackageToMeal(model: ResponseDietSelectedPackageDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = useCaseConvertSelectedPackageToMeal.executeUseCase(
                UseCaseConvertSelectedPackageToMeal.RequestValues(model)
            )
            responseViewData.value = result
            _showProgress.value = false
        }
    }

    /**
     * Each call replaces every stored input and starts a new fetch. This must happen before
     * replaceSelectedPackage, which reads these values.
     */
    fun setData(
        dietId: String,
        dayMeal: String,
        dietMealPersian: String,
        selectedPackageId: String,
        day: Int
    ) {
        this.dietId.value = dietId
        dietMeal.value = dayMeal
        this.dietMealPersian.value = dietMealPersian
        this.selectedPackageId.value = selectedPackageId
        dietDay.value = day
        getSelectedPackageDetail()
    }

    /**
     * Sends the diet id, the _id of the fetched package, the day and the meal. If any of these is
     * null, `!!` throws inside the coroutine and the exception goes to coroutineExceptionHandler.
     */
    fun replaceSelectedPackage() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = useCaseReplacementDietMealPackageRemote.executeUseCase(
                UseCaseReplacementDietMealPackageRemote.RequestValues(
                    ReplacementPackageMealParams(
                        dietId.value!!,
                        this@SelectedPackageViewModel.packageDetailResponse.value?._id!!,
                        dietDay.value!!.toString(),
                        dietMeal.value!!
                    )
                )
            )
            when (result) {
                is BaseResult.Success -> {
                    // The returned data is used as the meal id for the local delete and save.
                    result.data?.let {
                        deleteOldMealFood(it)
                    } ?: run {
                        errorMessageReplace.value = defaultError
                    }
                }
                is BaseResult.Error -> {
                    // Replace errors use errorMessageReplace, kept apart from the fetch
                    // errorMessage.
                    errorMessageReplace.value = result.message ?: defaultError
                }
            }
        }
    }

    /**
     * The old rows for the meal are deleted before the new ones are saved, and the save is started
     * only after the delete call returns.
     */
    private fun deleteOldMealFood(mealId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseDeleteDietFoodMealByMealIdLocal.executeUseCase(
                UseCaseDeleteDietFoodMealByMealIdLocal.RequestValues(mealId)
            )
            saveDietMealFood(mealId)
        }
    }

    /**
     * Pairs foods and amounts by index. For example, foods [A, B] with amounts [50, 120] give (50,
     * A, mealId) and (120, B, mealId). A food is skipped when amounts is null or its amount is
     * null.
     */
    private fun saveDietMealFood(mealId: String) {
        val mealFoods: ArrayList<MealFoodDomain> = arrayListOf()
        // each food is paired with the amount at the same position
        packageDetailResponse.value?.foods?.forEachIndexed { index, food ->
            (packageDetailResponse.value?.amounts?.get(index))?.let {
                mealFoods.add(MealFoodDomain(it, food.foodId._id, mealId))
            }
        }
        // If there are no pairs, defaultError is reported instead of saving, even though the old
        // rows have already been deleted.
        if (mealFoods.size > 0) {
            viewModelScope.launch(coroutineExceptionHandler) {
                useCaseSaveDietFoodMealsLocal.executeUseCase(
                    UseCaseSaveDietFoodMealsLocal.RequestValues(mealFoods)
                )
                // Success is signalled only after the local save returns.
                onSuccessReplace.value = true
            }
        } else {
            errorMessageReplace.value = defaultError
        }

    }
}
