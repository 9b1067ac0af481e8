/*
 * Wires the exercise-instruction feature into Koin, covering instructions, categories, tags, tag
 * categories and seen instructions. Each of these five data areas gets a DAO-backed local
 * repository, and four of them also get an API-backed remote repository plus a repository that
 * holds both. Use cases are then registered over those repositories, and a WorkoutViewModel takes
 * the use cases. Every get() is resolved by the declared type of the constructor parameter it
 * feeds, not by the argument name. Every definition except the ViewModel is a single, so each
 * repository and use case is built once, on first request, and then shared.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.koin

import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.ExerciseInstructionRepository
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.IExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.ExerciseInstructionRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.IExerciseInstructionRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.ExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.IExerciseInstructionCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.ExerciseInstructionCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.IExerciseInstructionCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.ExerciseInstructionTagRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.IExerciseInstructionTagLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.ExerciseInstructionTagRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.IExerciseInstructionTagRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.ExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.IExerciseInstructionTagCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.ExerciseInstructionTagCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.IExerciseInstructionTagCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.SeenExerciseInstructionRepository
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.ISeenExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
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
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetAllExerciseInstructionCategoriesFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetExerciseInstructionCategoryById
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.GetExerciseInstructionCategoryWithInstructions
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase.SyncExerciseInstructionCategories
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetAllExerciseInstructionTagListFromLocal
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetAllExerciseInstructionTagsFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.GetExerciseInstructionTagListByTagCategoryId
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.usecase.UpsertExerciseInstructionTags
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetAllExerciseInstructionTagCategoriesFromServer
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetAllExerciseInstructionTagCategoryListFromLocal
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.GetExerciseInstructionTagCategoryByType
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase.UpsertExerciseInstructionTagCategories
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.ISeenExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.GetSeenExerciseInstructionList
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.UpsertSeenExerciseInstruction
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Nothing here runs until the module is handed to Koin. Declaration order inside the block does
 * not matter, because each lambda is evaluated only when its type is first requested. A definition
 * may therefore appear before one it depends on, as the seen-instruction pair below does.
 */
val workoutKoinModule = module {

    // ExerciseInstruction
    single<IExerciseInstructionLocalRepository> {
        // This module declares no DAO, so Koin has to find exerciseInstructionDao among the
        // modules started with this one. If none provides it, the exception surfaces when this
        // singleton is first created, not at startup.
        ExerciseInstructionLocalRepository(
            exerciseInstructionDao = get()
        )
    }

    // Registered under the interface type in the angle brackets, which is the key get() matches
    // when ExerciseInstructionRepository asks for IExerciseInstructionRemoteRepository. Without
    // the type argument the definition would be keyed by the concrete class, and that interface
    // lookup would not find it.
    single<IExerciseInstructionRemoteRepository> {
        ExerciseInstructionRemoteRepository(
            iExerciseInstructionApi = get()
        )
    }

    // The two get() calls are told apart only by the parameter types of
    // ExerciseInstructionRepository, so mLocalRepository receives the local single above and
    // mRemoteRepository the remote one. Being a single, this one object is held by every
    // exercise-instruction use case below.
    single<IExerciseInstructionRepository> {
        ExerciseInstructionRepository(
            mLocalRepository = get(),
            mRemoteRepository = get()
        )
    }

    // Use cases are declared without a type argument, so each is keyed by its own class. A
    // consumer must ask for that exact class, as the WorkoutViewModel parameters do.
    single {
        SyncExerciseInstruction(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        GetExerciseInstructionListByIds(
            iExerciseInstructionRepository = get()
        )
    }


    // ExerciseInstructionCategory
    single<IExerciseInstructionCategoryLocalRepository> {
        ExerciseInstructionCategoryLocalRepository(
            exerciseInstructionCategoryDao = get()
        )
    }

    single<IExerciseInstructionCategoryRemoteRepository> {
        ExerciseInstructionCategoryRemoteRepository(
            iExerciseInstructionCategoryApi = get()
        )
    }

    // Shared by GetExerciseInstructionCategoryWithInstructions, SyncExerciseInstructionCategories,
    // GetExerciseInstructionCategoryById and GetAllExerciseInstructionCategoriesFromServer. All
    // four are singles, so they hold this same instance.
    single<IExerciseInstructionCategoryRepository> {
        ExerciseInstructionCategoryRepository(
            mLocalRepository = get(),
            mRemoteRepository = get()
        )
    }


    // ExerciseInstructionTag

    single<IExerciseInstructionTagLocalRepository> {
        // Same layering as for instructions: the local layer wraps the tag DAO, and the combined
        // repository below picks up both tag layers by their interface types.
        ExerciseInstructionTagLocalRepository(
            exerciseInstructionTagDao = get()
        )
    }

    single<IExerciseInstructionTagRemoteRepository> {
        ExerciseInstructionTagRemoteRepository(
            iExerciseInstructionTagApi = get()
        )
    }

    // Any constructor parameter typed IExerciseInstructionTagRepository receives this instance,
    // whatever the argument is called.
    single<IExerciseInstructionTagRepository> {
        ExerciseInstructionTagRepository(
            mLocalRepository = get(),
            mRemoteRepository = get()
        )
    }


    // ExerciseInstructionTagCategory
    single<IExerciseInstructionTagCategoryLocalRepository> {
        ExerciseInstructionTagCategoryLocalRepository(
            exerciseInstructionTagCategoryDao = get()
        )
    }

    single<IExerciseInstructionTagCategoryRemoteRepository> {
        ExerciseInstructionTagCategoryRemoteRepository(
            iExerciseInstructionTagCategoryApi = get()
        )
    }

    // This is what get() returns for a parameter typed IExerciseInstructionTagCategoryRepository.
    // The tag-category use cases further down pass an argument named
    // iExerciseInstructionTagRepository, so which of the two repositories they get depends only on
    // that parameter's declared type.
    single<IExerciseInstructionTagCategoryRepository> {
        ExerciseInstructionTagCategoryRepository(
            mLocalRepository = get(),
            mRemoteRepository = get()
        )
    }


    // SeenExerciseInstruction
    single<ISeenExerciseInstructionRepository> {
        // Declared before its own local repository, which works because the local single is looked
        // up only when this lambda first runs. The seen-instruction area has a local layer only;
        // no remote repository is bound for it here.
        SeenExerciseInstructionRepository(
            localRepository = get()
        )
    }

    single<ISeenExerciseInstructionLocalRepository> {
        SeenExerciseInstructionLocalRepository(
            seenExerciseInstructionDao = get()
        )
    }

    // Both seen-instruction use cases receive the ISeenExerciseInstructionRepository above through
    // the parameter named repository, so they work on one shared instance.
    single {
        UpsertSeenExerciseInstruction(
            repository = get()
        )
    }

    single {
        GetSeenExerciseInstructionList(
            repository = get()
        )
    }


    // ExerciseInstructionCategoryWithInstructions
    single {
        GetExerciseInstructionCategoryWithInstructions(
            mExerciseInstructionCategoryRepository = get()
        )
    }

    single {
        SyncExerciseInstructionCategories(
            mExerciseInstructionCategoryRepository = get()
        )
    }

    // ExerciseInstructionCategoryById
    single {
        GetExerciseInstructionCategoryById(
            mExerciseInstructionCategoryRepository = get()
        )
    }

    // All ExerciseInstructions
    single {
        GetAllExerciseInstructionsFromServer(
            iExerciseInstructionRepository = get()
        )
    }

    // All ExerciseInstructionCategories
    single {
        GetAllExerciseInstructionCategoriesFromServer(
            mExerciseInstructionCategoryRepository = get()
        )
    }


    // ExerciseInstructionBookmarks
    single {
        // All four bookmark use cases go through the single ExerciseInstructionRepository.
        // Posting, deleting and listing bookmarks therefore all act on one object with one local
        // and one remote layer.
        PostBookmarkExerciseInstruction(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        DeleteBookmarkExerciseInstruction(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        GetBookmarkExerciseInstructionIdListFromServer(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        GetBookmarkedExerciseInstructionsFromLocal(
            iExerciseInstructionRepository = get()
        )
    }


    // Watch ExerciseInstruction
    single {
        // Watching shares the repository instance with the modifying use cases below, so whatever
        // state that repository holds is the same for a watcher and for the updates.
        WatchExerciseInstruction(
            mExerciseInstructionRepository = get()
        )
    }


    // Modify ExerciseInstructions
    single {
        // UpdateExerciseInstruction, SetExerciseInstructionBookmarked,
        // SetExerciseInstructionsLevel and SetExerciseInstructionsDuration each take the same
        // ExerciseInstructionRepository through mExerciseInstructionRepository.
        UpdateExerciseInstruction(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        SetExerciseInstructionBookmarked(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        SetExerciseInstructionsLevel(
            mExerciseInstructionRepository = get()
        )
    }

    single {
        SetExerciseInstructionsDuration(
            mExerciseInstructionRepository = get()
        )
    }


    // All ExerciseInstructionTags from server
    single {
        GetAllExerciseInstructionTagsFromServer(
            iExerciseInstructionTagRepository = get()
        )
    }

    // Upsert ExerciseInstructionTags (Batch)
    single {
        // Keyed by its class like the other use cases; its single repository argument is matched
        // by the parameter type, here the tag repository binding above if the constructor declares
        // IExerciseInstructionTagRepository.
        UpsertExerciseInstructionTags(
            iExerciseInstructionTagRepository = get()
        )
    }

    // All ExerciseInstructionTags from local
    single {
        GetAllExerciseInstructionTagListFromLocal(
            iExerciseInstructionTagRepository = get()
        )
    }

    single {
        GetExerciseInstructionTagListByTagCategoryId(
            iExerciseInstructionTagRepository = get()
        )
    }


    // Upsert ExerciseInstructionTagCategories (Batch)
    single {
        // get() resolves from the type of the UpsertExerciseInstructionTagCategories constructor
        // parameter. Changing that type changes which repository binding above is injected, while
        // renaming the argument changes nothing.
        UpsertExerciseInstructionTagCategories(
            iExerciseInstructionTagRepository = get()
        )
    }

    // ExerciseInstructionTagCategories
    single {
        GetExerciseInstructionTagCategoryByType(
            iExerciseInstructionTagRepository = get()
        )
    }

    single {
        GetAllExerciseInstructionTagCategoryListFromLocal(
            iExerciseInstructionTagRepository = get()
        )
    }

    single {
        GetAllExerciseInstructionTagCategoriesFromServer(
            iExerciseInstructionTagRepository = get()
        )
    }


    // viewModel rather than single: Koin creates it through the Android ViewModel machinery. One
    // instance therefore lives per ViewModelStoreOwner and survives configuration changes, instead
    // of a single instance being shared app-wide.
    viewModel {
        // All 29 arguments are resolved by parameter type. getPageDataByPageName, getLastWeightLog
        // and getExerciseRatiosByExerciseIdUseCase have no definition in this module, so the
        // modules providing them must be loaded too, or creating the ViewModel throws. Every other
        // argument is a single, so separate WorkoutViewModel instances share the same use case
        // objects.
        WorkoutViewModel(
            getPageDataByPageName = get(),
            getAllExerciseInstructionCategoriesFromServer = get(),
            getAllExerciseInstructionsFromServer = get(),
            getAllExerciseInstructionTagsFromServer = get(),
            getAllExerciseInstructionTagCategoriesFromServer = get(),
            syncExerciseInstruction = get(),
            syncExerciseInstructionCategories = get(),
            upsertExerciseInstructionTags = get(),
            upsertExerciseInstructionTagCategories = get(),
            getAllExerciseInstructionTagListFromLocal = get(),
            getAllExerciseInstructionTagCategoryListFromLocal = get(),
            getLastWeightLog = get(),
            getExerciseRatiosByExerciseIdUseCase = get(),
            getExerciseInstructionCategoryById = get(),
            getExerciseInstructionCategoryWithInstructions = get(),
            getSeenExerciseInstructionList = get(),
            getExerciseInstructionListByIds = get(),
            upsertSeenExerciseInstruction = get(),
            watchExerciseInstruction = get(),
            postBookmarkExerciseInstruction = get(),
            deleteBookmarkExerciseInstruction = get(),
            getBookmarkExerciseInstructionIdListFromServer = get(),
            setExerciseInstructionBookmarked = get(),
            getBookmarkedExerciseInstructionsFromLocal = get(),
            updateExerciseInstruction = get(),
            setExerciseInstructionsLevel = get(),
            setExerciseInstructionsDuration = get(),
            getExerciseInstructionTagCategoryByType = get(),
            getExerciseInstructionTagListByTagCategoryId = get()
        )
    }

}
