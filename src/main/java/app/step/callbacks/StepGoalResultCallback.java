/*
 * Receives the Boolean result of a permission request and forwards it to a step goal fragment
 * handler chosen by kind: 0 for activity recognition, and anything else for notifications.
 */
package app.step.callbacks;

import androidx.activity.result.ActivityResultCallback;

import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragment;

public final class StepGoalResultCallback implements ActivityResultCallback {
    public final int kind;
    public final StepGoalFragment fragment;

    public StepGoalResultCallback(StepGoalFragment stepGoalFragment, int i) {
        this.kind = i;
        this.fragment = stepGoalFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                StepGoalFragment.onActivityRecognitionPermissionResult(this.fragment, (Boolean) obj);
                return;
            default:
                // The notification handler takes a primitive, so the Boolean is unboxed here. A
                // null result would throw NullPointerException at this point.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StepGoalFragment.onNotificationPermissionResult(this.fragment, booleanValue);
                return;
        }
    }
}
