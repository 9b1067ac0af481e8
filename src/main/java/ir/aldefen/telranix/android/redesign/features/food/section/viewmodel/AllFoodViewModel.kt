/*
 * Backs a food list and search screen. It loads the full local food list, loads foods by id, and
 * searches by query, posting results to mResponse or mResponseFoodList and failures to mError. A
 * search first queries the local store and falls back to paged remote search only when nothing
 * local matches and the device is online. activeSearchQuery is shared state that lets late results
 * from an older query be dropped. A call with resetPage true must come before any paging call,
 * because paging proceeds only for the query that call stored.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.GetAllFoodList
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByQuery
import ir.aldefen.telranix.android.domain.food.food.usecase.SearchFoodRemoteUseCase
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import app.koin.registry.CommonUtils
import java.text.Collator
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class AllFoodViewModel(
    private val insertTrackingLog: InsertTrackingLog,
    private val getAllFoodList: GetAllFoodList,
    private val getFoodListByIds: GetFoodListByIds,
    private val getFoodListByQuery: GetFoodListByQuery,
    private val searchFoodRemoteUseCase: SearchFoodRemoteUseCase,
    private val onlineStatus: (() -> Boolean)? = null
) : BaseViewModel() {

    /**
     * Receives the full list, local search results and each remote page; a remote page delivers
     * only that page's items, not the accumulated list.
     */
    val mResponse = SingleLiveEvent<List<FoodModel>>()
    val serverSearchCount = SingleLiveEvent<Int>()
    /**
     * Running total of search items delivered so far; compared against serverSearchCount to decide
     * whether another remote page exists.
     */
    val serverSearchLoadedCount = MutableLiveData(0)
    /**
     * Page size used to compute the next page number; it is re-derived from the first remote page.
     */
    private val serverSearchLimit = MutableLiveData(20)
    val mResponseFoodList = SingleLiveEvent<List<FoodModel>>()
    val mError = SingleLiveEvent<String>()
    private var activeSearchQuery = ""
    private var localSearchJob: Job? = null

    private fun isOnlineNow(): Boolean {
        // An injected onlineStatus lambda takes precedence, so the connectivity check can be
        // replaced; without it the app-context check is used.
        return onlineStatus?.invoke() ?: isInternetAvailable(AppController.mContext())
    }

    // Replaces Arabic kaf and yeh with their Persian forms
    private fun normalizeFoodQuery(query: String): String {
        return query
            .replace("\u0643", "\u06a9")
            .replace("\u064a", "\u06cc")
            .trim()
    }

    /**
     * Page 1 resets the counters, while later pages add to them. Blank queries launch nothing.
     */
    private fun searchRemote(query: String, page: Int) {
        viewModelScope.launch {
            if (query.trim().isNotEmpty()) {
                searchFoodRemoteUseCase.execute(
                    { foodPage ->
                        if (query == activeSearchQuery) {
                            serverSearchCount.value = foodPage.count
                            val items = FoodViewMapper.mapFromDomainListMinimal(foodPage.data)
                            if (page == 1) {
                                // The first page's size becomes the page size, with a floor of 10.
                                // A first page of 20 items gives 20, and one of 4 items gives 10.
                                serverSearchLimit.value =
                                    kotlin.math.max(10, foodPage.data.size)
                                serverSearchLoadedCount.value = items.size
                            } else {
                                serverSearchLoadedCount.value = (serverSearchLoadedCount.value ?: 0) + items.size
                            }
                            mResponse.value = items
                        }
                    },
                    {
                        if (query == activeSearchQuery) {
                            mError.value = it.message
                        }
                    },
                    {},
                    {},
                    SearchFoodRemoteUseCase.RequestValues(query.trim(), page),
                    BaseUseCase.SingleUseCaseMode.MODE_CANCEL_PREVIOUS_AND_JOIN
                )
            }
        }
    }

    /**
     * Collates names with Persian rules, then moves names that start with text to the front,
     * keeping collation order within each group. With names bab, abc and cab and text ab, the
     * result is abc, bab, cab. startsWith is case-sensitive.
     */
    private fun sortWithStart(list: List<FoodModel>, text: String): List<FoodModel> {
        val collator = Collator.getInstance(Locale("fa", "IR"))
        val sortedList: MutableList<FoodModel> = list.sortedWith { food1, food2 ->
            collator.compare(food1.name, food2.name)
        }.toMutableList()
        val finalList = arrayListOf<FoodModel>()
        finalList.addAll(sortedList.filter { it.name!!.startsWith(text) })
        finalList.addAll(sortedList.filter { !it.name!!.startsWith(text) })
        return finalList
    }

    /**
     * resetPage true starts a new search and records it as active. false asks for the next remote
     * page of the current search.
     */
    fun getFoodItemByQuery(query: String, resetPage: Boolean) {
        val normalizedQuery = normalizeFoodQuery(query)
        if (resetPage) {
            activeSearchQuery = normalizedQuery
            // Cancels any unfinished local search so its result cannot arrive after the new one.
            localSearchJob?.cancel()
            localSearchJob = viewModelScope.launch(coroutineExceptionHandler) {
                val response = getFoodListByQuery.executeUseCase(
                    GetFoodListByQuery.RequestValues(
                        normalizedQuery
                    )
                ) ?: run {
                    // A null response is treated as failure and reported only if this query is
                    // still the active one.
                    if (normalizedQuery == activeSearchQuery) {
                        mError.value = defaultError
                    }
                    return@launch
                }
                if (normalizedQuery != activeSearchQuery) {
                    return@launch
                }
                if (response.isNotEmpty()) {
                    val localItems = FoodViewMapper.mapFromDomainList(response)
                    // Setting count and loaded count to the same value makes the paging guard
                    // below fail, so local results never trigger remote paging.
                    serverSearchCount.value = localItems.size
                    serverSearchLoadedCount.value = localItems.size
                    mResponse.value = sortWithStart(localItems, normalizedQuery)
                } else if (isOnlineNow()) {
                    searchRemote(normalizedQuery, 1)
                } else {
                    serverSearchCount.value = 0
                    serverSearchLoadedCount.value = 0
                    mResponse.value = arrayListOf()
                }
            }
        } else {
            // Integer division gives the next page. With 40 items loaded and a limit of 20, 40 /
            // 20 + 1 = 3. With 25 items loaded, 25 / 20 + 1 = 2.
            val currentPage = (serverSearchLoadedCount.value ?: 0) / (serverSearchLimit.value
                ?: 20) + 1
            // Fetches only while fewer items are loaded than the server reported, the device is
            // online, and the query is still the active one.
            if ((serverSearchLoadedCount.value ?: 0) < (serverSearchCount.value
                    ?: 0) && isOnlineNow() && normalizedQuery == activeSearchQuery
            ) {
                searchRemote(normalizedQuery, currentPage)
            }
        }
    }

    /**
     * Exceptions are caught here rather than by coroutineExceptionHandler, so any failure also
     * posts defaultError.
     */
    fun getFoodList() {
        viewModelScope.launch {
            try {
                val res = getAllFoodList.executeUseCase(GetAllFoodList.RequestValues())
                if (res == null) {
                    mError.value = defaultError
                } else {
                    mResponse.value = FoodViewMapper.mapFromDomainList(res)
                }
            } catch (e: Exception) {
                // Failures here are printed and the default error is posted to mError.
                e.printStackTrace()
                mError.value = defaultError
            }
        }
    }

    /**
     * Results go to mResponseFoodList rather than mResponse, so id lookups stay separate from list
     * and search results.
     */
    fun getFoodListById(foodIds: ArrayList<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val responseModel =
                getFoodListByIds.executeUseCase(GetFoodListByIds.RequestValues(foodIds))
            if (responseModel == null) {
                mError.value = defaultError
            } else {
                mResponseFoodList.value = FoodViewMapper.mapFromDomainList(responseModel)
            }
        }
    }

    /**
     * Each tracking method builds a map keyed by tracking parameters. It serializes the map to a
     * JSON string, stamps it with CommonUtils.currentTimeMillis, and inserts it as one
     * TrackingLog.
     */
    fun trackEmptySearchResult(query: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = mutableMapOf<String, Any>().also {
                it[TrackingParameter.Type.key] = TrackingType.EmptyFoodSearchResult.key
                it[TrackingParameter.FoodQuery.key] = query
            }
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log))
        }
    }

    /**
     * Records only the event type, with no extra parameters.
     */
    fun trackFoodsEntrance() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = mutableMapOf<String, Any>().also {
                it[TrackingParameter.Type.key] = TrackingType.FoodsEntrance.key
            }
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log))
        }
    }

    /**
     * Stores both the chosen food name and the query that led to it.
     */
    fun trackGoToAddFoodLogBySearch(foodName: String, query: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = mutableMapOf<String, Any>().also {
                it[TrackingParameter.Type.key] = TrackingType.GoToAddFoodLogBySearch.key
                it[TrackingParameter.FoodName.key] = foodName
                it[TrackingParameter.FoodQuery.key] = query
            }
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log))
        }
    }
}
