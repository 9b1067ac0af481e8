/*
 * Matches the Koin definition shape of Scope plus DefinitionParameters and routes by kind across
 * four modules in contiguous ranges. Kinds 0 to 7 reach roomDefinition45 to roomDefinition52,
 * which is the kind plus 45. Kinds 8 to 12 reach syncDataDefinition1 to syncDataDefinition5, which
 * is the kind minus 7. Kinds 13 to 26 reach waterDefinition1 to waterDefinition14, which is the
 * kind minus 12. Kinds 27 and 28 reach exerciseDefinition1 and exerciseDefinition2, and every
 * other value reaches exerciseDefinition3. Both arguments are cast before the switch.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RoomModuleKt;
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.SyncDataModuleKt;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.ExerciseKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.WaterKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one of the Room, sync, water or exercise module definitions,
 * chosen by {@code kind}.
 */
public final class RoomSyncExerciseWaterDefinitions implements Function2 {
    /**
     * For example, kind 20 lies in the water range and resolves through waterDefinition8, since 20
     * minus 12 is 8. Kind 10 resolves through syncDataDefinition3.
     */
    public final int kind;

    /**
     * Stores any int unchecked, so out-of-range kinds are accepted here and end up at
     * exerciseDefinition3.
     */
    public RoomSyncExerciseWaterDefinitions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int i = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        switch (i) {
            case 0:
                // Room numbering continues at 45, following roomDefinition44, the last one reached
                // by RoomDefinitions.
                return RoomModuleKt.roomDefinition45(scope, definitionParameters);
            case 1:
                return RoomModuleKt.roomDefinition46(scope, definitionParameters);
            case 2:
                return RoomModuleKt.roomDefinition47(scope, definitionParameters);
            case 3:
                return RoomModuleKt.roomDefinition48(scope, definitionParameters);
            case 4:
                return RoomModuleKt.roomDefinition49(scope, definitionParameters);
            case 5:
                return RoomModuleKt.roomDefinition50(scope, definitionParameters);
            case 6:
                return RoomModuleKt.roomDefinition51(scope, definitionParameters);
            case 7:
                return RoomModuleKt.roomDefinition52(scope, definitionParameters);
            case 8:
                // From kind 8 the switch moves to the sync module, and its numbering starts at 1.
                return SyncDataModuleKt.syncDataDefinition1(scope, definitionParameters);
            case 9:
                return SyncDataModuleKt.syncDataDefinition2(scope, definitionParameters);
            case 10:
                return SyncDataModuleKt.syncDataDefinition3(scope, definitionParameters);
            case 11:
                return SyncDataModuleKt.syncDataDefinition4(scope, definitionParameters);
            case 12:
                return SyncDataModuleKt.syncDataDefinition5(scope, definitionParameters);
            case 13:
                // From kind 13 the water module begins, with its numbering again starting at 1.
                return WaterKoinModuleKt.waterDefinition1(scope, definitionParameters);
            case 14:
                return WaterKoinModuleKt.waterDefinition2(scope, definitionParameters);
            case 15:
                return WaterKoinModuleKt.waterDefinition3(scope, definitionParameters);
            case 16:
                return WaterKoinModuleKt.waterDefinition4(scope, definitionParameters);
            case 17:
                return WaterKoinModuleKt.waterDefinition5(scope, definitionParameters);
            case 18:
                return WaterKoinModuleKt.waterDefinition6(scope, definitionParameters);
            case 19:
                return WaterKoinModuleKt.waterDefinition7(scope, definitionParameters);
            case 20:
                return WaterKoinModuleKt.waterDefinition8(scope, definitionParameters);
            case 21:
                return WaterKoinModuleKt.waterDefinition9(scope, definitionParameters);
            case 22:
                return WaterKoinModuleKt.waterDefinition10(scope, definitionParameters);
            case 23:
                return WaterKoinModuleKt.waterDefinition11(scope, definitionParameters);
            case 24:
                return WaterKoinModuleKt.waterDefinition12(scope, definitionParameters);
            case 25:
                return WaterKoinModuleKt.waterDefinition13(scope, definitionParameters);
            case 26:
                return WaterKoinModuleKt.waterDefinition14(scope, definitionParameters);
            case 27:
                // From kind 27 the exercise module begins, and only kinds 27 and 28 have explicit
                // cases.
                return ExerciseKoinModuleKt.exerciseDefinition1(scope, definitionParameters);
            case 28:
                return ExerciseKoinModuleKt.exerciseDefinition2(scope, definitionParameters);
            // Reached by kind 29 and by any value outside 0 to 28, all resolving through
            // exerciseDefinition3.
            default:
                return ExerciseKoinModuleKt.exerciseDefinition3(scope, definitionParameters);
        }
    }
}
