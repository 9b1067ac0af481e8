/*
 * The view model backs a screen that lists suggested packages for one diet meal and day, and
 * searches packages by food name. setData must run first, because getSuggest and searchPackage
 * read the diet id, meal and day with non-null assertions. Suggestions arrive in pages. Copies of
 * every page build up in suggestTotalResult, while suggestResult holds only the latest page. When
 * the query is cleared, searchPackage shows the built-up suggestions again, or requests page 0 if
 * none are held.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changepackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SearchPackageParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SuggestPackageParams
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseRenviTraSuggesterRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseSearchRenviTraRemote
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ChangePackageViewModel(
    private val useCaseRenviTraSuggesterRemote: UseCaseRenviTraSuggesterRemote,
    private val useCaseSearchRenviTraRemote: UseCaseSearchRenviTraRemote
) : BaseViewModel() {

    /**
     * Set only by setData and read with !! in both requests.
     */
    private val dietId: SingleLiveEvent<String> = SingleLiveEvent()
    private val dietMeal: SingleLiveEvent<String> = SingleLiveEvent()
    private val dietDay: SingleLiveEvent<Int> = SingleLiveEvent()

    private val _showProgressSearch = MutableLiveData<Boolean>()
    val showProgressSearch: LiveData<Boolean>
        get() = _showProgressSearch

    private val _showProgressSuggest = MutableLiveData<Boolean>()
    val showProgressSuggest: LiveData<Boolean>
        get() = _showProgressSuggest

    private val _showProgressSuggestLoadMore = MutableLiveData<Boolean>()
    val showProgressSuggestLoadMore: LiveData<Boolean>
        get() = _showProgressSuggestLoadMore

    private val _searchListIsEmpty = MutableLiveData<Boolean>()
    val searchListIsEmpty: LiveData<Boolean>
        get() = _searchListIsEmpty

    val searchErrorMessage = MutableLiveData<String>()
    val searchText = MutableLiveData("")
    /**
     * Holds copies of every suggestion page loaded since the last page 0. searchPackage shows it
     * again after a search is cleared.
     */
    private val suggestTotalResult = MutableLiveData<MutableList<RenviTraDomain>>()
    val suggestResult = MutableLiveData<MutableList<RenviTraDomain>>()
    val suggestResultTotalCount = MutableLiveData<Int>()
    val searchResult = MutableLiveData<MutableList<RenviTraDomain>>()
    /**
     * Page size used when searchPackage reloads the first page; getSuggest itself takes any limit.
     */
    val suggestLimit = 20

    fun getSuggest(page: Int, limit: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The first page shows the main progress indicator; later pages show the load-more
            // indicator.
            if (page == 0)
                _showProgressSuggest.value = true
            else
                _showProgressSuggestLoadMore.value = true

            val suggestPackageParams =
                SuggestPackageParams(
                    dietId = dietId.value!!,
                    meal = dietMeal.value!!,
                    page = page,
                    limit = limit,
                    day = dietDay.value!!.toString()
                )
            when (val result =
                useCaseRenviTraSuggesterRemote.executeUseCase(UseCaseRenviTraSuggesterRemote.RequestValues(suggestPackageParams))) {
                is BaseResult.Success -> {
                    result.data?.let {
                        suggestResultTotalCount.value = it.count
                        // Page 0 replaces the built-up list and later pages append to it. For
                        // example, pages 0 and 1 with limit 20 leave 40 items here, while
                        // suggestResult holds only the second 20.
                        if (page == 0)
                            suggestTotalResult.value = it.packages.map { packageDomain ->
                                packageDomain.copy()
                            }.toMutableList()
                        else
                            suggestTotalResult.value?.addAll(
                                it.packages.map { packageDomain ->
                                    packageDomain.copy()
                                }
                            )
                        // Only this page's items, not copied, so the screen receives one page at a
                        // time.
                        suggestResult.value = it.packages.toMutableList()
                    }
                }

                is BaseResult.Error -> {
                    // On error the lists stay as they were, and only the message is published.
                    searchErrorMessage.value = result.message ?: defaultError
                }
            }

            // Both indicators are cleared whatever the outcome, since either one may have been
            // turned on above.
            _showProgressSuggest.value = false
            _showProgressSuggestLoadMore.value = false
        }
    }

    fun searchPackage(searchText: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A whitespace-only query clears the search results. Suggestions are restored only
            // when the main suggestion progress has been set to false. If it is true, or was never
            // set (null), nothing more happens.
            if (searchText.trim().isEmpty()) {
                searchResult.value = null
                if (_showProgressSuggest.value == false) {
                    _showProgressSearch.value = false
                    _searchListIsEmpty.value = false
                    if (suggestTotalResult.value?.isNotEmpty() == true) {
                        _showProgressSuggest.value = false
                        _showProgressSuggestLoadMore.value = false
                        suggestResult.value = suggestTotalResult.value ?: ArrayList()
                        // This branch runs only for a non-empty list, so the value is false.
                        _searchListIsEmpty.value = suggestTotalResult.value?.isEmpty()
                    } else
                        getSuggest(0, suggestLimit)
                }
                return@launch
            }

            // A query of one non-blank character does nothing, so the previous results stay on
            // screen.
            if (searchText.trim().length < 2)
                return@launch

            // Hides the suggestion indicators so that only the search indicator shows while the
            // request runs.
            _showProgressSuggest.value = false
            _showProgressSuggestLoadMore.value = false
            _showProgressSearch.value = true
            _searchListIsEmpty.value = false

            when (val result =
                useCaseSearchRenviTraRemote.executeUseCase(
                    UseCaseSearchRenviTraRemote.RequestValues(
                        SearchPackageParams(
                            dietId = dietId.value!!,
                            meal = dietMeal.value!!,
                            foodName = searchText.trim(),
                            day = dietDay.value!!.toString()
                        )
                    )
                )) {
                is BaseResult.Success -> {
                    // A success with null data is treated as an empty result.
                    result.data?.let {
                        searchResult.value = it.toMutableList()
                        _searchListIsEmpty.value = it.isEmpty()
                    } ?: run {
                        searchResult.value = ArrayList()
                        _searchListIsEmpty.value = true
                    }
                }

                is BaseResult.Error -> {
                    searchErrorMessage.value = result.message ?: defaultError
                }
            }

            // On error, searchResult keeps its previous value and only the progress is hidden.
            _showProgressSearch.value = false
        }
    }

    /**
     * Must be called before getSuggest or searchPackage.
     */
    fun setData(dietId: String, dayMeal: String, day: Int) {
        this.dietId.value = dietId
        this.dietMeal.value = dayMeal
        this.dietDay.value = day
    }
}
