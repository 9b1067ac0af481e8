/*
 * Loads exercises and the latest weight log through injected use cases and publishes each result
 * once to observers through live events. Query search is paged: getExerciseItemByQuery derives the
 * next page from the loaded count and page limit, stops once everything reported is loaded, and
 * then searches remotely when online or with the local query use case when offline. searchRemote
 * writes back the three counters that the next page calculation reads, so later pages only make
 * sense after a reset call has run. Failures are reported through mError or, for remote search,
 * mErrorSearch.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetAllExerciseList
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseById
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByQuery
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SearchExerciseRemoteUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.text.Collator
import java.util.Locale
import kotlin.math.max

class ExerciseViewModel(
    private val getLastWeightLog: GetLastWeightLog,
    private val getAllExerciseList: GetAllExerciseList,
    private val getExerciseById: GetExerciseById,
    private val getExerciseListByIds: GetExerciseListByIds,
    internal val getExerciseListByQuery: GetExerciseListByQuery,
    internal val searchExerciseRemoteUseCase: SearchExerciseRemoteUseCase
) : BaseViewModel() {

    val mLastWeightLog = SingleLiveEvent<WeightLog>()
    val mResponse = SingleLiveEvent<Exercise>()
    val mResponseExerciseList = SingleLiveEvent<List<ExerciseModel>>()
    val mResponseExerciseListSearchByQuery = SingleLiveEvent<List<ExerciseModel>>()
    val mResponseExerciseListSearch = SingleLiveEvent<List<ExerciseModel>>()
    val mError = SingleLiveEvent<String>()
    val mErrorSearch = SingleLiveEvent<String>()

    /**
     * Total number of matches reported by the last search; it is null or 0 until a search has
     * answered.
     */
    val serverSearchCount = SingleLiveEvent<Int?>()
    val serverSearchLoadedCount = MutableLiveData<Int?>(0)
    /**
     * Page size used to work out the next page number; it starts at 20 and is replaced after each
     * first page.
     */
    val serverSearchLimit = MutableLiveData<Int?>(20)

    /**
     * A query that is empty or only whitespace is ignored with no event; otherwise the trimmed
     * query and the page number are sent.
     */
    internal fun searchRemote(query: String, page: Int) {
        viewModelScope.launch {
            if (query.trim().length > 0) {
                searchExerciseRemoteUseCase.execute(
                    {
                        // A null result returns quietly, so no counters change and nothing is
                        // emitted.
                        it ?: return@execute
                        serverSearchCount.value = it.count
                        val products = ExerciseViewMapper.mapFromDomainListMinimal(it.data)
                        if (page == 1) {
                            // The first page sets the limit to its own size but never below 10, so
                            // 20 items give 20 and 5 items give 10.
                            serverSearchLimit.value = max(10, it.data.size)
                            serverSearchLoadedCount.value = products.size
                        } else {
                            // Later pages add to the running total, so 20 already loaded plus 20
                            // new gives 40.
                            val loaded = serverSearchLoadedCount.value ?: 0
                            serverSearchLoadedCount.value = loaded + products.size
                        }
                        // Only this page's items are emitted, so an observer showing later pages
                        // has to append them itself.
                        mResponseExerciseListSearchByQuery.value = products
                    },
                    { mErrorSearch.value = it.message },
                    { }, { },
                    SearchExerciseRemoteUseCase.RequestValues(query.trim(), page),
                    BaseUseCase.SingleUseCaseMode.MODE_CANCEL_PREVIOUS_AND_JOIN
                )
            }
        }
    }

    fun getExerciseById(exerciseId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val exercise =
                getExerciseById.executeUseCase(GetExerciseById.RequestValues(exerciseId))
            if (exercise != null) {
                mResponse.value = exercise
            } else mError.call()
        }
    }

    fun getExerciseItemByQuery(query: String, resetPage: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {

            // Integer division picks the next page: 40 loaded with a limit of 20 gives 40/20+1 =
            // 3, and 45 loaded also gives 3.
            val page = if (resetPage)
                1
            else (
                    (serverSearchLoadedCount.value ?: 0) /
                            (serverSearchLimit.value ?: 20)
                    ) + 1

            // Any page after the first is skipped once the loaded count reaches the reported
            // total; a null total counts as 0, so later pages are also skipped before any total is
            // known.
            if (page != 1 && (serverSearchLoadedCount.value
                    ?: 0) >= (serverSearchCount.value ?: 0)
            ) return@launch

            // Connectivity is checked with the application context, which decides between the
            // remote and local paths.
            if (
                isInternetAvailable(AppController.mContext())
            ) {
                searchRemote(
                    query,
                    page
                )
            } else {
                viewModelScope.launch(coroutineExceptionHandler) {
                    val products = getExerciseListByQuery.executeUseCase(
                        GetExerciseListByQuery.RequestValues(query)
                    )
                    if (products != null) {
                        val productModels =
                            products.let { ExerciseViewMapper.mapFromDomainList(it) }
                        // Offline results arrive all at once, so the total and the loaded count
                        // are both set to the result size.
                        serverSearchCount.value = productModels.size
                        serverSearchLoadedCount.value = productModels.size
                        val searchList = sortWithStart(productModels, query)
                        mResponseExerciseListSearchByQuery.value = searchList
                    } else {
                        mError.call()
                    }
                }
            }
        }
    }

    /**
     * Sorts by name with a Farsi (Iran) collator, then puts names containing the text first and
     * the rest after, each group keeping its sorted order. For the query "b", the names a, ba, b1
     * sort to a, b1, ba and end up as b1, ba, a. The match is case-sensitive, and every name must
     * be non-null or the !! throws.
     */
    internal fun sortWithStart(list: List<ExerciseModel>, text: String): List<ExerciseModel> {
        val collator = Collator.getInstance(Locale("fa", "IR"))
        val searchList = list.sortedWith(compareBy(collator) { it.name }).toMutableList()
        val newList = ArrayList<ExerciseModel>()
        newList.addAll(searchList.filter { it.name!!.contains(text) })
        newList.addAll(searchList.filterNot { it.name!!.contains(text) })
        return newList
    }

    fun getExerciseList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val exercises = getAllExerciseList.executeUseCase(
                GetAllExerciseList.RequestValues()
            )
            if (exercises != null) {
                mResponseExerciseList.value = ExerciseViewMapper.mapFromDomainList(exercises)
            } else mError.call()
        }
    }

    /**
     * Results go to mResponseExerciseListSearch; a null result emits nothing and, unlike the other
     * loaders, does not signal mError.
     */
    fun getExerciseListById(exerciseIds: ArrayList<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val exercises = getExerciseListByIds.executeUseCase(
                GetExerciseListByIds.RequestValues(exerciseIds)
            )
            if (exercises != null) {
                mResponseExerciseListSearch.value = ExerciseViewMapper.mapFromDomainList(exercises)
            }
        }
    }

    /**
     * The error event is raised without a message when no weight log is returned.
     */
    fun getLastWeightLog() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val weightLog = getLastWeightLog.executeUseCase(
                GetLastWeightLog.RequestValues()
            )
            if (weightLog != null) mLastWeightLog.value = weightLog
            else mError.call()
        }
    }
}
