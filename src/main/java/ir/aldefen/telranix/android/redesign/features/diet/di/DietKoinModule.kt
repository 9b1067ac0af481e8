/*
 * Builds the diet feature's object graph in Koin: data repositories bound to their interfaces,
 * domain use cases keyed by their own classes, and the screen view models that consume them.
 * Nothing is built when the module loads. When a screen asks for a view model, Koin runs its
 * lambda, and each get() pulls a use case or repository, constructing it then if it does not exist
 * yet. Repositories and most use cases are singles, so one instance per container is shared by
 * every view model. GetDietTypes is a factory and the view models are per owner. Declaration order
 * inside the block does not matter, because lookups happen at get() time. Every constructor
 * parameter type must still be bound in some module loaded before the first request.
 */
package ir.aldefen.telranix.android.redesign.features.diet.di

import ir.aldefen.telranix.android.data.diet.local.IDietLocalRepository
import ir.aldefen.telranix.android.data.diet.remote.IDietRemoteRepository
import ir.aldefen.telranix.android.domain.diet.ICoreDietTypeRepository
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCalculateDifficulty
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCheckDietDayIsCheatLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietMealLogsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietFoodMealByMealIdLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGeneratePreDefinedDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLogsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietMealLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietRemainingCheatDayCountLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietsFromRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietFoodMealsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.GetDietTypes
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseConvertSelectedPackageToMeal
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseRenviTraSuggesterRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseGetSelectedPackageDetailRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseReplacementDietMealPackageRemote
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseSearchRenviTraRemote
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanViewModel
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageViewModel
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageViewModel
import ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayViewModel
import ir.aldefen.telranix.android.redesign.features.diet.cheatday.DietCheatDayViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietFastingDaysViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietHourlyFastingViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectActivityLevelViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectStartDayViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.MacrosViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.ReGenerateDietViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.WeightTargetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin registrations for the diet feature.
val dietKoinModule: Module = module {
    // Eight constructor parameters are filled by eight get() calls, and Koin infers each call's
    // type from the matching parameter position. Adding a parameter to DietLocalRepository needs
    // one more get() here and a binding for the new type in a loaded module, or resolution fails
    // at runtime. The binding key is the interface only, so asking the container for the concrete
    // DietLocalRepository class would not resolve.
    single<IDietLocalRepository> { ir.aldefen.telranix.android.data.diet.local.DietLocalRepository(get(),get(),get(),get(),get(),get(),get(),get()) }
    // Keyed only by IDietRemoteRepository, like the local repository, and created lazily on its
    // first request. After that, the same instance is returned for the life of the container.
    single<IDietRemoteRepository> { ir.aldefen.telranix.android.data.diet.remote.DietRemoteRepository(get()) }
    // Two dependencies are resolved by type when this single is first requested. Every class that
    // injects IDietRepository then shares this one instance and any state it holds.
    single<IDietRepository> { ir.aldefen.telranix.android.data.diet.DietRepository(get(),get()) }
    // A separate interface from IDietRepository, so consumers must ask for ICoreDietTypeRepository
    // specifically. This single shares nothing with IDietRepository unless their constructors pull
    // the same bindings.
    single<ICoreDietTypeRepository> { ir.aldefen.telranix.android.data.diet.remote.CoreDietTypeRemoteRepository(get()) }
    // A factory, unlike the singles around it: each injection of GetDietTypes gets a fresh object,
    // so state kept inside it is never shared between consumers. Its five dependencies are
    // resolved each time it is built, and any of them bound as a single are still the shared
    // instances.
    factory<GetDietTypes> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.GetDietTypes(get(),get(),get(),get(),get()) }
    // From here on, use cases are registered under their own concrete class, so the type argument
    // and the constructed class match. Each is a single taking exactly one get(), except the two
    // no-argument ones noted below.
    single<UseCaseCalculateDifficulty> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCalculateDifficulty(get()) }
    single<UseCaseCancelDietLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietLocal(get()) }
    single<UseCaseCancelDietRemote> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietRemote(get()) }
    single<UseCaseChangeDietMealStatusRemote> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote(get()) }
    single<UseCaseChangeMealStatusLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal(get()) }
    single<UseCaseGenerateDiet> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet(get()) }
    single<UseCaseGeneratePreDefinedDiet> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGeneratePreDefinedDiet(get()) }
    single<UseCaseGetActiveDietFromLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal(get()) }
    single<UseCaseGetDietLastUpdatedAtFromLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietLastUpdatedAtFromLocal(get()) }
    single<UseCaseGetDietsFromRemote> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietsFromRemote(get()) }
    single<UseCaseSaveDietDataInLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal(get()) }
    // Takes no constructor arguments, so it draws nothing from the container; it is still a
    // single, and one instance serves all callers.
    single<UseCaseGetDietCalorieAndMeals> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals() }
    single<UseCaseGetDietDayMealsFromLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsFromLocal(get()) }
    single<UseCaseGetDietDayMealsAndLogsFromLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal(get()) }
    single<UseCaseGetDietDayLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLocal(get()) }
    single<UseCaseDeleteDietMealLogInLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietMealLogInLocal(get()) }
    single<UseCaseGetDietMealLogsFromLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietMealLogsFromLocal(get()) }
    single<UseCaseSaveDietMealLogInLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal(get()) }
    single<UseCaseDeleteAllDietMealLogsLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietMealLogsLocal(get()) }
    single<UseCaseDeleteAllDietsLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietsLocal(get()) }
    single<UseCaseGetDietRemainingCheatDayCountLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietRemainingCheatDayCountLocal(get()) }
    // Local and remote variants are separate singles, so a consumer that needs both must request
    // both types. Neither wraps or calls the other through this module.
    single<UseCaseChangeTortaTorDayLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayLocal(get()) }
    single<UseCaseChangeTortaTorDayRemote> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayRemote(get()) }
    single<UseCaseDeleteDietDayLogLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietDayLogLocal(get()) }
    single<UseCaseGetDietDayLogsLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLogsLocal(get()) }
    single<UseCaseSaveDietDayLogLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal(get()) }
    single<UseCaseUpdateDietDayLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal(get()) }
    single<UseCaseUpdateDietDayRemote> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayRemote(get()) }
    single<UseCaseCheckDietDayIsCheatLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCheckDietDayIsCheatLocal(get()) }
    single<UseCaseGetDietCheatDaysLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal(get()) }
    // These change-package use cases live in a sub-package but follow the same pattern: one single
    // each, built from one resolved dependency.
    single<UseCaseRenviTraSuggesterRemote> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseRenviTraSuggesterRemote(get()) }
    single<UseCaseReplacementDietMealPackageRemote> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseReplacementDietMealPackageRemote(get()) }
    single<UseCaseSearchRenviTraRemote> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseSearchRenviTraRemote(get()) }
    single<UseCaseSaveDietFoodMealsLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietFoodMealsLocal(get()) }
    single<UseCaseDeleteDietFoodMealByMealIdLocal> { ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietFoodMealByMealIdLocal(get()) }
    // Like UseCaseGetDietCalorieAndMeals, this is constructed with no arguments and has no
    // container dependencies.
    single<UseCaseConvertSelectedPackageToMeal> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseConvertSelectedPackageToMeal() }
    single<UseCaseGetSelectedPackageDetailRemote> { ir.aldefen.telranix.android.domain.diet.usecase.changepackage.UseCaseGetSelectedPackageDetailRemote(get()) }
    // Twelve parameters, each filled by get() in the constructor's parameter order from bindings
    // here or in other loaded modules. The viewModel DSL gives one instance per
    // ViewModelStoreOwner and keeps it across configuration changes. Screens that need the same
    // instance must resolve it from the same owner.
    viewModel<DietGenerationShareViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel(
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
        )
    }
    // An empty argument list, so this view model takes nothing from the container. It is still
    // registered so screens can obtain it through Koin's view-model helpers like the others.
    viewModel<DietSelectActivityLevelViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectActivityLevelViewModel(
        )
    }
    // Three dependencies resolved by type. Reordering or retyping its constructor parameters needs
    // no change here, as long as each type stays bound.
    viewModel<DietSelectSpecialTypeViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel(
            get(),
            get(),
            get(),
        )
    }
    // Same three-argument shape as the special-type and hated-food view models. Each still gets
    // its own instance and resolves its own arguments.
    viewModel<DietSelectDiseaseViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel(
            get(),
            get(),
            get(),
        )
    }
    viewModel<DietSelectHatedFoodViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel(
            get(),
            get(),
            get(),
        )
    }
    // No arguments, like the activity-level, fasting and weight-chart view models. Any data these
    // screens show must come from outside the container, such as navigation arguments or a shared
    // owner.
    viewModel<DietSelectStartDayViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectStartDayViewModel(
        )
    }
    viewModel<DietSelectMethodViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel(
            get(),
        )
    }
    // Three dependencies. Because they resolve to singles where bound as such, changes made
    // through them are visible to every other view model holding the same use cases.
    viewModel<ChangeTortaTorDayViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayViewModel(
            get(),
            get(),
            get(),
        )
    }
    // Two dependencies. A new instance is created per owner, while the use cases passed in stay
    // shared across the app.
    viewModel<DietCheatDayViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.cheatday.DietCheatDayViewModel(
            get(),
            get(),
        )
    }
    // Two dependencies, resolved when the change-package screen first requests this view model
    // from its owner.
    viewModel<ChangePackageViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageViewModel(
            get(),
            get(),
        )
    }
    // Five dependencies, filled in constructor order. Adding a parameter without adding a get()
    // here is a compile error, because the call no longer matches the constructor's arity.
    viewModel<SelectedPackageViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // No container dependencies.
    viewModel<DietFastingDaysViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietFastingDaysViewModel(
        )
    }
    viewModel<DietHourlyFastingViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietHourlyFastingViewModel(
        )
    }
    viewModel<DietWeightChartViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel(
        )
    }
    // Two dependencies resolved by type each time a new owner requests this view model.
    viewModel<MacrosViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.MacrosViewModel(
            get(),
            get(),
        )
    }
    // Ten parameters. The whole graph behind them, repositories included, is built on first use if
    // it does not exist yet, so the first request of this view model can be slower than later
    // ones.
    viewModel<WeightTargetViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.WeightTargetViewModel(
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
        )
    }
    // Twelve arguments, the same count as DietGenerationShareViewModel, but resolved
    // independently. The two view models are distinct objects that meet only through the single
    // use cases and repositories they both receive.
    viewModel<ReGenerateDietViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.ReGenerateDietViewModel(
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
        )
    }
    // The last registration in the module, with five dependencies. A new diet view model must be
    // declared in this block, or in another loaded module, before any screen can request it
    // through Koin.
    viewModel<AutoGenerateCalorieMeterPlanViewModel> {
        ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
