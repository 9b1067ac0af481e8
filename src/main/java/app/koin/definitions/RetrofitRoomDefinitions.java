/*
 * Matches the Koin definition shape of Scope plus DefinitionParameters and routes by kind across
 * two modules. Kinds 0 to 15 reach retrofitDefinition31 to retrofitDefinition46, which is the kind
 * plus 31. Kinds 16 to 28 reach roomDefinition1 to roomDefinition13, which is the kind minus 15.
 * Every other value reaches roomDefinition14. Both arguments are cast before any branch runs.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RetrofitModuleKt;
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RoomModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one of the Retrofit or Room module definitions, chosen by {@code kind}.
 */
public final class RetrofitRoomDefinitions implements Function2 {
    /**
     * For example, kind 20 falls in the Room range and resolves through roomDefinition5, since 20
     * minus 15 is 5. Kind 3 resolves through retrofitDefinition34.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. Values outside 0 to 28 are not rejected and end up at
     * roomDefinition14.
     */
    public RetrofitRoomDefinitions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int i = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        switch (i) {
            case 0:
                // Retrofit numbering resumes at 31 here, continuing after retrofitDefinition30,
                // the last one reached by RetrofitDefinitions.
                return RetrofitModuleKt.retrofitDefinition31(scope, definitionParameters);
            case 1:
                return RetrofitModuleKt.retrofitDefinition32(scope, definitionParameters);
            case 2:
                return RetrofitModuleKt.retrofitDefinition33(scope, definitionParameters);
            case 3:
                return RetrofitModuleKt.retrofitDefinition34(scope, definitionParameters);
            case 4:
                return RetrofitModuleKt.retrofitDefinition35(scope, definitionParameters);
            case 5:
                return RetrofitModuleKt.retrofitDefinition36(scope, definitionParameters);
            case 6:
                return RetrofitModuleKt.retrofitDefinition37(scope, definitionParameters);
            case 7:
                return RetrofitModuleKt.retrofitDefinition38(scope, definitionParameters);
            case 8:
                return RetrofitModuleKt.retrofitDefinition39(scope, definitionParameters);
            case 9:
                return RetrofitModuleKt.retrofitDefinition40(scope, definitionParameters);
            case 10:
                return RetrofitModuleKt.retrofitDefinition41(scope, definitionParameters);
            case 11:
                return RetrofitModuleKt.retrofitDefinition42(scope, definitionParameters);
            case 12:
                return RetrofitModuleKt.retrofitDefinition43(scope, definitionParameters);
            case 13:
                return RetrofitModuleKt.retrofitDefinition44(scope, definitionParameters);
            case 14:
                return RetrofitModuleKt.retrofitDefinition45(scope, definitionParameters);
            case 15:
                return RetrofitModuleKt.retrofitDefinition46(scope, definitionParameters);
            case 16:
                // At kind 16 the switch moves from the Retrofit module to the Room module, and
                // Room numbering restarts at 1.
                return RoomModuleKt.roomDefinition1(scope, definitionParameters);
            case 17:
                return RoomModuleKt.roomDefinition2(scope, definitionParameters);
            case 18:
                return RoomModuleKt.roomDefinition3(scope, definitionParameters);
            case 19:
                return RoomModuleKt.roomDefinition4(scope, definitionParameters);
            case 20:
                return RoomModuleKt.roomDefinition5(scope, definitionParameters);
            case 21:
                return RoomModuleKt.roomDefinition6(scope, definitionParameters);
            case 22:
                return RoomModuleKt.roomDefinition7(scope, definitionParameters);
            case 23:
                return RoomModuleKt.roomDefinition8(scope, definitionParameters);
            case 24:
                return RoomModuleKt.roomDefinition9(scope, definitionParameters);
            case 25:
                return RoomModuleKt.roomDefinition10(scope, definitionParameters);
            case 26:
                return RoomModuleKt.roomDefinition11(scope, definitionParameters);
            case 27:
                return RoomModuleKt.roomDefinition12(scope, definitionParameters);
            case 28:
                return RoomModuleKt.roomDefinition13(scope, definitionParameters);
            // Reached by kind 29 and by any out-of-range kind, all resolving through
            // roomDefinition14. RoomDefinitions continues the numbering at roomDefinition15.
            default:
                return RoomModuleKt.roomDefinition14(scope, definitionParameters);
        }
    }
}
