/*
 * Forwards both arguments to the function its action selects and returns that function's result.
 * Targets come from Glp1ModuleKt, Glp1PreviousPeriodsSheet, Glp1TreatmentCompanionFragment,
 * TargetKoinModuleKt and RetrofitModuleKt. Casting happens inside each case rather than up front,
 * so the same class can serve callers whose argument types differ.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RetrofitModuleKt;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ModuleKt;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1PreviousPeriodsSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.target.TargetKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

// Two-argument callback; actions 9 and 10 take (String, View), the rest are Koin definitions.
public final class KoinModuleFunction implements Function2 {

    /**
     * Index into the switch. Anything above 28 or below 0 falls to
     * RetrofitModuleKt.invokeLambda35.
     */
    public final int action;

    /**
     * The action is fixed at construction, so one instance always calls the same target.
     */
    public KoinModuleFunction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (action) {
            // Glp1ModuleKt group, actions 0 to 8. Suffixes run 1, then 3 to 7, then 9 to 11, so
            // action 5 reaches invokeLambda7 and action 6 reaches invokeLambda9.
            case 0:
                return Glp1ModuleKt.invokeLambda1((Scope) o, (DefinitionParameters) o1);
            case 1:
                return Glp1ModuleKt.invokeLambda3((Scope) o, (DefinitionParameters) o1);
            case 2:
                return Glp1ModuleKt.invokeLambda4((Scope) o, (DefinitionParameters) o1);
            case 3:
                return Glp1ModuleKt.invokeLambda5((Scope) o, (DefinitionParameters) o1);
            case 4:
                return Glp1ModuleKt.invokeLambda6((Scope) o, (DefinitionParameters) o1);
            case 5:
                return Glp1ModuleKt.invokeLambda7((Scope) o, (DefinitionParameters) o1);
            case 6:
                return Glp1ModuleKt.invokeLambda9((Scope) o, (DefinitionParameters) o1);
            case 7:
                return Glp1ModuleKt.invokeLambda10((Scope) o, (DefinitionParameters) o1);
            case 8:
                return Glp1ModuleKt.invokeLambda11((Scope) o, (DefinitionParameters) o1);
            case 9:
                // Here the first argument must be a String and the second a View. Passing a Koin
                // Scope to these actions throws ClassCastException.
                return Glp1PreviousPeriodsSheet.bindPeriodItem((String) o, (View) o1);
            case 10:
                return Glp1TreatmentCompanionFragment.bindHistoryItem((String) o, (View) o1);
            case 11:
                // TargetKoinModuleKt is reached only through action 11.
                return TargetKoinModuleKt.invokeLambda2((Scope) o, (DefinitionParameters) o1);

            case 12:
                // RetrofitModuleKt group: the suffix is the action plus 5 up to action 22
                // (invokeLambda27), then the action plus 6. So action 23 reaches invokeLambda29
                // and action 28 reaches invokeLambda34.
                return RetrofitModuleKt.invokeLambda17((Scope) o, (DefinitionParameters) o1);
            case 13:
                return RetrofitModuleKt.invokeLambda18((Scope) o, (DefinitionParameters) o1);
            case 14:
                return RetrofitModuleKt.invokeLambda19((Scope) o, (DefinitionParameters) o1);
            case 15:
                return RetrofitModuleKt.invokeLambda20((Scope) o, (DefinitionParameters) o1);
            case 16:
                return RetrofitModuleKt.invokeLambda21((Scope) o, (DefinitionParameters) o1);
            case 17:
                return RetrofitModuleKt.invokeLambda22((Scope) o, (DefinitionParameters) o1);
            case 18:
                return RetrofitModuleKt.invokeLambda23((Scope) o, (DefinitionParameters) o1);
            case 19:
                return RetrofitModuleKt.invokeLambda24((Scope) o, (DefinitionParameters) o1);
            case 20:
                return RetrofitModuleKt.invokeLambda25((Scope) o, (DefinitionParameters) o1);
            case 21:
                return RetrofitModuleKt.invokeLambda26((Scope) o, (DefinitionParameters) o1);
            case 22:
                return RetrofitModuleKt.invokeLambda27((Scope) o, (DefinitionParameters) o1);
            case 23:
                return RetrofitModuleKt.invokeLambda29((Scope) o, (DefinitionParameters) o1);
            case 24:
                return RetrofitModuleKt.invokeLambda30((Scope) o, (DefinitionParameters) o1);
            case 25:
                return RetrofitModuleKt.invokeLambda31((Scope) o, (DefinitionParameters) o1);
            case 26:
                return RetrofitModuleKt.invokeLambda32((Scope) o, (DefinitionParameters) o1);
            case 27:
                return RetrofitModuleKt.invokeLambda33((Scope) o, (DefinitionParameters) o1);
            case 28:
                return RetrofitModuleKt.invokeLambda34((Scope) o, (DefinitionParameters) o1);
            default:
                // Besides action 29, this also catches every unlisted index.
                return RetrofitModuleKt.invokeLambda35((Scope) o, (DefinitionParameters) o1);
        }
    }
}
