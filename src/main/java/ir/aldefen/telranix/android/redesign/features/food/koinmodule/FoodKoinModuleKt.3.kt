@file:JvmName("FoodKoinModuleKt")

package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.TelranixCoreRemoteRepository
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val foodKoinModule = module {

    // A single is one shared instance for the whole container, so these use cases must not hold
    // per-screen state.
    single {
        GetPersonalFoodLogsByDateAndMeal(personalFoodLogRepository = get())
    }
    single {
        GetQuickFoodLogsByDateAndMeal(quickFoodLogRepository = get())
    }
    single {
        GetFoodLogByDateAndMeal(
            foodLogRepository = get()
        )
    }

    // Each get() is resolved by parameter type when this single is first requested, so a missing
    // binding fails at that point, not at startup.
    single {
        GetAllFoodLogByDate(
            getFoodLogByDate = get(),
            getPersonalFoodLogsByDate = get(),
            getQuickFoodLogsByDate = get(),
            getV2FoodsWithDataByIds = get(),
            useCaseV2ConvertToV1 = get(),
            getFoodUnitByIds = get(),
            getPersonalFoodByIds = get(),
            getAiFoodLogsFromLocal = get(),
        )

    }

    single {
        GetAllFoodLogByDateAndMeal(
            getFoodLogByDateAndMeal = get(),
            getPersonalFoodLogsByDateAndMeal = get(),
            getQuickFoodLogsByDateAndMeal = get(),
            getV2FoodsWithDataByIds = get(),
            useCaseV2ConvertToV1 = get(),
            getFoodUnitByIds = get(),
            getPersonalFoodByIds = get(),
            getAiFoodLogsByDateAndMealFromLocal = get(),
        )

    }


    // region AI_HELPERS
    single<ITelranixCoreRemoteRepository> {
        // Registered under the interface type only, so injecting the concrete
        // TelranixCoreRemoteRepository class would find no binding.
        TelranixCoreRemoteRepository(
            telranixCoreApi = get()
        )
    }
    // endregion

    // region FOOD

    viewModel { AllFoodCategoryViewModel(get()) }

    // The last constructor parameter keeps its default value.
    viewModel { AllFoodViewModel(get(), get(), get(), get(), get()) }

    // Positional get() calls are resolved by each parameter's type, so changing a constructor's
    // parameters needs a matching change here.
    viewModel { AiTextFoodSearchViewModel(get(), get(), get(), get()) }

    // viewModel entries get a new instance per ViewModel owner, which keeps it across
    // configuration changes.
    viewModel { FoodLogViewModel(get(), get(), get()) }

    viewModel { FoodLogActionsViewModel(get(), get(), get(), get()) }

    viewModel { EditFoodLogViewModel(get(), get(), get(), get(), get()) }

    viewModel { FoodViewModel(get(), get(), get()) }

    viewModel { EditQuickFoodLogViewModel(get(), get()) }

    viewModel { EditAiFoodLogViewModel(get(), get()) }

    // endregion
}
