package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ai.FoodAiRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodImageProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodVoiceProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodImageProcessingApi
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodVoiceProcessingApi
import ir.aldefen.telranix.android.data.food.diseases.DiseasesRepository
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao
import ir.aldefen.telranix.android.data.food.diseases.local.DiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.local.IDiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.DiseaseApi
import ir.aldefen.telranix.android.data.food.diseases.remote.DiseaseRemoteRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.IDiseasesRemoteRepository
import ir.aldefen.telranix.android.data.food.favoritefood.FavoriteFoodRepository
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.favoritefood.local.IFavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.favoritefood.remote.FavoriteFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.favoritefood.remote.IFavoriteFoodApi
import ir.aldefen.telranix.android.data.food.food.FoodRepository
import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.remote.FoodApi
import ir.aldefen.telranix.android.data.food.food.remote.FoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.food.remote.IFoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.HatedFoodRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao
import ir.aldefen.telranix.android.data.food.hatedfoods.local.IHatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.HatedFoodApi
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.HatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.IHatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.quicklog.QuickFoodLogRepository
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.quicklog.remote.IQuickFoodLogApi
import ir.aldefen.telranix.android.data.food.quicklog.remote.QuickFoodLogRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.SpecialTypeRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.ISpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.ISpecialTypeRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeApi
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeRemoteRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodAnalysisByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByAnalysisIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetRecognizedFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.RecognizeFood
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImage
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImageProcessing
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Private definition functions for food-related repositories and use cases,
// used by the single{} definitions of the food Koin module.

// ── Favorite Food ────────────────────────────────────────────────

private fun provideFavoriteFoodLocalRepository(scope: Scope, params: DefinitionParameters): IFavoriteFoodLocalRepository =
    FavoriteFoodLocalRepository(
        scope.get<FavoriteFoodDao>(),
    )

/**
 * The remote repository is built inline around the API, so only IFavoriteFoodApi and
 * IFavoriteFoodLocalRepository must be registered. Remote comes first here, which is the reverse
 * of the local-then-remote order used for diseases, hated foods and special types.
 */
private fun provideFavoriteFoodRepository(scope: Scope, params: DefinitionParameters): IFavoriteFoodRepository =
    FavoriteFoodRepository(
        FavoriteFoodRemoteRepository(
            scope.get<IFavoriteFoodApi>(),
        ),
        scope.get<IFavoriteFoodLocalRepository>(),
    )

// ── Quick Food Log ───────────────────────────────────────────────

private fun provideQuickFoodLogRepository(scope: Scope, params: DefinitionParameters): IQuickFoodLogRepository =
    QuickFoodLogRepository(
        QuickFoodLogLocalRepository(
            scope.get<QuickFoodLogDao>(),
        ),
        QuickFoodLogRemoteRepository(
            scope.get<IQuickFoodLogApi>(),
        ),
    )

// ── Food AI ──────────────────────────────────────────────────────

private fun provideFoodAiRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodAiRemoteRepository =
    FoodAiRemoteRepository(
        scope.get<IFoodImageProcessingApi>(),
    )

/**
 * This wraps FoodApi. provideFoodRepository resolves it by its IFoodV2RemoteRepository interface,
 * so that interface is the type it must be registered under.
 */
private fun provideFoodV2RemoteRepository(scope: Scope, params: DefinitionParameters): IFoodV2RemoteRepository =
    FoodV2RemoteRepository(
        scope.get<FoodApi>(),
    )

/**
 * This resolves IFoodAiRemoteRepository from the scope, so provideFoodAiRemoteRepository must be
 * registered too. That repository and the image-processing repository both wrap the same
 * IFoodImageProcessingApi.
 */
private fun provideFoodAiRepository(scope: Scope, params: DefinitionParameters): IFoodAiRepository =
    FoodAiRepository(
        scope.get<IFoodAiRemoteRepository>(),
    )

/**
 * The Android context comes from the Koin application, so this fails when resolved if Koin was
 * started without androidContext(...). The concrete type sits in the remote package, but it is
 * exposed as the domain IFoodImageProcessingRepository, which the two image use cases below depend
 * on.
 */
private fun provideFoodImageProcessingRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodImageProcessingRepository =
    FoodImageProcessingRemoteRepository(
        scope.get<IFoodImageProcessingApi>(),
        scope.androidContext(),
    )

/**
 * Voice processing talks to IFoodVoiceProcessingApi, a separate API from the image endpoints. Like
 * the image repository, it needs the Android context from Koin.
 */
private fun provideFoodVoiceProcessingRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodVoiceProcessingRepository =
    FoodVoiceProcessingRemoteRepository(
        scope.get<IFoodVoiceProcessingApi>(),
        scope.androidContext(),
    )

/**
 * This has no dependencies, so every call builds a new instance. Sharing one instance relies on it
 * being registered as single{}.
 */
private fun provideAiOnboardingRepository(scope: Scope, params: DefinitionParameters): IAiOnboardingRepository =
    AiOnboardingRepository()

// ── Disease ──────────────────────────────────────────────────────

private fun provideDiseasesLocalRepository(scope: Scope, params: DefinitionParameters): IDiseasesLocalRepository =
    DiseasesLocalRepository(scope.get<DiseaseDao>())

/**
 * Registered under IDiseasesRemoteRepository so that provideDiseasesRepository can resolve it by
 * that type.
 */
private fun provideDiseasesRemoteRepository(scope: Scope, params: DefinitionParameters): IDiseasesRemoteRepository =
    DiseaseRemoteRepository(scope.get<DiseaseApi>())

/**
 * Arguments go local first, then remote. Both must be registered under their interfaces, or
 * resolution fails when this repository is created.
 */
private fun provideDiseasesRepository(scope: Scope, params: DefinitionParameters): IDiseasesRepository =
    DiseasesRepository(
        scope.get<IDiseasesLocalRepository>(),
        scope.get<IDiseasesRemoteRepository>(),
    )

// ── Hated Food ───────────────────────────────────────────────────

private fun provideHatedFoodLocalRepository(scope: Scope, params: DefinitionParameters): IHatedFoodLocalRepository =
    HatedFoodLocalRepository(scope.get<HatedFoodsDao>())

/**
 * Registered under IHatedFoodRemoteRepository so that provideHatedFoodRepository can resolve it by
 * that type.
 */
private fun provideHatedFoodRemoteRepository(scope: Scope, params: DefinitionParameters): IHatedFoodRemoteRepository =
    HatedFoodRemoteRepository(scope.get<HatedFoodApi>())

/**
 * Arguments go local first, then remote, matching the disease and special-type repositories.
 */
private fun provideHatedFoodRepository(scope: Scope, params: DefinitionParameters): IHatedFoodRepository =
    HatedFoodRepository(
        scope.get<IHatedFoodLocalRepository>(),
        scope.get<IHatedFoodRemoteRepository>(),
    )

// ── Food ─────────────────────────────────────────────────────────

private fun provideFoodRepository(scope: Scope, params: DefinitionParameters): IFoodRepository =
    FoodRepository(
        scope.get<IFoodLocalRepository>(),
        scope.get<IFoodV2RemoteRepository>(),
    )

// ── Special Type ─────────────────────────────────────────────────

private fun provideSpecialTypeLocalRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeLocalRepository =
    SpecialTypeLocalRepository(scope.get<SpecialTypeDao>())

/**
 * Registered under ISpecialTypeRemoteRepository so that provideSpecialTypeRepository can resolve
 * it by that type.
 */
private fun provideSpecialTypeRemoteRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeRemoteRepository =
    SpecialTypeRemoteRepository(scope.get<SpecialTypeApi>())

/**
 * Arguments go local first, then remote. The two are resolved by interface, so either
 * implementation can be swapped in the module alone.
 */
private fun provideSpecialTypeRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeRepository =
    SpecialTypeRepository(
        scope.get<ISpecialTypeLocalRepository>(),
        scope.get<ISpecialTypeRemoteRepository>(),
    )

// ── Use Cases ────────────────────────────────────────────────────

private fun provideGetPersonalFoodIdByBarcode(scope: Scope, params: DefinitionParameters): GetPersonalFoodIdByBarcode =
    GetPersonalFoodIdByBarcode(scope.get<IPersonalFoodRepository>())

/**
 * RecognizeFood and UploadFoodImage both depend on IFoodAiRepository, so with a single{}
 * definition they share one repository.
 */
private fun provideRecognizeFood(scope: Scope, params: DefinitionParameters): RecognizeFood =
    RecognizeFood(scope.get<IFoodAiRepository>())

private fun provideUploadFoodImage(scope: Scope, params: DefinitionParameters): UploadFoodImage =
    UploadFoodImage(scope.get<IFoodAiRepository>())

/**
 * UploadFoodImageProcessing and GetRecognizedFoodUseCase share IFoodImageProcessingRepository.
 * That is the context-dependent repository built above.
 */
private fun provideUploadFoodImageProcessing(scope: Scope, params: DefinitionParameters): UploadFoodImageProcessing =
    UploadFoodImageProcessing(scope.get<IFoodImageProcessingRepository>())

private fun provideGetRecognizedFoodUseCase(scope: Scope, params: DefinitionParameters): GetRecognizedFoodUseCase =
    GetRecognizedFoodUseCase(scope.get<IFoodImageProcessingRepository>())

/**
 * This resolves IAiFoodLogRepository from the scope. Creation fails if no definition for that
 * interface is registered in the graph.
 */
private fun provideGetAiFoodLogsByAnalysisIdUseCase(scope: Scope, params: DefinitionParameters): GetAiFoodLogsByAnalysisIdUseCase =
    GetAiFoodLogsByAnalysisIdUseCase(scope.get<IAiFoodLogRepository>())

/**
 * This uses the same IAiFoodLogRepository as the logs-by-analysis use case, so both read through
 * one repository when it is registered as single{}.
 */
private fun provideGetAiFoodAnalysisByIdUseCase(scope: Scope, params: DefinitionParameters): GetAiFoodAnalysisByIdUseCase =
    GetAiFoodAnalysisByIdUseCase(scope.get<IAiFoodLogRepository>())
