/*
 * No-argument callback that captures a Glp1LogInjectionSheet and a String at construction. When
 * invoked, it hands both to a static method on the sheet class and returns that method's result.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet;

import kotlin.jvm.functions.Function0;

public final class LogInjectionStringFunction implements Function0 {
    public final int action;
    public final Glp1LogInjectionSheet sheet;
    public final String text;

    public LogInjectionStringFunction(Glp1LogInjectionSheet glp1LogInjectionSheet, String str, int action) {
        this.action = action;
        this.sheet = glp1LogInjectionSheet;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 selects onViewCreatedLambda5Lambda4, and every other value selects
        // onViewCreatedLambda7Lambda6.
        switch (action) {
            case 0:
                return Glp1LogInjectionSheet.onViewCreatedLambda5Lambda4(this.sheet, this.text);
            default:
                return Glp1LogInjectionSheet.onViewCreatedLambda7Lambda6(this.sheet, this.text);
        }
    }
}
