/*
 * A zero-argument supplier bound to one AddWeightFragment. Invoke passes that fragment to one of
 * three static fragment methods, picked by the index given at construction, and returns the
 * method's result.
 */
package app.weightlog.callbacks;

import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightFragment;

import kotlin.jvm.functions.Function0;

public final class WeightFragmentSupplier implements Function0 {
    public final int classId;
    public final AddWeightFragment fragment;

    public WeightFragmentSupplier(AddWeightFragment addWeightFragment, int classId) {
        this.classId = classId;
        this.fragment = addWeightFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        AddWeightFragment addWeightFragment = this.fragment;
        switch (i) {
            case 0:
                return AddWeightFragment.createWeightSharePrefManager(addWeightFragment);
            case 1:
                return AddWeightFragment.recordCloseToGoalShown(addWeightFragment);
            // Any index other than 0 or 1 lands here, so both 2 and out-of-range values call
            // recordReachToGoalShown.
            default:
                return AddWeightFragment.recordReachToGoalShown(addWeightFragment);
        }
    }
}
