/*
 * Routes a click on a drawer view to one of two static handlers on the bound drawer binder.
 * Selector 0 goes to the close handler; any other value goes to the profile handler.
 */
package app.telranix.drawer;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.home.drawer.NavDrawerBinder;

public final class NavDrawerClickListener implements View.OnClickListener {
    // Selects which handler onClick() calls.
    public final int selector;
    public final NavDrawerBinder binder;

    /**
     * The binder is passed on unchanged as each handler's first argument, followed by the clicked
     * view.
     */
    public NavDrawerClickListener(NavDrawerBinder navDrawerBinder, int i) {
        this.selector = i;
        this.binder = navDrawerBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only selector 0 is named. Every other value, including negatives, reaches the second
        // handler.
        switch (this.selector) {
            case 0:
                NavDrawerBinder.onCloseClick(this.binder, view);
                return;
            default:
                NavDrawerBinder.onProfileClick(this.binder, view);
                return;
        }
    }
}
