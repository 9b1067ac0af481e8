package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.foodfact.FoodFactRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.IFoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.FoodUnitRepository
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitLocalRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncFavoriteFoods
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByQuery
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodById
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.SearchFoodRemoteUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsCountFromLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.GetAllFoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.SyncFoodCategories
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.EditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogById
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogsByOrderAndDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncEditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncFoodLogs
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncNewFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UpdateFoodLogStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.CreateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.DeleteQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.EditQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogById
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncEditedQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncNewQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLogs
import org.koin.core.scope.Scope

// Koin definitions for the food module: each function builds one repository or use case
// from dependencies resolved in the Koin scope.

private fun Scope.provideCreateFoodLog(): CreateFoodLog = CreateFoodLog(get())

/**
 * Every provider call constructs a new object. Whether one instance is reused depends on how the
 * definition calling the provider is declared, not on these functions.
 */
private fun Scope.provideUseCaseAddFoodLogs(): UseCaseAddFoodLogs = UseCaseAddFoodLogs(get())

private fun Scope.provideDeleteFoodLog(): DeleteFoodLog = DeleteFoodLog(get())

private fun Scope.provideSyncFoodLogs(): SyncFoodLogs = SyncFoodLogs(get())

private fun Scope.provideEditFoodLog(): EditFoodLog = EditFoodLog(get())

private fun Scope.provideGetFoodLogById(): GetFoodLogById = GetFoodLogById(get())

private fun Scope.provideSyncNewFoodLog(): SyncNewFoodLog = SyncNewFoodLog(get())

private fun Scope.provideGetFoodLogByDate(): GetFoodLogByDate = GetFoodLogByDate(get())

private fun Scope.provideGetFoodLogByStatus(): GetFoodLogByStatus = GetFoodLogByStatus(get())

private fun Scope.provideUpdateFoodLogStatus(): UpdateFoodLogStatus = UpdateFoodLogStatus(get())

private fun Scope.provideGetFoodLogsByOrderAndDate(): GetFoodLogsByOrderAndDate = GetFoodLogsByOrderAndDate(get())

private fun Scope.provideSyncEditFoodLog(): SyncEditFoodLog = SyncEditFoodLog(get())

private fun Scope.provideCreateQuickFoodLog(): CreateQuickFoodLog = CreateQuickFoodLog(get())

private fun Scope.provideEditQuickFoodLog(): EditQuickFoodLog = EditQuickFoodLog(get())

private fun Scope.provideGetQuickFoodLogById(): GetQuickFoodLogById = GetQuickFoodLogById(get())

private fun Scope.provideDeleteQuickFoodLog(): DeleteQuickFoodLog = DeleteQuickFoodLog(get())

private fun Scope.provideGetQuickFoodLogsByDate(): GetQuickFoodLogsByDate = GetQuickFoodLogsByDate(get())

private fun Scope.provideGetQuickFoodLogsByStatus(): GetQuickFoodLogsByStatus = GetQuickFoodLogsByStatus(get())

private fun Scope.provideUpdateQuickFoodLogs(): UpdateQuickFoodLogs = UpdateQuickFoodLogs(get())

private fun Scope.provideSyncEditedQuickFoodLog(): SyncEditedQuickFoodLog = SyncEditedQuickFoodLog(get())

private fun Scope.provideSyncNewQuickFoodLog(): SyncNewQuickFoodLog = SyncNewQuickFoodLog(get())

private fun Scope.provideUpdateQuickFoodLog(): UpdateQuickFoodLog = UpdateQuickFoodLog(get())

private fun Scope.provideGetV2FoodsWithDataByIds(): GetV2FoodsWithDataByIds = GetV2FoodsWithDataByIds(get())

/**
 * Both arguments are resolved by their parameter types, not by position. If either type has no
 * registered definition, resolution throws when this provider runs.
 */
private fun Scope.provideSearchFoodRemoteUseCase(): SearchFoodRemoteUseCase = SearchFoodRemoteUseCase(get(), get())

private fun Scope.provideGetAllFoodCategory(): GetAllFoodCategory = GetAllFoodCategory(get())

private fun Scope.provideSyncFoodCategories(): SyncFoodCategories = SyncFoodCategories(get())

private fun Scope.provideSyncFavoriteFoods(): SyncFavoriteFoods = SyncFavoriteFoods(get())

/**
 * With no explicit return type, these three providers return their concrete classes. Adding an
 * interface type here would change the type the expression yields.
 */
private fun Scope.provideGetFoodListByQuery() = GetFoodListByQuery(get())

private fun Scope.provideGetV2FoodById() = GetV2FoodById(get())

private fun Scope.provideUseCaseGetV2FoodsCountFromLocal() = UseCaseGetV2FoodsCountFromLocal(get())

/**
 * FoodUnitLocalRepository is constructed here instead of being resolved, so it is never shared
 * with other definitions. Only its own dependency and the second argument come from the scope.
 * Each get() takes its type from the constructor parameter, so changing a parameter type changes
 * what is looked up.
 */
private fun Scope.provideFoodUnitRepository(): IFoodUnitRepository = FoodUnitRepository(
    FoodUnitLocalRepository(get()),
    get()
)

/**
 * The declared return type is the interface, so callers of this provider see only
 * IFoodFactLocalRepository and never the concrete class.
 */
private fun Scope.provideFoodFactLocalRepository(): IFoodFactLocalRepository = FoodFactLocalRepository(
    get()
)

/**
 * As with the local repository, returning the interface keeps FoodFactRepository out of the
 * provider's signature.
 */
private fun Scope.provideFoodFactRepository(): IFoodFactRepository = FoodFactRepository(
    get()
)
