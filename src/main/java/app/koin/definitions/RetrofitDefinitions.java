/*
 * Matches the Koin definition shape, a function of Scope and DefinitionParameters, and uses the
 * kind fixed at construction to pick which of thirty Retrofit module definitions builds the
 * instance. Kinds 0 to 28 map to retrofitDefinition1 to retrofitDefinition29, one above the kind,
 * and all remaining values reach retrofitDefinition30. Both arguments are cast before the switch,
 * and each chosen definition receives the same scope and parameters unchanged.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RetrofitModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one of the Retrofit module definitions, chosen by {@code kind}.
 */
public final class RetrofitDefinitions implements Function2 {
    /**
     * Index into the switch. For example, new RetrofitDefinitions(4) resolves through
     * retrofitDefinition5, because each explicit case is offset by one.
     */
    public final int kind;

    /**
     * There is no range check, so kinds such as 29, 45 or -1 are all accepted and all resolve
     * through retrofitDefinition30.
     */
    public RetrofitDefinitions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // The casts run for every kind, so a first argument that is not a Scope fails no matter
        // which definition would have been chosen.
        int i = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        switch (i) {
            case 0:
                return RetrofitModuleKt.retrofitDefinition1(scope, definitionParameters);
            case 1:
                return RetrofitModuleKt.retrofitDefinition2(scope, definitionParameters);
            case 2:
                return RetrofitModuleKt.retrofitDefinition3(scope, definitionParameters);
            case 3:
                return RetrofitModuleKt.retrofitDefinition4(scope, definitionParameters);
            case 4:
                return RetrofitModuleKt.retrofitDefinition5(scope, definitionParameters);
            case 5:
                return RetrofitModuleKt.retrofitDefinition6(scope, definitionParameters);
            case 6:
                return RetrofitModuleKt.retrofitDefinition7(scope, definitionParameters);
            case 7:
                return RetrofitModuleKt.retrofitDefinition8(scope, definitionParameters);
            case 8:
                return RetrofitModuleKt.retrofitDefinition9(scope, definitionParameters);
            case 9:
                return RetrofitModuleKt.retrofitDefinition10(scope, definitionParameters);
            case 10:
                return RetrofitModuleKt.retrofitDefinition11(scope, definitionParameters);
            case 11:
                return RetrofitModuleKt.retrofitDefinition12(scope, definitionParameters);
            case 12:
                return RetrofitModuleKt.retrofitDefinition13(scope, definitionParameters);
            case 13:
                return RetrofitModuleKt.retrofitDefinition14(scope, definitionParameters);
            case 14:
                return RetrofitModuleKt.retrofitDefinition15(scope, definitionParameters);
            case 15:
                return RetrofitModuleKt.retrofitDefinition16(scope, definitionParameters);
            case 16:
                return RetrofitModuleKt.retrofitDefinition17(scope, definitionParameters);
            case 17:
                return RetrofitModuleKt.retrofitDefinition18(scope, definitionParameters);
            case 18:
                return RetrofitModuleKt.retrofitDefinition19(scope, definitionParameters);
            case 19:
                return RetrofitModuleKt.retrofitDefinition20(scope, definitionParameters);
            case 20:
                return RetrofitModuleKt.retrofitDefinition21(scope, definitionParameters);
            case 21:
                return RetrofitModuleKt.retrofitDefinition22(scope, definitionParameters);
            case 22:
                return RetrofitModuleKt.retrofitDefinition23(scope, definitionParameters);
            case 23:
                return RetrofitModuleKt.retrofitDefinition24(scope, definitionParameters);
            case 24:
                return RetrofitModuleKt.retrofitDefinition25(scope, definitionParameters);
            case 25:
                return RetrofitModuleKt.retrofitDefinition26(scope, definitionParameters);
            case 26:
                return RetrofitModuleKt.retrofitDefinition27(scope, definitionParameters);
            case 27:
                return RetrofitModuleKt.retrofitDefinition28(scope, definitionParameters);
            case 28:
                return RetrofitModuleKt.retrofitDefinition29(scope, definitionParameters);
            // This default covers kind 29 as well as every out-of-range value. Adding another
            // definition therefore needs an explicit case 29 before a new default.
            default:
                return RetrofitModuleKt.retrofitDefinition30(scope, definitionParameters);
        }
    }
}
