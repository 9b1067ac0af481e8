/*
 * Acts as the body of Koin definitions for the glp1 feature. Each instance is built with an action
 * index. When Koin asks for an instance, invoke casts the scope and parameters and hands them to
 * the Glp1ModuleKt function that index selects, returning whatever that function builds. Indices 0
 * to 17 reach data-module functions, 18 to 24 access-module ones, and 25 upward medication-module
 * ones.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

// Koin definition factory; action selects the definition body.
public final class GlpModuleFunction implements Function2 {

    /**
     * Index into the switch below. It is not the target's numeric suffix: 0 maps to
     * glp1DataModuleLambda4 and 23 maps to glp1AccessModuleLambda28.
     */
    public final int action;

    public GlpModuleFunction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Both casts run before the switch, so an argument of the wrong type fails the same way
        // whatever the action.
        Scope scope1 = (Scope) scope;
        DefinitionParameters params1 = (DefinitionParameters) params;
        switch (action) {
            case 0: {
                // Data group: the suffix is the action plus 4, so action 17 reaches
                // glp1DataModuleLambda21.
                return Glp1ModuleKt.glp1DataModuleLambda4(scope1, params1);
            }
            case 1: {
                return Glp1ModuleKt.glp1DataModuleLambda5(scope1, params1);
            }
            case 2: {
                return Glp1ModuleKt.glp1DataModuleLambda6(scope1, params1);
            }
            case 3: {
                return Glp1ModuleKt.glp1DataModuleLambda7(scope1, params1);
            }
            case 4: {
                return Glp1ModuleKt.glp1DataModuleLambda8(scope1, params1);
            }
            case 5: {
                return Glp1ModuleKt.glp1DataModuleLambda9(scope1, params1);
            }
            case 6: {
                return Glp1ModuleKt.glp1DataModuleLambda10(scope1, params1);
            }
            case 7: {
                return Glp1ModuleKt.glp1DataModuleLambda11(scope1, params1);
            }
            case 8: {
                return Glp1ModuleKt.glp1DataModuleLambda12(scope1, params1);
            }
            case 9: {
                return Glp1ModuleKt.glp1DataModuleLambda13(scope1, params1);
            }
            case 10: {
                return Glp1ModuleKt.glp1DataModuleLambda14(scope1, params1);
            }
            case 11: {
                return Glp1ModuleKt.glp1DataModuleLambda15(scope1, params1);
            }
            case 12: {
                return Glp1ModuleKt.glp1DataModuleLambda16(scope1, params1);
            }
            case 13: {
                return Glp1ModuleKt.glp1DataModuleLambda17(scope1, params1);
            }
            case 14: {
                return Glp1ModuleKt.glp1DataModuleLambda18(scope1, params1);
            }
            case 15: {
                return Glp1ModuleKt.glp1DataModuleLambda19(scope1, params1);
            }
            case 16: {
                return Glp1ModuleKt.glp1DataModuleLambda20(scope1, params1);
            }
            case 17: {
                return Glp1ModuleKt.glp1DataModuleLambda21(scope1, params1);
            }
            case 18: {
                // Access group: suffixes are the action plus 4 up to action 22, then step by two,
                // so 23 maps to 28 and 24 maps to 30.
                return Glp1ModuleKt.glp1AccessModuleLambda22(scope1, params1);
            }
            case 19: {
                return Glp1ModuleKt.glp1AccessModuleLambda23(scope1, params1);
            }
            case 20: {
                return Glp1ModuleKt.glp1AccessModuleLambda24(scope1, params1);
            }
            case 21: {
                return Glp1ModuleKt.glp1AccessModuleLambda25(scope1, params1);
            }
            case 22: {
                return Glp1ModuleKt.glp1AccessModuleLambda26(scope1, params1);
            }
            case 23: {
                return Glp1ModuleKt.glp1AccessModuleLambda28(scope1, params1);
            }
            case 24: {
                return Glp1ModuleKt.glp1AccessModuleLambda30(scope1, params1);
            }
            case 25: {
                // Medication group: the suffix is the action plus 7, from 32 at action 25 to 35 at
                // action 28.
                return Glp1ModuleKt.glp1MedicationModuleLambda32(scope1, params1);
            }
            case 26: {
                return Glp1ModuleKt.glp1MedicationModuleLambda33(scope1, params1);
            }
            case 27: {
                return Glp1ModuleKt.glp1MedicationModuleLambda34(scope1, params1);
            }
            case 28: {
                return Glp1ModuleKt.glp1MedicationModuleLambda35(scope1, params1);
            }
            default: {
                // Reached by action 29 and by any index outside 0 to 28, including negatives, so
                // such an index also builds this definition.
                return Glp1ModuleKt.glp1MedicationModuleLambda36(scope1, params1);
            }
        }
    }
}
