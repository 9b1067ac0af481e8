/*
 * Wraps one of two static DisplayCallbacksImpl methods as an RxJava Action. Variant 0 calls g and
 * every other variant calls i, each with the bound impl. The action takes no input and produces no
 * value.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

/** Action that runs the display callbacks step selected by {@code variant}. */
public final class DisplayCallbacksAction implements io.reactivex.functions.Action {
    public final int variant;
    public final DisplayCallbacksImpl impl;

    public DisplayCallbacksAction(DisplayCallbacksImpl impl, int variant) {
        this.variant = variant;
        this.impl = impl;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                DisplayCallbacksImpl.g(impl);
                return;
            default:
                DisplayCallbacksImpl.i(impl);
                return;
        }
    }
}
