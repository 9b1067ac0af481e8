/*
 * Returns the result of one of two static callbacks on AllFoodViewModel$searchRemote$1 by a fixed
 * index: 0 calls firstCallback, and any other value calls secondCallback.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.viewmodel;

import kotlin.jvm.functions.Function0;

public final class AllFoodSearchRemoteProvider implements Function0 {
    public final int callbackIndex;

    public AllFoodSearchRemoteProvider(int i) {
        this.callbackIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0:
                return AllFoodViewModel$searchRemote$1.firstCallback();
            default:
                return AllFoodViewModel$searchRemote$1.secondCallback();
        }
    }
}
