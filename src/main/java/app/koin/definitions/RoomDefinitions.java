/*
 * Matches the Koin definition shape of Scope plus DefinitionParameters and lets the kind pick one
 * of thirty Room module definitions. Kinds 0 to 28 reach roomDefinition15 to roomDefinition43,
 * which is the kind plus 15. All other values reach roomDefinition44. Both arguments are cast
 * before the switch, so a wrongly typed argument fails before any definition runs.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RoomModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one of the Room module definitions, chosen by {@code kind}.
 */
public final class RoomDefinitions implements Function2 {
    /**
     * For example, kind 10 resolves through roomDefinition25 and kind 0 through roomDefinition15.
     */
    public final int kind;

    /**
     * There is no range check, so a kind of 29, 100 or -2 is stored as given and resolves through
     * roomDefinition44.
     */
    public RoomDefinitions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // The kind is read once into a local, and both casts happen for every kind before the
        // switch.
        int i = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        switch (i) {
            case 0:
                // Numbering picks up at 15, right after roomDefinition14, the last one reached by
                // RetrofitRoomDefinitions.
                return RoomModuleKt.roomDefinition15(scope, definitionParameters);
            case 1:
                return RoomModuleKt.roomDefinition16(scope, definitionParameters);
            case 2:
                return RoomModuleKt.roomDefinition17(scope, definitionParameters);
            case 3:
                return RoomModuleKt.roomDefinition18(scope, definitionParameters);
            case 4:
                return RoomModuleKt.roomDefinition19(scope, definitionParameters);
            case 5:
                return RoomModuleKt.roomDefinition20(scope, definitionParameters);
            case 6:
                return RoomModuleKt.roomDefinition21(scope, definitionParameters);
            case 7:
                return RoomModuleKt.roomDefinition22(scope, definitionParameters);
            case 8:
                return RoomModuleKt.roomDefinition23(scope, definitionParameters);
            case 9:
                return RoomModuleKt.roomDefinition24(scope, definitionParameters);
            case 10:
                return RoomModuleKt.roomDefinition25(scope, definitionParameters);
            case 11:
                return RoomModuleKt.roomDefinition26(scope, definitionParameters);
            case 12:
                return RoomModuleKt.roomDefinition27(scope, definitionParameters);
            case 13:
                return RoomModuleKt.roomDefinition28(scope, definitionParameters);
            case 14:
                return RoomModuleKt.roomDefinition29(scope, definitionParameters);
            case 15:
                return RoomModuleKt.roomDefinition30(scope, definitionParameters);
            case 16:
                return RoomModuleKt.roomDefinition31(scope, definitionParameters);
            case 17:
                return RoomModuleKt.roomDefinition32(scope, definitionParameters);
            case 18:
                return RoomModuleKt.roomDefinition33(scope, definitionParameters);
            case 19:
                return RoomModuleKt.roomDefinition34(scope, definitionParameters);
            case 20:
                return RoomModuleKt.roomDefinition35(scope, definitionParameters);
            case 21:
                return RoomModuleKt.roomDefinition36(scope, definitionParameters);
            case 22:
                return RoomModuleKt.roomDefinition37(scope, definitionParameters);
            case 23:
                return RoomModuleKt.roomDefinition38(scope, definitionParameters);
            case 24:
                return RoomModuleKt.roomDefinition39(scope, definitionParameters);
            case 25:
                return RoomModuleKt.roomDefinition40(scope, definitionParameters);
            case 26:
                return RoomModuleKt.roomDefinition41(scope, definitionParameters);
            case 27:
                return RoomModuleKt.roomDefinition42(scope, definitionParameters);
            case 28:
                return RoomModuleKt.roomDefinition43(scope, definitionParameters);
            // Reached by kind 29 and every out-of-range kind. RoomSyncExerciseWaterDefinitions
            // resumes Room numbering at roomDefinition45.
            default:
                return RoomModuleKt.roomDefinition44(scope, definitionParameters);
        }
    }
}
