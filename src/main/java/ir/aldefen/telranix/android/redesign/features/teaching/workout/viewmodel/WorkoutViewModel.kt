/*
 * Loads workout teaching data and hands it to the UI through SingleLiveEvent fields.
 * loadRecipeWorkoutType reads a page setting and publishes a RecipeWorkoutType, then starts the
 * server fetch. That fetch syncs categories, instructions, tags and tag categories in parallel.
 * Only if all four succeed does a second parallel round apply local state (levels, watched
 * durations, bookmarks), after which exactly one of the success or failure events fires. The other
 * public methods each launch a coroutine in viewModelScope with the shared
 * coroutineExceptionHandler, call one or two use cases, and post either the result or an error
 * event, most of them treating a null use-case result as failure.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.DeleteBookmarkExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetAllExerciseInstructionsFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetBookmarkExerciseInstructionIdListFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetBookmarkedExerciseInstructionsFromLocal
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetExerciseInstructionListByIds
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.PostBookmarkExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.SetExerciseInstructionBookmarked
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.SetExerciseInstructionsDuration
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.SetExerciseInstructionsLevel
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.SyncExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.UpdateExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.WatchExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetAllExerciseInstructionCategoriesFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetExerciseInstructionCategoryById
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetExerciseInstructionCategoryWithInstructions
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.SyncExerciseInstructionCategories
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetAllExerciseInstructionTagListFromLocal
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetAllExerciseInstructionTagsFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetExerciseInstructionTagListByTagCategoryId
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.UpsertExerciseInstructionTags
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetAllExerciseInstructionTagCategoriesFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetAllExerciseInstructionTagCategoryListFromLocal
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetExerciseInstructionTagCategoryByType
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.UpsertExerciseInstructionTagCategories
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdUseCase
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.GetSeenExerciseInstructionList
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.UpsertSeenExerciseInstruction
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Every collaborator is a use case passed in through the constructor. The only state is the event
 * fields below, and some of them double as caches because code reads their value back:
 * recipeWorkoutType, responseExerciseInstructionCategoryWithInstructions and
 * responseMinuteExerciseFact.
 */
class WorkoutViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val getAllExerciseInstructionCategoriesFromServer: GetAllExerciseInstructionCategoriesFromServer,
    private val getAllExerciseInstructionsFromServer: GetAllExerciseInstructionsFromServer,
    private val getAllExerciseInstructionTagsFromServer: GetAllExerciseInstructionTagsFromServer,
    private val getAllExerciseInstructionTagCategoriesFromServer: GetAllExerciseInstructionTagCategoriesFromServer,
    private val syncExerciseInstruction: SyncExerciseInstruction,
    private val syncExerciseInstructionCategories: SyncExerciseInstructionCategories,
    private val upsertExerciseInstructionTags: UpsertExerciseInstructionTags,
    private val upsertExerciseInstructionTagCategories: UpsertExerciseInstructionTagCategories,
    private val getAllExerciseInstructionTagListFromLocal: GetAllExerciseInstructionTagListFromLocal,
    private val getAllExerciseInstructionTagCategoryListFromLocal: GetAllExerciseInstructionTagCategoryListFromLocal,
    private val getLastWeightLog: GetLastWeightLog,
    private val getExerciseRatiosByExerciseIdUseCase: GetExerciseRatiosByExerciseIdUseCase,
    private val getExerciseInstructionCategoryById: GetExerciseInstructionCategoryById,
    private val getExerciseInstructionCategoryWithInstructions: GetExerciseInstructionCategoryWithInstructions,
    private val getSeenExerciseInstructionList: GetSeenExerciseInstructionList,
    private val getExerciseInstructionListByIds: GetExerciseInstructionListByIds,
    private val upsertSeenExerciseInstruction: UpsertSeenExerciseInstruction,
    private val watchExerciseInstruction: WatchExerciseInstruction,
    private val postBookmarkExerciseInstruction: PostBookmarkExerciseInstruction,
    private val deleteBookmarkExerciseInstruction: DeleteBookmarkExerciseInstruction,
    private val getBookmarkExerciseInstructionIdListFromServer: GetBookmarkExerciseInstructionIdListFromServer,
    private val setExerciseInstructionBookmarked: SetExerciseInstructionBookmarked,
    private val getBookmarkedExerciseInstructionsFromLocal: GetBookmarkedExerciseInstructionsFromLocal,
    private val updateExerciseInstruction: UpdateExerciseInstruction,
    private val setExerciseInstructionsLevel: SetExerciseInstructionsLevel,
    private val setExerciseInstructionsDuration: SetExerciseInstructionsDuration,
    private val getExerciseInstructionTagCategoryByType: GetExerciseInstructionTagCategoryByType,
    private val getExerciseInstructionTagListByTagCategoryId: GetExerciseInstructionTagListByTagCategoryId

) : BaseViewModel() {

    // Set once in each loadRecipeWorkoutType run. syncExerciseInstructions also reads it to decide
    // whether premium flags are cleared, so it has to be set before instructions are synced.
    val recipeWorkoutType = SingleLiveEvent<RecipeWorkoutType>()

    // Posted as true only when both rounds in fetchExerciseInstructionDataFromServer succeed. It
    // is never posted as false here; failure goes to the event below instead.
    val finishFetchingWorkoutDataSuccessfully = SingleLiveEvent<Boolean>()

    // Called when any of the four server syncs fails or any of the three setup steps returns
    // false. In a single fetch exactly one of this and the success event fires.
    val finishFetchingWorkoutDataUnsuccessfully = SingleLiveEvent<Unit>()

    val toggleWorkoutToolbar = SingleLiveEvent<Boolean>()

    // Also acts as a cache: fetchExerciseInstructionCategoryWithInstructions queries again only
    // while this value is null or empty.
    val responseExerciseInstructionCategoryWithInstructions =
        SingleLiveEvent<MutableList<ExerciseInstructionCategoryRelationModel>>()

    // Can briefly hold null, because getExerciseInstructionCategoryById clears it before it
    // assigns each new category.
    val responseGetExerciseInstructionCategoryById = SingleLiveEvent<ExerciseInstructionCategory?>()

    val errorGetExerciseInstructionCategoryById = SingleLiveEvent<Unit>()

    // Holds the first ratio whose unit title matches the fixed string in
    // getMinuteExerciseFactByExerciseId, or null when none matches. getMinuteExerciseFact returns
    // its current value.
    val responseMinuteExerciseFact = SingleLiveEvent<ExerciseRatio?>()

    val errorMinuteExerciseFact = SingleLiveEvent<Unit>()

    val responseLastWeightLog = SingleLiveEvent<WeightLog?>()

    val responseSeenExerciseInstructionList =
        SingleLiveEvent<MutableList<SeenExerciseInstructionModel>>()

    val responseInstructionListByIds = SingleLiveEvent<List<ExerciseInstruction>>()

    val workoutVideoPosition = SingleLiveEvent<Long?>()

    val showPremiumWorkoutPopup = SingleLiveEvent<Unit>()

    // Fired after a bookmark add or remove succeeds on the server. Both the single-id methods and
    // updateBookmarkExerciseInstruction fire it.
    val bookmarkServerOperationResponse = SingleLiveEvent<Unit>()

    // Carries the instruction after its isBookmarked flag has been flipped and passed to
    // UpdateExerciseInstruction.
    val bookmarkLocalOperationResponse = SingleLiveEvent<ExerciseInstruction>()

    // Every failure branch in this class uses call() and passes no text.
    val bookmarkOperationError = SingleLiveEvent<String>()

    // Posted with the instruction right after UpdateExerciseInstruction returns non-null, before
    // the watch use case runs.
    val exerciseInstructionUpdateDurationResponse = SingleLiveEvent<ExerciseInstruction>()

    val bookmarkExerciseInstructionLocalResponse =
        SingleLiveEvent<MutableList<ExerciseInstruction>>()

    val bookmarkExerciseInstructionLocalError = SingleLiveEvent<Unit>()

    val exerciseInstructionTagLocalResponse = SingleLiveEvent<MutableList<ExerciseInstructionTag>>()

    val exerciseInstructionTagCategoryLocalResponse =
        SingleLiveEvent<MutableList<ExerciseInstructionTagCategory>>()

    // Shared by the tag load and the tag category load, so an observer cannot tell which of the
    // two failed.
    val exerciseInstructionTagLocalError = SingleLiveEvent<Unit>()


    val searchTextWorkoutFragment = SingleLiveEvent<String>()

    val workoutClassFragmentFilterList = SingleLiveEvent<List<ExerciseInstructionTag>>()

    val workoutClassFragmentSortOption = SingleLiveEvent<SortOption>()


    // Reads the page data named "RECIPE_WORKOUT" and maps its type string onto RecipeWorkoutType
    // by constant name. For example, a null page, a null or empty type, or a string such as "abc"
    // that matches no constant all give RECIPE_WORKOUT_DEFAULT.
    fun loadRecipeWorkoutType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val pageData = getPageDataByPageName.executeUseCase(
                GetPageDataByPageName.RequestValues(
                    "RECIPE_WORKOUT"
                )
            )
            // takeIf turns an empty type into null, so that case falls back to the default without
            // reaching valueOf.
            val type = pageData?.type?.takeIf { it.isNotEmpty() }
            recipeWorkoutType.value = if (type == null) {
                RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
            } else try {
                // valueOf needs the exact constant name, including case. An unmatched name throws
                // IllegalArgumentException, which the catch below turns into the default.
                RecipeWorkoutType.valueOf(type)
            } catch (_: Exception) {
                RecipeWorkoutType.RECIPE_WORKOUT_DEFAULT
            }
            // Runs only after recipeWorkoutType.value is set, so syncExerciseInstructions sees the
            // chosen type. It launches its own coroutine and does not suspend this one.
            fetchExerciseInstructionDataFromServer()
        }
    }

    // In the first round each async yields true only when its use case returns BaseResult.Success
    // with non-null data and the matching sync call then returns. An error result or null data
    // yields false. awaitAll waits for all four to finish, so a failing fetch does not cancel the
    // others' stores.
    private fun fetchExerciseInstructionDataFromServer() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // First store all server data, then apply the local state (levels, watched durations, bookmarks).
            val fetchResults = listOf(
                async {
                    (getAllExerciseInstructionCategoriesFromServer.executeUseCase(
                        GetAllExerciseInstructionCategoriesFromServer.RequestValues()
                    ) as? BaseResult.Success)?.data?.let {
                        syncExerciseInstructionCategories(it)
                        true
                    } ?: false
                },
                async {
                    (getAllExerciseInstructionsFromServer.executeUseCase(
                        GetAllExerciseInstructionsFromServer.RequestValues()
                    ) as? BaseResult.Success)?.data?.let {
                        syncExerciseInstructions(it)
                        true
                    } ?: false
                },
                async {
                    (getAllExerciseInstructionTagsFromServer.executeUseCase(
                        GetAllExerciseInstructionTagsFromServer.RequestValues()
                    ) as? BaseResult.Success)?.data?.let {
                        syncExerciseInstructionTags(it)
                        true
                    } ?: false
                },
                async {
                    (getAllExerciseInstructionTagCategoriesFromServer.executeUseCase(
                        GetAllExerciseInstructionTagCategoriesFromServer.RequestValues()
                    ) as? BaseResult.Success)?.data?.let {
                        syncExerciseInstructionTagCategories(it)
                        true
                    } ?: false
                }
            ).awaitAll()
            // The second round applies local state on top of the data stored in the first round,
            // so it runs only when all four syncs succeeded. For example, if only the tag fetch
            // fails, levels, durations and bookmarks are all skipped and the failure event fires.
            if (fetchResults.all { it }) {
                val setupResults = listOf(
                    async { setExerciseInstructionsLevel() },
                    async { getSeenExerciseInstructionListToUpdateDb() },
                    async { getBookmarkExerciseInstructionIdListFromServer() }
                ).awaitAll()
                // Any false among the three setup steps leads to the failure event, even though
                // the server data has already been stored.
                if (setupResults.all { it })
                    finishFetchingWorkoutDataSuccessfully.value = true
                else
                    finishFetchingWorkoutDataUnsuccessfully.call()
            } else
                finishFetchingWorkoutDataUnsuccessfully.call()

        }
    }

    // When the server returns an empty list this gives true without touching local data. Otherwise
    // it returns whatever marking those ids as bookmarked returns. A non-Success result or null
    // data gives false.
    private suspend fun getBookmarkExerciseInstructionIdListFromServer(): Boolean {
        return (getBookmarkExerciseInstructionIdListFromServer.executeUseCase(GetBookmarkExerciseInstructionIdListFromServer.RequestValues()) as? BaseResult.Success)?.data?.let {
            if (it.isNotEmpty()) setExerciseInstructionBookmarked(it)
            else true
        } ?: false
    }

    // Applies each seen record's resumeTime as its instruction's duration. Because map is inline,
    // the return false inside it exits the whole function, so the first failed update stops the
    // loop. For example, with records A and B where B's update returns null, A is applied and the
    // function returns false. An empty list gives true and a null list gives false.
    private suspend fun getSeenExerciseInstructionListToUpdateDb(): Boolean {
        return getSeenExerciseInstructionList.executeUseCase(GetSeenExerciseInstructionList.RequestValues())?.map {
            if (!setExerciseInstructionsDurations(it.instructionId, it.resumeTime)) return false
        }?.let { true } ?: false
    }

    // Any non-null use-case result counts as success and null counts as failure;
    // setExerciseInstructionsDurations follows the same rule.
    private suspend fun setExerciseInstructionBookmarked(exerciseInstructionIdList: List<String>): Boolean {
        return setExerciseInstructionBookmarked.executeUseCase(SetExerciseInstructionBookmarked.RequestValues(
            exerciseInstructionIdList
        ))?.let { true } ?: false
    }

    private suspend fun setExerciseInstructionsDurations(
        instructionId: String,
        resumeTime: Long
    ): Boolean {
        return setExerciseInstructionsDuration.executeUseCase(SetExerciseInstructionsDuration.RequestValues(
            instructionId,
            resumeTime
        ))?.let { true } ?: false
    }

    // Looks up the tag category of type "severity", loads its tags, and calls
    // SetExerciseInstructionsLevel once per tag with that tag's id and name. The result is true
    // only if every call returned non-null. A missing category or a null tag list gives false. An
    // empty tag list gives true, because all() on an empty list is true.
    private suspend fun setExerciseInstructionsLevel(): Boolean {
        return getExerciseInstructionTagCategoryByType.executeUseCase(GetExerciseInstructionTagCategoryByType.RequestValues(
            "severity"
        ))?.let { severityTagCategory ->
            getExerciseInstructionTagListByTagCategoryId.executeUseCase(GetExerciseInstructionTagListByTagCategoryId.RequestValues(
                severityTagCategory.id
            ))?.map {
                // A failed call does not stop the mapping, so every tag is attempted before the
                // results are checked.
                setExerciseInstructionsLevel.executeUseCase(SetExerciseInstructionsLevel.RequestValues(it.id, it.name))
            }?.let { results ->
                results.all { it != null }
            } ?: false
        } ?: false
    }

    // The use case's result is ignored. The fetch round counts this step as successful as soon as
    // the call returns without throwing, and the same holds for the three sync methods below.
    suspend fun syncExerciseInstructionCategories(data: List<ExerciseInstructionCategory>) {
        syncExerciseInstructionCategories.executeUseCase(SyncExerciseInstructionCategories.RequestValues(
            data
        ))
    }

    suspend fun syncExerciseInstructionTagCategories(data: List<ExerciseInstructionTagCategory>) {
        upsertExerciseInstructionTagCategories.executeUseCase(
            UpsertExerciseInstructionTagCategories.RequestValues(
                data
            )
        )
    }

    suspend fun syncExerciseInstructionTags(data: List<ExerciseInstructionTag>) {
        upsertExerciseInstructionTags.executeUseCase(UpsertExerciseInstructionTags.RequestValues(
            data
        ))
    }

    // In freemium mode every instruction is marked non-premium before it is stored, which mutates
    // the objects that were passed in. If recipeWorkoutType has no value yet, the flags stay as
    // the server sent them.
    suspend fun syncExerciseInstructions(data: List<ExerciseInstruction>) {
        if (recipeWorkoutType.value == RecipeWorkoutType.RECIPE_WORKOUT_FREEMIUM)
            data.map { it.isPremium = false }
        syncExerciseInstruction.executeUseCase(SyncExerciseInstruction.RequestValues(data))
    }

    // A non-null result from the delete use case counts as success; null fires the bookmark error.
    fun deleteBookmarkExerciseInstruction(instructionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            deleteBookmarkExerciseInstruction.executeUseCase(
                DeleteBookmarkExerciseInstruction.RequestValues(
                    instructionId
                )
            )?.let {
                bookmarkServerOperationResponse.call()
            } ?: bookmarkOperationError.call()
        }
    }

    // Queries only when nothing is cached. Otherwise the cached list is reused without a new
    // use-case call.
    fun fetchExerciseInstructionCategoryWithInstructions() {
        if (responseExerciseInstructionCategoryWithInstructions.value.isNullOrEmpty()) {
            viewModelScope.launch(coroutineExceptionHandler) {
                getExerciseInstructionCategoryWithInstructions.executeUseCase(
                    GetExerciseInstructionCategoryWithInstructions.RequestValues()
                )?.let {
                    responseExerciseInstructionCategoryWithInstructions.value = it.toMutableList()
                } ?: mGeneralError.call()
            }
        } else {
            // Reassigns the cached list so observers get it again without a new query.
            responseExerciseInstructionCategoryWithInstructions.value =
                responseExerciseInstructionCategoryWithInstructions.value
        }
    }

    // Publishes the last weight log, or null, directly. No error event exists for this load.
    fun fetchLastWeightLog() {
        viewModelScope.launch(coroutineExceptionHandler) {
            responseLastWeightLog.value = getLastWeightLog.executeUseCase(
                GetLastWeightLog.RequestValues()
            )
        }
    }

    // A null result fires the shared tag error event; a non-null list is copied into a mutable
    // list before it is published.
    fun getAllExerciseInstructionTagCategoryListFromLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getAllExerciseInstructionTagCategoryListFromLocal.executeUseCase(
                GetAllExerciseInstructionTagCategoryListFromLocal.RequestValues()
            )?.let {
                exerciseInstructionTagCategoryLocalResponse.value = it.toMutableList()
            } ?: exerciseInstructionTagLocalError.call()
        }
    }

    fun getAllExerciseInstructionTagListFromLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getAllExerciseInstructionTagListFromLocal.executeUseCase(
                GetAllExerciseInstructionTagListFromLocal.RequestValues()
            )?.let {
                exerciseInstructionTagLocalResponse.value = it.toMutableList()
            } ?: exerciseInstructionTagLocalError.call()
        }
    }

    // A null result fires the bookmark-specific local error; an empty list is still published as a
    // success.
    fun getBookmarkedExerciseInstructionFromLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getBookmarkedExerciseInstructionsFromLocal.executeUseCase(
                GetBookmarkedExerciseInstructionsFromLocal.RequestValues()
            )?.let {
                bookmarkExerciseInstructionLocalResponse.value = it.toMutableList()
            } ?: bookmarkExerciseInstructionLocalError.call()
        }
    }

    // The value is cleared before the fetched category is assigned, so observers must tolerate a
    // null. A null result fires the category error event and leaves the last value in place.
    fun getExerciseInstructionCategoryById(categoryId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getExerciseInstructionCategoryById.executeUseCase(
                GetExerciseInstructionCategoryById.RequestValues(
                    categoryId
                )
            )?.let {
                responseGetExerciseInstructionCategoryById.value = null
                responseGetExerciseInstructionCategoryById.value = it
            } ?: errorGetExerciseInstructionCategoryById.call()
        }
    }

    // A null result goes to the general error event from BaseViewModel.
    fun getExerciseInstructionListByIds(ids: List<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getExerciseInstructionListByIds.executeUseCase(
                GetExerciseInstructionListByIds.RequestValues(
                    ids
                )
            )?.let {
                responseInstructionListByIds.value = it
            } ?: mGeneralError.call()
        }
    }

    // Returns the last published ratio, or null, without querying.
    fun getMinuteExerciseFact() = responseMinuteExerciseFact.value

    // A null or empty id fires the error event without querying. Otherwise the first ratio whose
    // unit title equals the fixed string is published. Null is published when none matches or the
    // use case returns null, and that path fires no error event.
    fun getMinuteExerciseFactByExerciseId(id: String?) {
        if (id.isNullOrEmpty())
            errorMinuteExerciseFact.call()
        else
            viewModelScope.launch(coroutineExceptionHandler) {
                responseMinuteExerciseFact.value = getExerciseRatiosByExerciseIdUseCase.executeUseCase(
                    GetExerciseRatiosByExerciseIdUseCase.RequestValues(
                        id
                    )
                )?.firstOrNull { it.unit.title == "دقیقه" }
            }
    }

    // Publishes only non-empty lists. An empty or null result leaves the event untouched and
    // signals nothing.
    fun getSeenExerciseInstructionList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getSeenExerciseInstructionList.executeUseCase(GetSeenExerciseInstructionList.RequestValues())
                ?.let {
                    if (it.isNotEmpty())
                        responseSeenExerciseInstructionList.value = it.toMutableList()
                }
        }
    }

    // A non-null result from the post use case counts as success; null fires the bookmark error
    // without changing any local flag.
    fun postBookmarkExerciseInstruction(instructionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postBookmarkExerciseInstruction.executeUseCase(PostBookmarkExerciseInstruction.RequestValues(
                instructionId
            ))?.let {
                bookmarkServerOperationResponse.call()
            } ?: bookmarkOperationError.call()
        }
    }

    // The use case's result is ignored and no event is fired.
    fun saveSeenExerciseInstruction(instructionId: String, time: Long) {
        viewModelScope.launch(coroutineExceptionHandler) {
            upsertSeenExerciseInstruction.executeUseCase(UpsertSeenExerciseInstruction.RequestValues(
                instructionId,
                time
            ))
        }
    }

    // Deletes the bookmark on the server when the instruction is currently bookmarked, and posts
    // one otherwise. For example, with isBookmarked true a successful delete sets the flag to
    // false, stores the instruction and publishes it. A null server result leaves both the object
    // and local storage unchanged.
    fun updateBookmarkExerciseInstruction(exerciseInstruction: ExerciseInstruction) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (exerciseInstruction.isBookmarked) {
                true -> {
                    deleteBookmarkExerciseInstruction.executeUseCase(DeleteBookmarkExerciseInstruction.RequestValues(
                        exerciseInstruction.objectId
                    ))?.let {
                        bookmarkServerOperationResponse.call()
                        // The flag is flipped only after the server call succeeded, so local state
                        // follows the server outcome.
                        exerciseInstruction.isBookmarked = !exerciseInstruction.isBookmarked
                        updateExerciseInstruction.executeUseCase(UpdateExerciseInstruction.RequestValues(exerciseInstruction))
                        bookmarkLocalOperationResponse.value = exerciseInstruction
                    } ?: bookmarkOperationError.call()
                }
                else -> {
                    postBookmarkExerciseInstruction.executeUseCase(PostBookmarkExerciseInstruction.RequestValues(
                        exerciseInstruction.objectId
                    ))?.let {
                        bookmarkServerOperationResponse.call()
                        exerciseInstruction.isBookmarked = !exerciseInstruction.isBookmarked
                        updateExerciseInstruction.executeUseCase(UpdateExerciseInstruction.RequestValues(exerciseInstruction))
                        bookmarkLocalOperationResponse.value = exerciseInstruction
                    } ?: bookmarkOperationError.call()
                }
            }
        }
    }

    fun updateExerciseInstructionDuration(exerciseInstruction: ExerciseInstruction) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // On a null update result this fires the general error and returns early, so neither
            // the duration event nor the watch call runs.
            updateExerciseInstruction.executeUseCase(UpdateExerciseInstruction.RequestValues(exerciseInstruction)) ?: run {
                mGeneralError.call()
                return@launch
            }
            exerciseInstructionUpdateDurationResponse.value = exerciseInstruction

            // Runs only after the local update succeeded; its result is ignored.
            watchExerciseInstruction.executeUseCase(WatchExerciseInstruction.RequestValues(
                exerciseInstruction.objectId
            ))
        }
    }

    // The use case's result is ignored and no event is fired, so callers get no success or failure
    // signal.
    fun watchExerciseInstruction(instructionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            watchExerciseInstruction.executeUseCase(WatchExerciseInstruction.RequestValues(
                instructionId
            ))
        }
    }
}
