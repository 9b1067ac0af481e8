/*
 * A Koin definition callback for the FAQ, advice and user-profile modules. The index set at
 * construction picks one static function, and invoke hands it the Scope and DefinitionParameters
 * that Koin supplies. Indices 0 to 19 go to FaqModuleKt, 20 to 23 to AdviceKoinModuleKt, and 24
 * upward to ProfileKoinModuleKt. The function's result is returned as is, so each definition
 * yields whatever that function builds from the scope.
 */
package app.koin.featuremodules;

import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.FaqModuleKt;
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.AdviceKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.ProfileKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileKoinDispatcher implements Function2 {
    /**
     * Final, so each instance always dispatches to one function for its whole lifetime.
     */
    public final int classId;

    public ProfileKoinDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin must pass the scope first and the parameters second. Any other type throws
        // ClassCastException here, before any function is called.
        Scope scope = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Example: an index of 22 passes over the twenty FAQ cases and the first two advice cases,
        // then calls AdviceKoinModuleKt.provideAdviceLocalRepository.
        switch (this.classId) {
            case 0:
                return FaqModuleKt.getUpdateFaqQuestion(scope, definitionParameters);
            case 1:
                return FaqModuleKt.getGetFaqUserAnswerListByStatus(scope, definitionParameters);
            case 2:
                return FaqModuleKt.getUpdateFaqUserAnswer(scope, definitionParameters);
            case 3:
                return FaqModuleKt.getFaqLocalRepository(scope, definitionParameters);
            case 4:
                return FaqModuleKt.getFaqRepository(scope, definitionParameters);
            case 5:
                return FaqModuleKt.getGetAllFaqList(scope, definitionParameters);
            case 6:
                return FaqModuleKt.getFaqViewModel(scope, definitionParameters);
            case 7:
                return FaqModuleKt.getGetFaqQuestionById(scope, definitionParameters);
            case 8:
                return FaqModuleKt.getEditFaqQuestion(scope, definitionParameters);
            case 9:
                return FaqModuleKt.getSendUserFaqFeedBack(scope, definitionParameters);
            case 10:
                return FaqModuleKt.getUpdateFaqUserQuestionList(scope, definitionParameters);
            case 11:
                return FaqModuleKt.getGetFaqUserQuestion(scope, definitionParameters);
            case 12:
                return FaqModuleKt.getReactFaqUserAnswer(scope, definitionParameters);
            case 13:
                return FaqModuleKt.getGetFaqUserAnswerStatus(scope, definitionParameters);
            case 14:
                return FaqModuleKt.getGetUnSeenAnswerCount(scope, definitionParameters);
            case 15:
                return FaqModuleKt.getUpdateFaqUserAnswerSeen(scope, definitionParameters);
            case 16:
                return FaqModuleKt.getSendSeenFaqUserAnswer(scope, definitionParameters);
            case 17:
                return FaqModuleKt.getInsertFaqUserAnswerList(scope, definitionParameters);
            case 18:
                return FaqModuleKt.getInsertFaqUSerQuestion(scope, definitionParameters);
            case 19:
                return FaqModuleKt.getUpsertFaqList(scope, definitionParameters);
            case 20:
                return AdviceKoinModuleKt.provideGetAdvicesByType(scope, definitionParameters);
            case 21:
                return AdviceKoinModuleKt.provideSaveAdvices(scope, definitionParameters);
            case 22:
                return AdviceKoinModuleKt.provideAdviceLocalRepository(scope, definitionParameters);
            case 23:
                return AdviceKoinModuleKt.provideAdviceRepository(scope, definitionParameters);
            case 24:
                return ProfileKoinModuleKt.provideUserProfileViewModel(scope, definitionParameters);
            case 25:
                return ProfileKoinModuleKt.provideProfileRepository(scope, definitionParameters);
            case 26:
                return ProfileKoinModuleKt.provideSaveUserProfile(scope, definitionParameters);
            case 27:
                return ProfileKoinModuleKt.provideSyncUserProfilePreference(scope, definitionParameters);
            case 28:
                return ProfileKoinModuleKt.provideGetUserProfileSyncState(scope, definitionParameters);
            // Index 29 and every value outside 0 to 28 fall through to here, so they build the
            // send-profile-to-server definition.
            default:
                return ProfileKoinModuleKt.provideSendProfileToServer(scope, definitionParameters);
        }
    }
}
