/*
 * A one-argument callback that passes a value, with the fragment it holds, to one of
 * AddWeightFragment's static handlers. The index set at construction picks the handler, and the
 * callback always returns Unit. Indices 0 to 2 expect a Boolean for insert, edit or failure
 * handling, and any other index expects an Integer for the notification handler.
 */
package app.weightlog.callbacks;

import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightFragmentConsumer implements Function1<Object, Unit> {
    public final int classId;
    public final AddWeightFragment fragment;

    public WeightFragmentConsumer(AddWeightFragment addWeightFragment, int classId) {
        this.classId = classId;
        this.fragment = addWeightFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AddWeightFragment.onWeightInsertSuccess(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                AddWeightFragment.onWeightEditSuccess(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                AddWeightFragment.onWeightRequestFailed(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                // A value of the wrong type, here or in the Boolean branches, throws
                // ClassCastException before the handler runs.
                AddWeightFragment.onFireWeightLogNotification(this.fragment, (Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
