/*
 * Routes a Koin definition call to one of thirty factory functions, chosen by an integer kind
 * fixed at construction. Koin calls a definition with the resolving Scope and the
 * DefinitionParameters. invoke casts its two untyped arguments to those types and returns whatever
 * the chosen factory builds. Each instance serves one definition for its whole life, because kind
 * is final and is read on every call. Kinds 0 to 2 go to the app-open module, 3 to 9 to the
 * campaign module, 10 to 21 to the user-scenario module, and 22 onward to the food module.
 */
package app.koin;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.AppOpenModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.CampaignModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.UserScenarioKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Values 0 to 28 each select their own case, and every other value falls to the default
     * branch. A negative or too-large kind therefore resolves the food unit ratio repository
     * instead of raising an error.
     */
    public final int kind;

    /**
     * The kind given here must equal the case index of the definition the caller registers. For
     * example, new KoinDefinitionDispatcher(3) resolves the save-campaign definition on every
     * call.
     */
    public KoinDefinitionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If Koin passes anything other than a Scope and DefinitionParameters, the casts throw
        // ClassCastException. No branch checks for null, so null arguments reach the factory as
        // they are.
        switch (kind) {
            case 0:
                return AppOpenModuleKt.resolveRemoteRepository((Scope) obj, (DefinitionParameters) obj2);
            case 1:
                return AppOpenModuleKt.resolveRepository((Scope) obj, (DefinitionParameters) obj2);
            case 2:
                return AppOpenModuleKt.resolveUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 3:
                return CampaignModuleKt.resolveSaveCampaign((Scope) obj, (DefinitionParameters) obj2);
            case 4:
                return CampaignModuleKt.resolveGetCurrentCampaign((Scope) obj, (DefinitionParameters) obj2);
            case 5:
                return CampaignModuleKt.resolveSaveCampaignList((Scope) obj, (DefinitionParameters) obj2);
            case 6:
                return CampaignModuleKt.resolveGetCurrentCampaignList((Scope) obj, (DefinitionParameters) obj2);
            case 7:
                return CampaignModuleKt.resolveDeleteAllCampaign((Scope) obj, (DefinitionParameters) obj2);
            case 8:
                return CampaignModuleKt.resolveCampaignRepository((Scope) obj, (DefinitionParameters) obj2);
            case 9:
                return CampaignModuleKt.resolveCampaignLocalRepository((Scope) obj, (DefinitionParameters) obj2);
            case 10:
                return UserScenarioKt.createSyncPopUpData((Scope) obj, (DefinitionParameters) obj2);
            case 11:
                return UserScenarioKt.createGetPageDataByPageName((Scope) obj, (DefinitionParameters) obj2);
            case 12:
                return UserScenarioKt.createGetPageDataListByPageNamesByOrder((Scope) obj, (DefinitionParameters) obj2);
            case 13:
                return UserScenarioKt.createLocalRepository((Scope) obj, (DefinitionParameters) obj2);
            case 14:
                return UserScenarioKt.createGetPageDataListByPageNames((Scope) obj, (DefinitionParameters) obj2);
            case 15:
                return UserScenarioKt.createGetPopUpDataById((Scope) obj, (DefinitionParameters) obj2);
            case 16:
                return UserScenarioKt.createUserScenarioRepository((Scope) obj, (DefinitionParameters) obj2);
            case 17:
                return UserScenarioKt.createSyncUserScenario((Scope) obj, (DefinitionParameters) obj2);
            case 18:
                return UserScenarioKt.createDropUserScenario((Scope) obj, (DefinitionParameters) obj2);
            case 19:
                return UserScenarioKt.createDropPageData((Scope) obj, (DefinitionParameters) obj2);
            case 20:
                return UserScenarioKt.createSyncPageData((Scope) obj, (DefinitionParameters) obj2);
            case 21:
                return UserScenarioKt.createDropPopUpData((Scope) obj, (DefinitionParameters) obj2);
            case 22:
                return FoodKoinModuleKt.provideFoodKoinDefinition((Scope) obj, (DefinitionParameters) obj2);
            case 23:
                return FoodKoinModuleKt.getSaveAiFoodLogUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 24:
                return FoodKoinModuleKt.getAiFoodLogByIdUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 25:
                return FoodKoinModuleKt.getEditAiFoodLogUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 26:
                return FoodKoinModuleKt.getUpdateAiFoodAnalysisUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 27:
                return FoodKoinModuleKt.provideDeleteAiFoodLogUseCase((Scope) obj, (DefinitionParameters) obj2);
            case 28:
                return FoodKoinModuleKt.provideDeleteAllAiFoodLogsUseCase((Scope) obj, (DefinitionParameters) obj2);
            // This branch serves kind 29 and any value outside 0 to 28. Reordering or inserting
            // cases above it shifts which definition an existing kind resolves to.
            default:
                return FoodKoinModuleKt.provideFoodUnitRatioRepository((Scope) obj, (DefinitionParameters) obj2);
        }
    }
}
