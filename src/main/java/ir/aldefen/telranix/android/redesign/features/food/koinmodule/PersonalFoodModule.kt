/*
 * Wires the personal-food and personal-food-log features into Koin so their repositories, use
 * cases and screens can be injected by type. Repositories are bound to their interfaces, and each
 * use case is built on top of one of them. The three ViewModels then receive those use cases
 * through constructor injection. Koin resolves definitions lazily, so the order of entries inside
 * the module does not matter, but every constructor parameter type must be registered somewhere in
 * the started Koin graph.
 */
package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.local.IFoodUnitLocalRepository
import ir.aldefen.telranix.android.data.food.personalfood.PersonalFoodRepository
import ir.aldefen.telranix.android.data.food.personalfood.local.IPersonalFoodLocalRepository
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodLocalRepository
import ir.aldefen.telranix.android.data.food.personalfood.remote.IPersonalFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.personalfood.remote.PersonalFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.personalfoodlog.PersonalFoodLogRepository
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.PersonalFoodLogRemoteRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetV2FoodUnits
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.AddPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.DeletePersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.EditPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetAllPersonalFoodByStatus
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetAllPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetChangedPersonalFoods
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIdUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.SyncPersonalFoods
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.SyncToServerPersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.UpdatePersonalFoodStatus
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.AddPersonalFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.DeletePersonalFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetChangedPersonalFoodLogs
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogById
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.SyncToServerPersonalFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.UpdatePersonalFoodLogs
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.EditPersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() below takes its type from the matching constructor parameter. A parameter type with
 * no definition fails only when that object is first requested, not when the module loads.
 */
val personalFoodModule = module {

    // Registered as single<Interface>, so only the interface type can be resolved. Asking Koin for
    // the concrete PersonalFoodRepository would fail because that type is not registered here.
    single<IPersonalFoodRepository> {
        PersonalFoodRepository(
            get(),
            get()
        )
    }
    // The local and remote repositories are interface-bound singletons. Any class that depends on
    // these interfaces shares one instance for the life of the Koin container.
    single<IPersonalFoodLocalRepository> { PersonalFoodLocalRepository(get()) }
    single<IPersonalFoodRemoteRepository> { PersonalFoodRemoteRepository(get()) }
    // Food-unit storage is declared in this module because the food-unit use cases below depend on
    // its interface.
    single<IFoodUnitLocalRepository> { FoodUnitLocalRepository(get(), get()) }

    // The use cases use plain single, so they are bound to their concrete class. Each one is
    // created once and shared by every ViewModel that requests it.
    single { UpdatePersonalFoodStatus(get()) }
    single { GetChangedPersonalFoods(get()) }
    single { SyncPersonalFoods(get()) }
    single { GetAllPersonalFoodByStatus(get()) }
    single { AddPersonalFoodUseCase(get()) }
    single { GetPersonalFoodByIdUseCase(get()) }
    single { GetPersonalFoodByIds(get()) }
    single { EditPersonalFoodUseCase(get()) }
    single { GetAllPersonalFoodUseCase(get()) }
    single { DeletePersonalFoodUseCase(get()) }
    single { GetFoodUnitByIds(get()) }
    single { SyncToServerPersonalFood(get()) }
    single { GetV2FoodUnits(get()) }

    // viewModel ties each instance to the Android ViewModel lifecycle instead of the container.
    // The seven arguments are matched by type, not by position, so reordering the constructor is
    // harmless as long as each type stays registered.
    viewModel {
        PersonalFoodViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The local and remote log repositories are built inline instead of being registered. That
    // makes them reachable only through this repository, not injectable on their own.
    single<IPersonalFoodLogRepository> {
        PersonalFoodLogRepository(
            PersonalFoodLogLocalRepository(get()),
            PersonalFoodLogRemoteRepository(get())
        )
    }

    // Each log use case receives the shared IPersonalFoodLogRepository singleton defined above.
    single { AddPersonalFoodLog(get()) }
    single { DeletePersonalFoodLog(get()) }
    single { GetPersonalFoodLogById(get()) }
    single { GetPersonalFoodLogsByDate(get()) }
    single { GetChangedPersonalFoodLogs(get()) }
    single { SyncToServerPersonalFoodLog(get()) }
    single { UpdatePersonalFoodLogs(get()) }
    single { GetPersonalFoodLogsByStatus(get()) }

    // A fresh ViewModel is created per owner scope, and its single dependency is resolved by
    // parameter type.
    viewModel {
        PersonalFoodLogViewModel(get())
    }

    // The four arguments are resolved by type, as with the other ViewModels.
    viewModel {
        EditPersonalFoodLogViewModel(get(), get(), get(), get())
    }
}
