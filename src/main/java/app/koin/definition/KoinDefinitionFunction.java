/*
 * Single Function2 class that serves as thirty Koin definition callbacks. Each instance stores an
 * index; invoke casts its two arguments to the resolving Scope and the DefinitionParameters and
 * forwards them to the factory function that index selects. Indices 0 through 28 reach 29 distinct
 * functions of the shop Koin module, and every other value reaches one function of the account
 * module. The factory's return value is handed back as the definition's instance with no further
 * check.
 */
package app.koin.definition;

import ir.aldefen.telranix.android.redesign.features.account.koinmodule.AccountKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.ShopKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class KoinDefinitionFunction implements Function2 {
    /**
     * Fixed per instance, and the only thing that decides which factory runs, so two instances
     * with different indices produce different definitions while sharing this class.
     */
    public final int $callbackIndex;

    public KoinDefinitionFunction(int i) {
        this.$callbackIndex = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts happen while the call's arguments are built, so a first argument that is not a
        // Scope throws ClassCastException here rather than inside the factory.
        switch (this.$callbackIndex) {
            case 0:
                // Case order follows no naming pattern: index 0 maps to u and index 1 to L, so
                // look up each index explicitly instead of inferring it.
                return ShopKoinModuleKt.u((Scope) p0, (DefinitionParameters) p1);
            case 1:
                return ShopKoinModuleKt.L((Scope) p0, (DefinitionParameters) p1);
            case 2:
                return ShopKoinModuleKt.j((Scope) p0, (DefinitionParameters) p1);
            case 3:
                return ShopKoinModuleKt.G((Scope) p0, (DefinitionParameters) p1);
            case 4:
                return ShopKoinModuleKt.z((Scope) p0, (DefinitionParameters) p1);
            case 5:
                return ShopKoinModuleKt.s((Scope) p0, (DefinitionParameters) p1);
            case 6:
                return ShopKoinModuleKt.p((Scope) p0, (DefinitionParameters) p1);
            case 7:
                return ShopKoinModuleKt.d((Scope) p0, (DefinitionParameters) p1);
            case 8:
                return ShopKoinModuleKt.M((Scope) p0, (DefinitionParameters) p1);
            case 9:
                return ShopKoinModuleKt.b((Scope) p0, (DefinitionParameters) p1);
            case 10:
                return ShopKoinModuleKt.l((Scope) p0, (DefinitionParameters) p1);
            case 11:
                return ShopKoinModuleKt.q((Scope) p0, (DefinitionParameters) p1);
            case 12:
                return ShopKoinModuleKt.J((Scope) p0, (DefinitionParameters) p1);
            case 13:
                return ShopKoinModuleKt.g((Scope) p0, (DefinitionParameters) p1);
            case 14:
                return ShopKoinModuleKt.a((Scope) p0, (DefinitionParameters) p1);
            case 15:
                return ShopKoinModuleKt.e((Scope) p0, (DefinitionParameters) p1);
            case 16:
                return ShopKoinModuleKt.H((Scope) p0, (DefinitionParameters) p1);
            case 17:
                return ShopKoinModuleKt.y((Scope) p0, (DefinitionParameters) p1);
            case 18:
                return ShopKoinModuleKt.w((Scope) p0, (DefinitionParameters) p1);
            case 19:
                return ShopKoinModuleKt.F((Scope) p0, (DefinitionParameters) p1);
            case 20:
                return ShopKoinModuleKt.v((Scope) p0, (DefinitionParameters) p1);
            case 21:
                return ShopKoinModuleKt.c((Scope) p0, (DefinitionParameters) p1);
            case 22:
                return ShopKoinModuleKt.A((Scope) p0, (DefinitionParameters) p1);
            case 23:
                return ShopKoinModuleKt.m((Scope) p0, (DefinitionParameters) p1);
            case 24:
                return ShopKoinModuleKt.o((Scope) p0, (DefinitionParameters) p1);
            case 25:
                return ShopKoinModuleKt.C((Scope) p0, (DefinitionParameters) p1);
            case 26:
                return ShopKoinModuleKt.k((Scope) p0, (DefinitionParameters) p1);
            case 27:
                return ShopKoinModuleKt.D((Scope) p0, (DefinitionParameters) p1);
            case 28:
                return ShopKoinModuleKt.E((Scope) p0, (DefinitionParameters) p1);
            // Catches every index outside 0 to 28, for example 29, 40 or -1, so an out-of-range
            // index builds the account definition instead of failing.
            default:
                return AccountKoinModuleKt.y((Scope) p0, (DefinitionParameters) p1);
        }
    }
}
