/*
 * Supplier that reads a fling velocity threshold from the view configuration: the scaled maximum
 * when kind is 0, and the scaled minimum otherwise.
 */
package app.view;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration configuration;
    public final int kind;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public Object get() {
        // The int result is boxed to an Integer to fit the untyped Supplier.
        return kind == 0
                ? configuration.getScaledMaximumFlingVelocity()
                : configuration.getScaledMinimumFlingVelocity();
    }
}
