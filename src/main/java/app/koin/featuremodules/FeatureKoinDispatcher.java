/*
 * A Koin definition callback that produces one dependency for the weight-log, challenge or FAQ
 * feature modules, chosen by the index given at construction. Koin calls invoke with the resolving
 * Scope and the request's DefinitionParameters. Both are cast and forwarded unchanged to a static
 * provider in WeightKoinModuleKt, ChallengeKoinModuleKt or FaqModuleKt, and that provider's return
 * value becomes the dependency. Indices 0 to 11 go to the weight module, 12 to 25 to the challenge
 * module, and 26 upward to the FAQ module, so one class can back many definitions.
 */
package app.koin.featuremodules;

import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.ChallengeKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.FaqModuleKt;
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.WeightKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FeatureKoinDispatcher implements Function2 {
    /**
     * Fixed per instance, so a definition built from an instance always resolves through the same
     * provider.
     */
    public final int classId;

    public FeatureKoinDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a Scope first and DefinitionParameters second. Any other type throws
        // ClassCastException before a provider runs.
        Scope scope = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Example: an instance built with 17 passes over the twelve weight cases and calls
        // ChallengeKoinModuleKt.provideChallengeCategoryRepository with the same scope and
        // parameters.
        switch (this.classId) {
            case 0:
                return WeightKoinModuleKt.provideGetWeightLogByDate(scope, definitionParameters);
            case 1:
                return WeightKoinModuleKt.provideGetNearWeightLogByDate(scope, definitionParameters);
            case 2:
                return WeightKoinModuleKt.provideEditWeightLog(scope, definitionParameters);
            case 3:
                return WeightKoinModuleKt.provideDeleteWeightLog(scope, definitionParameters);
            case 4:
                return WeightKoinModuleKt.provideGetAllWeightLogs(scope, definitionParameters);
            case 5:
                return WeightKoinModuleKt.provideCreateWeightLogSynced(scope, definitionParameters);
            case 6:
                return WeightKoinModuleKt.provideGetWeightLogsByStatus(scope, definitionParameters);
            case 7:
                return WeightKoinModuleKt.provideUpsertWeightLogs(scope, definitionParameters);
            case 8:
                return WeightKoinModuleKt.provideSyncWeightLog(scope, definitionParameters);
            case 9:
                return WeightKoinModuleKt.provideUpdateWeightLog(scope, definitionParameters);
            case 10:
                return WeightKoinModuleKt.provideImageLocalRepository(scope, definitionParameters);
            case 11:
                return WeightKoinModuleKt.provideImageRemoteRepository(scope, definitionParameters);
            case 12:
                return ChallengeKoinModuleKt.providePostUserChallenge(scope, definitionParameters);
            case 13:
                return ChallengeKoinModuleKt.provideLeaveUserChallenge(scope, definitionParameters);
            case 14:
                return ChallengeKoinModuleKt.provideGetUserChallenge(scope, definitionParameters);
            case 15:
                return ChallengeKoinModuleKt.provideGetChallengeList(scope, definitionParameters);
            case 16:
                return ChallengeKoinModuleKt.provideGetChallengeBannerList(scope, definitionParameters);
            case 17:
                return ChallengeKoinModuleKt.provideChallengeCategoryRepository(scope, definitionParameters);
            case 18:
                return ChallengeKoinModuleKt.provideGetChallengeCategoryList(scope, definitionParameters);
            case 19:
                return ChallengeKoinModuleKt.provideChallengeCategoryViewModel(scope, definitionParameters);
            case 20:
                return ChallengeKoinModuleKt.provideChallengeViewModel(scope, definitionParameters);
            case 21:
                return ChallengeKoinModuleKt.provideUserChallengeViewModel(scope, definitionParameters);
            case 22:
                return ChallengeKoinModuleKt.provideChallengeRepository(scope, definitionParameters);
            case 23:
                return ChallengeKoinModuleKt.provideChallengeRemoteRepository(scope, definitionParameters);
            case 24:
                return ChallengeKoinModuleKt.provideGetChallengeById(scope, definitionParameters);
            case 25:
                return ChallengeKoinModuleKt.providePostUserFasting(scope, definitionParameters);
            case 26:
                return FaqModuleKt.createFaqDefinition(scope, definitionParameters);
            case 27:
                return FaqModuleKt.resolveFaqDefinition(scope, definitionParameters);
            case 28:
                return FaqModuleKt.buildFaqDefinition(scope, definitionParameters);
            // Reached by 29 and by any index outside 0 to 28, so all of these resolve through
            // FaqModuleKt.provideFaqDefinition.
            default:
                return FaqModuleKt.provideFaqDefinition(scope, definitionParameters);
        }
    }
}
