/*
 * Declares the dashboard's Koin module, whose only definition builds DashboardViewModel2 from use
 * cases already registered in the container. When the view model is requested, Koin resolves each
 * constructor argument by its explicit type through get and passes it by name, so the order of the
 * arguments here does not matter. Every one of these types must be defined in some other module
 * loaded alongside this one. If one is missing, Koin throws when the view model is first created,
 * not when the app starts.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule

import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declared as a public top-level value so the application's Koin setup can include it in its
 * module list.
 */
public val dashboardKoinModule: Module = module {
    // viewModel ties each instance to the Android ViewModel lifecycle of the screen that asks for
    // it, so it survives configuration changes and a new one is built for each owner.
    viewModel {
        // Adding, renaming or retyping a DashboardViewModel2 constructor parameter needs a
        // matching change here, or resolution or compilation fails.
        DashboardViewModel2(
            getUserProfile = get<GetUserProfile>(),
            getLastWeightLog = get<GetLastWeightLog>(),
            useCaseGetActiveDietFromLocal = get<UseCaseGetActiveDietFromLocal>(),
            useCaseSaveDietDataInLocal = get<UseCaseSaveDietDataInLocal>(),
            useCaseGetDietCalorieAndMeals = get<UseCaseGetDietCalorieAndMeals>(),
            useCaseGetDietCheatDaysLocal = get<UseCaseGetDietCheatDaysLocal>(),
            useCaseGetDietDayLocal = get<UseCaseGetDietDayLocal>(),
            useCaseUpdateDietDayLocal = get<UseCaseUpdateDietDayLocal>(),
            useCaseSaveDietDayLogLocal = get<UseCaseSaveDietDayLogLocal>(),
            useCaseGetDietDayMealsAndLogsFromLocal = get<UseCaseGetDietDayMealsAndLogsFromLocal>(),
            getAllFoodLogByDate = get<GetAllFoodLogByDate>(),
            useCaseAddFoodLogs = get<UseCaseAddFoodLogs>(),
            createFoodLog = get<CreateFoodLog>(),
            deleteFoodLog = get<DeleteFoodLog>(),
            useCaseChangeMealStatusLocal = get<UseCaseChangeMealStatusLocal>(),
            useCaseChangeDietMealStatusRemote = get<UseCaseChangeDietMealStatusRemote>(),
            useCaseSaveDietMealLogInLocal = get<UseCaseSaveDietMealLogInLocal>(),
            getWaterLogByDate = get<GetWaterLogByDate>(),
            createWaterLog = get<CreateWaterLog>(),
            editWaterLog = get<EditWaterLog>(),
            getAllExerciseLogsWithDataByDate = get<GetAllExerciseLogsWithDataByDate>(),
            getStepLogByDate = get<GetStepLogByDate>(),
            getAdvicesByType = get<GetAdvicesByType>(),
            getCurrentCampaignList = get<GetCurrentCampaignList>(),
            checkAiImageStatusUseCase = get<CheckAiImageStatusUseCase>(),
            getFinishedByUserUseCase = get<GetFinishedByUserUseCase>(),
        )
    }
}
