/*
 * Routes one Koin definition call to one of thirty account-module provider functions, chosen by an
 * integer fixed when the instance is built. Koin calls invoke with the resolving Scope and the
 * DefinitionParameters. invoke casts both and passes them unchanged to the selected provider, then
 * returns whatever that provider builds. One class therefore backs thirty definitions, told apart
 * only by their index.
 */
package app.account.di;

import ir.aldefen.telranix.android.redesign.features.account.koinmodule.AccountKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * kotlin.jvm.functions.Function2 implementation for Koin definition lambdas from AccountKoinModule.
 */
public final class AccountKoinDefinitionA implements Function2 {
    /**
     * Selects the provider for every invoke on this instance, so each instance always builds the
     * same kind of object; meaningful values run 0 to 29.
     */
    public final int index;

    /**
     * The constructor does no range check, so an index outside 0 to 29 is accepted here and only
     * takes effect in invoke.
     */
    public AccountKoinDefinitionA(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the index; a null passes the cast and reaches the provider
        // as is.
        Scope scope = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        int i = index;
        // Example: an instance built with index 14 returns provideValidateToken's result, while
        // one built with 30 or -1 hits default and returns the same provider as index 29.
        switch (i) {
            case 0:
                return AccountKoinModuleKt.provideSaveTokenComplete(scope, it);
            case 1:
                return AccountKoinModuleKt.provideGetRefreshTokenSync(scope, it);
            case 2:
                return AccountKoinModuleKt.provideVerificationCodeRepository(scope, it);
            case 3:
                return AccountKoinModuleKt.provideGetUserId(scope, it);
            case 4:
                return AccountKoinModuleKt.provideGetUnauthorized(scope, it);
            case 5:
                return AccountKoinModuleKt.provideSetUnauthorized(scope, it);
            case 6:
                return AccountKoinModuleKt.provideGetVerificationCode(scope, it);
            case 7:
                return AccountKoinModuleKt.provideGetUserCompleteSignUp(scope, it);
            case 8:
                return AccountKoinModuleKt.provideLoginWithGmailUseCase(scope, it);
            case 9:
                return AccountKoinModuleKt.provideGetLoginUserType(scope, it);
            case 10:
                return AccountKoinModuleKt.provideGetUserTypeEmail(scope, it);
            case 11:
                return AccountKoinModuleKt.provideRefreshToken(scope, it);
            case 12:
                return AccountKoinModuleKt.provideRefreshTokenNew(scope, it);
            case 13:
                return AccountKoinModuleKt.provideLoginRemoteRepository(scope, it);
            case 14:
                return AccountKoinModuleKt.provideValidateToken(scope, it);
            case 15:
                return AccountKoinModuleKt.provideValidateReferralCode(scope, it);
            case 16:
                return AccountKoinModuleKt.provideSaveRefreshToken(scope, it);
            case 17:
                return AccountKoinModuleKt.provideSaveUserId(scope, it);
            case 18:
                return AccountKoinModuleKt.provideLogoutUser(scope, it);
            case 19:
                return AccountKoinModuleKt.provideVerificationCodeRemoteRepository(scope, it);
            case 20:
                return AccountKoinModuleKt.provideEraseAppContent(scope, it);
            case 21:
                return AccountKoinModuleKt.provideClearLoginContent(scope, it);
            case 22:
                return AccountKoinModuleKt.provideGetLoginTime(scope, it);
            case 23:
                return AccountKoinModuleKt.provideGetLoginNumber(scope, it);
            case 24:
                return AccountKoinModuleKt.provideSaveLoginNumber(scope, it);
            case 25:
                return AccountKoinModuleKt.provideLoginSharedPreference(scope, it);
            case 26:
                return AccountKoinModuleKt.provideSaveLoginTime(scope, it);
            case 27:
                return AccountKoinModuleKt.provideDeleteSharedPref(scope, it);
            case 28:
                return AccountKoinModuleKt.provideReferralRepository(scope, it);
            case 29:
            // Sharing the branch with case 29 means every int value ends in a provider call, so
            // invoke always returns a provider result.
            default:
                return AccountKoinModuleKt.provideReferralRemoteRepository(scope, it);
        }
    }
}
