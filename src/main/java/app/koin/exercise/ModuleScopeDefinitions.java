/*
 * Gathers Koin-shaped factories from several feature modules behind one Function2. These are the
 * last five exercise factories, a web view model, a calorie net model, two main-screen models,
 * five invite providers and sixteen weight factories. Invoking it with a Scope and
 * DefinitionParameters casts both and hands them to the factory chosen by the selector fixed at
 * construction, returning its result. Selector ranges are grouped by module, so a number's meaning
 * depends only on its position in the switch.
 */
package app.koin.exercise;

import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.CalorieNetKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.ExerciseKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.MainModuleKt;
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.InviteModuleKt;
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.WebViewKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.WeightKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The selector is the only state, so instances differ only in which factory they reach.
 */
public final class ModuleScopeDefinitions implements Function2 {
    /**
     * Selectors 0 to 4 are exercise factories $lambda$60 to $lambda$64, 5 is the web view model, 6
     * the calorie net model, 7 and 8 the main module, 9 to 13 the invite providers, and 14 upward
     * the weight factories.
     */
    public final int selector;

    public ModuleScopeDefinitions(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // For selectors 14 to 28 the weight factory number is the selector minus 14, so 20 calls
        // weightKoinModule$lambda$6. Selector 29 and every out-of-range value go to $lambda$15
        // through the default.
        switch (this.selector) {
            case 0:
                // Exercise numbering resumes at $lambda$60, after the 0 to 59 served by
                // ExerciseScopeDefinitions and ExerciseScopeDefinitionsExtra.
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$60((Scope) scope, (DefinitionParameters) parameters);
            case 1:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$61((Scope) scope, (DefinitionParameters) parameters);
            case 2:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$62((Scope) scope, (DefinitionParameters) parameters);
            case 3:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$63((Scope) scope, (DefinitionParameters) parameters);
            case 4:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$64((Scope) scope, (DefinitionParameters) parameters);
            case 5:
                // Selectors 5 to 13 reach named factories rather than numbered ones, each called
                // with the same cast Scope and DefinitionParameters.
                return WebViewKoinModuleKt.createViewModel((Scope) scope, (DefinitionParameters) parameters);
            case 6:
                return CalorieNetKoinModuleKt.createCalorieNetViewModel((Scope) scope, (DefinitionParameters) parameters);
            case 7:
                return MainModuleKt.createMainActionViewModel((Scope) scope, (DefinitionParameters) parameters);
            case 8:
                return MainModuleKt.createMainViewModel((Scope) scope, (DefinitionParameters) parameters);
            case 9:
                // Selectors are plain positions with no name attached, so reordering these invite
                // cases would change which provider an existing selector reaches.
                return InviteModuleKt.provideInviteFriendRemoteRepository((Scope) scope, (DefinitionParameters) parameters);
            case 10:
                return InviteModuleKt.provideInviteFriendRepository((Scope) scope, (DefinitionParameters) parameters);
            case 11:
                return InviteModuleKt.provideGetInviteFriendData((Scope) scope, (DefinitionParameters) parameters);
            case 12:
                return InviteModuleKt.provideActiveRewardSubscription((Scope) scope, (DefinitionParameters) parameters);
            case 13:
                return InviteModuleKt.provideInviteShareViewModel((Scope) scope, (DefinitionParameters) parameters);
            case 14:
                return WeightKoinModuleKt.weightKoinModule$lambda$0((Scope) scope, (DefinitionParameters) parameters);
            case 15:
                return WeightKoinModuleKt.weightKoinModule$lambda$1((Scope) scope, (DefinitionParameters) parameters);
            case 16:
                return WeightKoinModuleKt.weightKoinModule$lambda$2((Scope) scope, (DefinitionParameters) parameters);
            case 17:
                return WeightKoinModuleKt.weightKoinModule$lambda$3((Scope) scope, (DefinitionParameters) parameters);
            case 18:
                return WeightKoinModuleKt.weightKoinModule$lambda$4((Scope) scope, (DefinitionParameters) parameters);
            case 19:
                return WeightKoinModuleKt.weightKoinModule$lambda$5((Scope) scope, (DefinitionParameters) parameters);
            case 20:
                return WeightKoinModuleKt.weightKoinModule$lambda$6((Scope) scope, (DefinitionParameters) parameters);
            case 21:
                return WeightKoinModuleKt.weightKoinModule$lambda$7((Scope) scope, (DefinitionParameters) parameters);
            case 22:
                return WeightKoinModuleKt.weightKoinModule$lambda$8((Scope) scope, (DefinitionParameters) parameters);
            case 23:
                return WeightKoinModuleKt.weightKoinModule$lambda$9((Scope) scope, (DefinitionParameters) parameters);
            case 24:
                return WeightKoinModuleKt.weightKoinModule$lambda$10((Scope) scope, (DefinitionParameters) parameters);
            case 25:
                return WeightKoinModuleKt.weightKoinModule$lambda$11((Scope) scope, (DefinitionParameters) parameters);
            case 26:
                return WeightKoinModuleKt.weightKoinModule$lambda$12((Scope) scope, (DefinitionParameters) parameters);
            case 27:
                return WeightKoinModuleKt.weightKoinModule$lambda$13((Scope) scope, (DefinitionParameters) parameters);
            case 28:
                return WeightKoinModuleKt.weightKoinModule$lambda$14((Scope) scope, (DefinitionParameters) parameters);
            // Default stands for selector 29 and also absorbs any invalid selector, returning the
            // $lambda$15 weight factory instead of an error.
            default:
                return WeightKoinModuleKt.weightKoinModule$lambda$15((Scope) scope, (DefinitionParameters) parameters);
        }
    }
}
