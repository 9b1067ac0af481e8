/*
 * Forwards layout-change callbacks from a view to one of two owners, chosen by an integer code.
 * Type 0 passes all nine arguments to PreviewView.a, and every other value passes them to
 * WindowRecorder.a.
 */
package app.camera.layout;

import android.view.View;

import androidx.camera.view.PreviewView;

import io.sentry.android.replay.WindowRecorder;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Cast according to type, so it must be a PreviewView when type is 0 and a WindowRecorder
     * otherwise. A mismatch makes onLayoutChange throw ClassCastException.
     */
    public final Object target;
    public final int type;

    public PreviewLayoutListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                PreviewView.a((PreviewView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Any type other than 0, including negative values, ends up here.
            default:
                WindowRecorder.a((WindowRecorder) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
