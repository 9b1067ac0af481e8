/*
 * Each instance binds one search component and an index. On click it calls that component's static
 * handler b for index 0, or handler a for anything else, passing the clicked view.
 */
package app.search.click;

import android.view.View;

import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent;

/**
 * One listener class serves two click handlers of TelranixGeneralSearchComponent.
 */
public final class SearchComponentClickListener implements View.OnClickListener {
    public final int $callbackIndex;
    public final TelranixGeneralSearchComponent component;

    public SearchComponentClickListener(TelranixGeneralSearchComponent telranixGeneralSearchComponent, int i) {
        this.$callbackIndex = i;
        this.component = telranixGeneralSearchComponent;
    }

    @Override
    public final void onClick(View p0) {
        // Anything other than 0, such as 1 or 5, reaches a, so a mistyped index still runs a
        // handler rather than doing nothing.
        switch (this.$callbackIndex) {
            case 0:
                TelranixGeneralSearchComponent.b(this.component, p0);
                return;
            default:
                TelranixGeneralSearchComponent.a(this.component, p0);
                return;
        }
    }
}
