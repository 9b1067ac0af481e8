/*
 * Supplies touch listeners for six views across diet, GLP-1, weight report and seek bar binding
 * code. Kind picks the static function, and the view and event are passed through to it. Android
 * treats a true return as a consumed touch and then skips the view's own onTouchEvent. The chosen
 * function therefore decides whether the view's built-in handling, such as dragging a seek bar,
 * still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectWeightGoalFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentBmiResult;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1StartDateWheels;
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportFragment;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.SeekBarBindingAdapterKt;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;

    /**
     * No fragment or view is held, so one instance per kind can be attached to any number of
     * views. Kind 5 and any value outside 0 to 4 use the binding adapter's function.
     */
    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return DietSelectWeightGoalFragment.consumeTouch(view, motionEvent);
            case 1:
                return FragmentBmiResult.consumeTouch(view, motionEvent);
            case 2:
                return Glp1StartDateWheels.blockTouch(view, motionEvent);
            case 3:
                return WeightReportFragment.ignoreSeekbarTouch(view, motionEvent);
            case 4:
                return WeightReportFragment.ignoreSeekbarBmiTouch(view, motionEvent);
            default:
                return SeekBarBindingAdapterKt.consumeTouch(view, motionEvent);
        }
    }
}
