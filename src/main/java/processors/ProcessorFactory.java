/*
 * Packs two unrelated three-argument operations into one Function3. One builds a
 * DualSurfaceProcessor from a dynamic range and two layout settings, and the other hands a wheel
 * picker selection to AddPersonalNewFoodFragment.
 */
package processors;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment;

import kotlin.jvm.functions.Function3;

public final class ProcessorFactory implements Function3 {
    public final int caseId;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In the default branch the second argument is passed on uncast, so it may be an item of
        // any type, while the third argument must be a boxed Integer.
        switch (this.caseId) {
            case 0:
                return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
            default:
                return AddPersonalNewFoodFragment.onWheelItemSelected((WheelPicker) obj, obj2, (Integer) obj3);
        }
    }

    public ProcessorFactory(int i) {
        this.caseId = i;
    }
}
