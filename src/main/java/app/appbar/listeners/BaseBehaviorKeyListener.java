/*
 * Forwards each unhandled key event to AppBarLayout.BaseBehavior.a. It puts the behavior, target
 * view and app bar captured at construction ahead of the view and KeyEvent that the platform
 * supplies. The boolean that call returns tells the framework whether the event was consumed.
 */
package app.appbar.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class BaseBehaviorKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final AppBarLayout appBarLayout;
    public final View targetView;

    public BaseBehaviorKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.targetView = view;
        this.appBarLayout = appBarLayout;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // targetView, the view given at construction, is passed before the view that received the
        // event, so the two View arguments must not be swapped.
        return AppBarLayout.BaseBehavior.a(this.behavior, this.targetView, this.appBarLayout, view, keyEvent);
    }
}
