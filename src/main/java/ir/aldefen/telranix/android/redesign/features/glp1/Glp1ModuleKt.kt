/*
 * Wires the GLP-1 feature's dependency graph for Koin: local setup storage, one remote course
 * repository shared by several repository interfaces, a preferences-backed intent cache, rollout
 * and reminder-scheduler singletons, and the use cases and view models built on them. Repositories
 * and platform services are declared with single, so a Koin container holds one instance, created
 * on first request. Use cases are factory definitions, built anew on every injection. Each get()
 * takes its type from the constructor parameter in that position, so every requested type must
 * resolve when the object is built.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context

import ir.aldefen.telranix.android.data.glp1.Glp1MedicationIntentPreferences
import ir.aldefen.telranix.android.data.glp1.LocalGlp1SetupRepository
import ir.aldefen.telranix.android.data.glp1.remote.Glp1CourseRemoteRepository
import ir.aldefen.telranix.android.data.weight.weightlog.remote.UserWeightLogRemoteRepository
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1CatalogRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ChartRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1MedicationIntentCache
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderScheduler
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import ir.aldefen.telranix.android.domain.glp1.IGlp1SetupRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1TreatmentAccessRepository
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.domain.glp1.RecordGlp1DoseWeight
import ir.aldefen.telranix.android.domain.glp1.usecase.ActivateGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1CurrentDose
import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1StartDate
import ir.aldefen.telranix.android.domain.glp1.usecase.DeleteGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EditGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EndGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetCachedGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1ArchivedCourses
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Chart
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1DoseRecords
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Medications
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Reminder
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1TreatmentAccess
import ir.aldefen.telranix.android.domain.glp1.usecase.PauseGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.RecordGlp1Dose
import ir.aldefen.telranix.android.domain.glp1.usecase.RefreshGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.SetGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.usecase.ShouldShowGlp1Setup
import ir.aldefen.telranix.android.domain.glp1.usecase.SyncGlp1Reminder
import ir.aldefen.telranix.android.domain.glp1.usecase.UpdateGlp1Reminder
import ir.aldefen.telranix.android.domain.weight.weightlog.IUserWeightLogRepository

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Definitions that call androidContext() need an Android context to have been given to Koin at
 * start-up before they are first resolved.
 */
val glp1Module = module {
    // Setup state is kept in a private SharedPreferences file named "glp1_setup_ui_v1". Renaming
    // the file would leave values saved earlier behind in the old file.
    single<IGlp1SetupRepository> {
        LocalGlp1SetupRepository(
            androidContext().getSharedPreferences(
                "glp1_setup_ui_v1",
                Context.MODE_PRIVATE
            )
        )
    }
    // As a factory, each injection gets a new use case, but it wraps the one shared setup
    // repository.
    factory { Glp1SetupUseCase(get()) }
    // One Glp1CourseRemoteRepository instance answers for IGlp1CourseRepository and for the six
    // interfaces listed in binds. Any state it holds is therefore shared by every consumer of any
    // of these seven types.
    single<IGlp1CourseRepository> {
        Glp1CourseRemoteRepository(
            get(),
            get()
        )
    } binds arrayOf(
        IGlp1IntentRepository::class,
        IGlp1CatalogRepository::class,
        IGlp1DoseRecordRepository::class,
        IGlp1ReminderRepository::class,
        IGlp1ChartRepository::class,
        IGlp1TreatmentAccessRepository::class
    )
    // Backed by the Android context, this cache outlives any single screen. It is shared by every
    // intent use case that asks for IGlp1MedicationIntentCache.
    single<IGlp1MedicationIntentCache> {
        Glp1MedicationIntentPreferences(androidContext())
    }
    // Reordering a use case's constructor parameters needs no change here, because each get()
    // follows the parameter type. Adding or removing a parameter needs a matching change in the
    // number of get() calls.
    factory { GetGlp1MedicationIntent(get(), get()) }
    factory { SetGlp1MedicationIntent(get(), get(), get()) }
    factory { RefreshGlp1MedicationIntent(get(), get(), get(), get()) }
    factory { GetCachedGlp1MedicationIntent(get()) }
    factory { GetGlp1Medications(get(), get()) }
    factory { ActivateGlp1Course(get(), get()) }
    factory { GetGlp1Dashboard(get(), get()) }
    factory { GetGlp1TreatmentAccess(get(), get()) }
    factory { GetGlp1CurrentCourse(get(), get()) }
    factory { GetGlp1Course(get(), get()) }
    factory { GetGlp1Chart(get(), get()) }
    factory { GetGlp1DoseRecords(get(), get()) }
    factory { GetGlp1ArchivedCourses(get(), get()) }
    factory { GetGlp1Reminder(get(), get()) }
    factory { RecordGlp1Dose(get(), get()) }
    factory { EditGlp1DoseRecord(get(), get()) }
    factory { DeleteGlp1DoseRecord(get(), get()) }
    factory { ChangeGlp1CurrentDose(get(), get()) }
    factory { ChangeGlp1StartDate(get(), get()) }
    factory { UpdateGlp1Reminder(get(), get()) }
    factory { PauseGlp1Course(get(), get()) }
    factory { ResumeGlp1Course(get(), get()) }
    // EndGlp1Course takes four dependencies, more than the other course actions, so its
    // constructor must be matched by all four resolvable types.
    factory {
        EndGlp1Course(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The rollout check is a singleton, so any state it keeps is shared by every IsGlp1Enabled
    // created from it.
    single<IGlp1Rollout> { Glp1RemoteRollout(androidContext()) }
    factory { IsGlp1Enabled(get()) }
    factory {
        ShouldShowGlp1Setup(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        GetGlp1CourseEntry(
            get(),
            get(),
            get()
        )
    }
    // The scheduler is a singleton, so every SyncGlp1Reminder built below talks to the same
    // instance.
    single<IGlp1ReminderScheduler> { Glp1ReminderScheduler(androidContext()) }
    factory {
        SyncGlp1Reminder(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Koin passes viewModel parameters by position. Callers must supply parametersOf with two
    // Strings, goal category first and then nutrition liter name. Because both are Strings,
    // swapping them compiles and runs but mixes up the values.
    viewModel { (initialGoalCategory: String, initialNutritionLiterName: String) ->
        Glp1SetupViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            initialGoalCategory,
            initialNutritionLiterName
        )
    }
    // The weight log repository is registered here as a singleton over one injected dependency.
    // Glp1WeightLogViewModel and RecordGlp1DoseWeight can then resolve it.
    single<IUserWeightLogRepository> { UserWeightLogRemoteRepository(get()) }
    factory { RecordGlp1DoseWeight(get(), get()) }
    // The bundle resolves sixteen dependencies at once. Factory-defined ones are built fresh for
    // each new bundle, while singleton repositories underneath stay shared.
    factory {
        Glp1TreatmentUseCases(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Each view model is created per owner through Koin's viewModel DSL. Its dependencies are
    // resolved at that time, so the factory use cases are not shared between screens.
    viewModel { Glp1TreatmentViewModel(get(), get()) }
    viewModel { Glp1TreatmentAccessViewModel(get(), get()) }
    viewModel { Glp1WeightLogViewModel(get()) }
}
