package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreApi
import ir.aldefen.telranix.android.data.food.food.local.FoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao
import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.foodcategory.FoodCategoryRepository
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.FoodLogRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.IFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.FoodLogRemoteRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.IFoodLogApi
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseaseLocal
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseSaveDiseaseLocal
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodRatio.IFoodUnitRatioRepository
import ir.aldefen.telranix.android.domain.food.foodRatio.usecases.UseCaseInsertFoodUnitRatioInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2CountInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2LastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseInsertV2FoodUnitsInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetFoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetV2FoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseInsertFoodCategoriesCrossRefInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseSaveHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseSaveSpecialTypeLocal
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Private Koin provider functions, each building one dependency from the Koin scope.

private fun provideFoodCategoryRepository(scope: Scope, params: DefinitionParameters): IFoodCategoryRepository {
    // Both DAOs are resolved from the same scope, and a new local repository is built on every
    // call. FoodCategoryRepository gets no remote source here. The category DAO goes first, the
    // cross-ref DAO second.
    return FoodCategoryRepository(
        FoodCategoryLocalRepository(scope.get<FoodCategoryDao>(), scope.get<FoodCategoryCrossRefDao>())
    )
}

private fun provideFoodLocalRepository(scope: Scope, params: DefinitionParameters): IFoodLocalRepository {
    return FoodLocalRepository(scope.get<FoodV2Dao>())
}

private fun provideFoodLogLocalRepository(scope: Scope, params: DefinitionParameters): IFoodLogLocalRepository {
    // provideFoodLogRepository asks for this as IFoodLogLocalRepository, which is why the return
    // type is the interface.
    return FoodLogLocalRepository(scope.get<FoodLogDao>())
}

private fun provideGetFavoriteFoodByStatus(
    scope: Scope, params: DefinitionParameters
): GetFavoriteFoodByStatus {
    // All four favorite-food use cases take IFavoriteFoodRepository. Whether they share one
    // instance depends on how that interface is declared.
    return GetFavoriteFoodByStatus(scope.get<IFavoriteFoodRepository>())
}

private fun provideSyncNewFavoriteFood(
    scope: Scope, params: DefinitionParameters
): SyncNewFavoriteFood {
    return SyncNewFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideSyncEditFavoriteFood(
    scope: Scope, params: DefinitionParameters
): SyncEditFavoriteFood {
    return SyncEditFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideUpsertFavoriteFood(
    scope: Scope, params: DefinitionParameters
): UpsertFavoriteFood {
    return UpsertFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideUseCaseGetV2FoodLastUpdatedAtFromLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetV2FoodLastUpdatedAtFromLocal {
    // Both V2 food use cases depend on IFoodRepository, not on the IFoodLocalRepository built
    // above.
    return UseCaseGetV2FoodLastUpdatedAtFromLocal(scope.get<IFoodRepository>())
}

private fun provideUseCaseInsertV2FoodsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodsInLocal {
    return UseCaseInsertV2FoodsInLocal(scope.get<IFoodRepository>())
}

private fun provideUseCaseInsertFoodCategoriesCrossRefInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertFoodCategoriesCrossRefInLocal {
    // All three category use cases resolve IFoodCategoryRepository, which
    // provideFoodCategoryRepository supplies when registered under that interface.
    return UseCaseInsertFoodCategoriesCrossRefInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseGetFoodCategoriesCountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodCategoriesCountInLocal {
    return UseCaseGetFoodCategoriesCountInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseGetV2FoodCategoriesCountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetV2FoodCategoriesCountInLocal {
    return UseCaseGetV2FoodCategoriesCountInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseInsertV2FoodFactsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodFactsInLocal {
    // Needs IFoodFactRepository, although the conversion use case built below needs none.
    return UseCaseInsertV2FoodFactsInLocal(scope.get<IFoodFactRepository>())
}

private fun provideFoodLogRepository(scope: Scope, params: DefinitionParameters): IFoodLogRepository {
    // Only the remote half is built here. The local half comes from Koin, so
    // IFoodLogLocalRepository must be registered in this scope or a parent, or resolution fails.
    // Arguments go remote first, local second.
    return FoodLogRepository(
        FoodLogRemoteRepository(scope.get<IFoodLogApi>()), scope.get<IFoodLogLocalRepository>()
    )
}

private fun provideUseCaseInsertFoodUnitRatioInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertFoodUnitRatioInLocal {
    // Unit ratios have a repository of their own, separate from IFoodUnitRepository used by the
    // unit use cases below.
    return UseCaseInsertFoodUnitRatioInLocal(scope.get<IFoodUnitRatioRepository>())
}

private fun provideUseCaseGetFoodUnitV2CountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2CountInLocal {
    // All four food unit use cases go through IFoodUnitRepository, the server one as well as the
    // local ones. No separate remote dependency is resolved.
    return UseCaseGetFoodUnitV2CountInLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseGetFoodUnitV2FromServer(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2FromServer {
    return UseCaseGetFoodUnitV2FromServer(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseGetFoodUnitV2LastUpdatedAtFromLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2LastUpdatedAtFromLocal {
    return UseCaseGetFoodUnitV2LastUpdatedAtFromLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseInsertV2FoodUnitsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodUnitsInLocal {
    return UseCaseInsertV2FoodUnitsInLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseCalcV2FoodFactToV1FoodFactByFood(
    scope: Scope, params: DefinitionParameters
): UseCaseCalcV2FoodFactToV1FoodFactByFood {
    // Nothing is taken from the scope, so this resolves even when no food fact repository is
    // registered.
    return UseCaseCalcV2FoodFactToV1FoodFactByFood()
}

private fun provideUseCaseGetDiseaseLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetDiseaseLocal {
    // The Local, Remote and Save disease use cases share one repository interface. The hated-food
    // and special-type groups below follow the same pattern.
    return UseCaseGetDiseaseLocal(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseGetDiseasesRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetDiseasesRemote {
    return UseCaseGetDiseasesRemote(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseSaveDiseaseLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveDiseaseLocal {
    return UseCaseSaveDiseaseLocal(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseGetHatedFoodLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetHatedFoodLocal {
    return UseCaseGetHatedFoodLocal(scope.get<IHatedFoodRepository>())
}

// Built from the Retrofit instance registered under the "telranixCore" qualifier.
private fun provideTelranixCoreApi(
    scope: Scope, params: DefinitionParameters
): ITelranixCoreApi {
    // The qualifier must match the name the Retrofit instance was declared under. An unqualified
    // Retrofit definition does not satisfy this lookup, and Koin throws when it resolves.
    // Retrofit.create builds a new proxy on each call, so the number of instances depends on how
    // this provider is registered.
    return scope.get<Retrofit>(named("telranixCore")).create(ITelranixCoreApi::class.java)
}

private fun provideUseCaseGetHatedFoodRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetHatedFoodRemote {
    return UseCaseGetHatedFoodRemote(scope.get<IHatedFoodRepository>())
}

private fun provideUseCaseSaveHatedFoodLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveHatedFoodLocal {
    return UseCaseSaveHatedFoodLocal(scope.get<IHatedFoodRepository>())
}

private fun provideUseCaseGetSpecialTypeLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetSpecialTypeLocal {
    return UseCaseGetSpecialTypeLocal(scope.get<ISpecialTypeRepository>())
}

private fun provideUseCaseGetSpecialTypeRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetSpecialTypeRemote {
    return UseCaseGetSpecialTypeRemote(scope.get<ISpecialTypeRepository>())
}

private fun provideUseCaseSaveSpecialTypeLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveSpecialTypeLocal {
    return UseCaseSaveSpecialTypeLocal(scope.get<ISpecialTypeRepository>())
}
