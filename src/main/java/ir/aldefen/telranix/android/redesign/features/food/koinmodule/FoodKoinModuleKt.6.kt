package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodRatio.FoodUnitRatioRepository
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.data.food.foodRatio.local.IFoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.FoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.IFoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase.GetAiOnboardingTips
import ir.aldefen.telranix.android.domain.food.ai.text.AnalyzeFoodTextUseCase
import ir.aldefen.telranix.android.domain.food.ai.text.IAiTextFoodSearchRepository
import ir.aldefen.telranix.android.domain.food.ai.text.SelectAiTextFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.AcknowledgeFoodVoiceResultUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CancelFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAllAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.EditAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByDateAndMealFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceTranscriptionUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SubmitFoodVoiceTranscriptUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UpdateAiFoodAnalysisUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodVoiceUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.usecase.GetAllFoodList
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.foodRatio.IFoodUnitRatioRepository
import org.koin.dsl.module

// Singleton Koin definitions for the food AI, voice, food-unit and food-log
// use cases and repositories.

internal val ratioModule =
    module {
        // The untyped get() is inferred from the constructor parameter. A binding of that exact
        // type must be loaded in the same Koin container, or the first request for this repository
        // throws.
        single<IFoodUnitRatioLocalRepository> { FoodUnitRatioLocalRepository(get()) }
        // single creates one instance per container, on first request, and shares it with every
        // caller. Any state a use case keeps therefore outlives the screen that used it.
        single<CheckAiImageStatusUseCase> { CheckAiImageStatusUseCase(get<IFoodImageProcessingRepository>()) }
        single<GetFinishedByUserUseCase> { GetFinishedByUserUseCase(get<IFoodImageProcessingRepository>()) }
        single<UploadFoodVoiceUseCase> { UploadFoodVoiceUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<CheckFoodVoiceRequestUseCase> { CheckFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<GetFoodVoiceRequestUseCase> { GetFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<GetFoodVoiceTranscriptionUseCase> { GetFoodVoiceTranscriptionUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<CancelFoodVoiceRequestUseCase> { CancelFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<SubmitFoodVoiceTranscriptUseCase> { SubmitFoodVoiceTranscriptUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<AcknowledgeFoodVoiceResultUseCase> { AcknowledgeFoodVoiceResultUseCase(get<IFoodVoiceProcessingRepository>()) }
        // The AI food-log creation use case is registered in this module, not in foodAiLogModule,
        // so loading foodAiLogModule alone leaves it unresolvable.
        single<CreateAiFoodLogUseCase> { CreateAiFoodLogUseCase(get<ITelranixCoreRepository>()) }
        // The untyped get() is inferred from the FoodUnitRatioRepository constructor. This is the
        // only binding for IFoodUnitRatioRepository here, so it serves every caller of that
        // interface.
        single<IFoodUnitRatioRepository> { FoodUnitRatioRepository(get()) }
    }

internal val foodAiLogModule =
    module {
        // Both constructor arguments use untyped get(), so Koin resolves them by the parameter
        // types. Changing those parameter types silently changes which bindings are injected.
        // Every use case in this module asks for IAiFoodLogRepository, so replacing this
        // implementation affects all of them.
        single<IAiFoodLogRepository> { AiFoodLogLocalRepository(get(), get()) }
        // The explicit type arguments must follow the constructor's parameter order. This one
        // takes the core repository first, while EditAiFoodLogUseCase and DeleteAiFoodLogUseCase
        // take the log repository first. Swapping them fails to compile rather than injecting the
        // wrong object.
        single<SyncAiFoodLogsUseCase> { SyncAiFoodLogsUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogsFromLocalUseCase> { GetAiFoodLogsFromLocalUseCase(get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogsByDateAndMealFromLocalUseCase> {
            GetAiFoodLogsByDateAndMealFromLocalUseCase(get<IAiFoodLogRepository>())
        }
        single<SaveAiFoodLogUseCase> { SaveAiFoodLogUseCase(get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogByIdUseCase> { GetAiFoodLogByIdUseCase(get<IAiFoodLogRepository>()) }
        single<EditAiFoodLogUseCase> {
            EditAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>())
        }
        single<UpdateAiFoodAnalysisUseCase> {
            UpdateAiFoodAnalysisUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>())
        }
        single<DeleteAiFoodLogUseCase> {
            DeleteAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>())
        }
        single<DeleteAllAiFoodLogsUseCase> { DeleteAllAiFoodLogsUseCase(get<IAiFoodLogRepository>()) }
    }

internal val foodUnitV2Module =
    module {
        // The untyped get() is inferred from the FoodUnitV2RemoteRepository constructor. Callers
        // must request IFoodUnitV2RemoteRepository, since the concrete class itself has no
        // binding.
        single<IFoodUnitV2RemoteRepository> { FoodUnitV2RemoteRepository(get()) }
        single<GetAiFoodLogsUseCase> { GetAiFoodLogsUseCase(get<ITelranixCoreRepository>()) }
        single<GetAiOnboardingTips> { GetAiOnboardingTips(get<IAiOnboardingRepository>()) }
        single<GetFoodIdByBarcode> { GetFoodIdByBarcode(get<IFoodRepository>()) }
        single<GetAllFoodList> { GetAllFoodList(get<IFoodRepository>()) }
        single<AnalyzeFoodTextUseCase> { AnalyzeFoodTextUseCase(get<IAiTextFoodSearchRepository>()) }
        single<SelectAiTextFoodUseCase> { SelectAiTextFoodUseCase(get<IAiTextFoodSearchRepository>()) }
        single<GetFoodListByIds> { GetFoodListByIds(get<IFoodRepository>()) }
    }
